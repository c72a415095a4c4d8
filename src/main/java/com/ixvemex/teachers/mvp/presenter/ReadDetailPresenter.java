/*
 * Posts the notice id on a new thread and, on the main thread, passes the read details to Success
 * or the server's message to Fail.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.ReadDetailsContract;
import com.ixvemex.teachers.mvp.model.ReadDeatilMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Loads who has and who hasn't read a class notice, given the notice's id.
 */
public class ReadDetailPresenter extends ReadDetailsContract.Presenter {
    @Override
    public void requestReadDetail(String noticeId) {
        // The map holds only noticeId, and a null id is still put in as a key with a null value.
        dataMap = new HashMap<>();
        dataMap.put("noticeId", noticeId);

        RetrofitHelper.getApiStores()
                .readDetail(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ReadDeatilMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<ReadDeatilMode> basicResponse) {
                        mView.Success(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        // Unlike MePresenter, a failure here keeps the server's message for the
                        // view.
                        mView.Fail(message);
                    }
                });
    }
}
