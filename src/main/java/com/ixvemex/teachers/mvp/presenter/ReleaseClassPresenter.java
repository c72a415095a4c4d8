/*
 * Sends the user type on a new thread and, on the main thread, passes the list of classes to
 * Success or the server's message to Fail.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.ReleaseClassContract;
import com.ixvemex.teachers.mvp.model.RelaseClassMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the classes the teacher teaches.
 */
public class ReleaseClassPresenter extends ReleaseClassContract.Presenter {
    @Override
    public void getChildrenClassList(String clientUserType) {
        dataMap = new HashMap<>();
        // clientUserType is the only key; PublishJobPresenter sends the same request but answers a
        // failure with a toast instead.
        dataMap.put("clientUserType", clientUserType);

        RetrofitHelper.getApiStores()
                .getChildrenClassList(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<RelaseClassMode>>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<RelaseClassMode>> basicResponse) {
                        // The content is passed on as decoded, and an empty list goes to Success
                        // like any other.
                        mView.Success(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }
}
