/*
 * Requests another person's dynamic content for a child within a class and hands the
 * DynamicPicMode result to the view. The map is rebuilt on each call, sent on a new thread and
 * handled on the main thread. Failures run the base observer's handling and then toast the server
 * message, with no view callback.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.FriendProfileContract;
import com.ixvemex.teachers.mvp.model.DynamicPicMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FriendProfilePresenter extends FriendProfileContract.Presenter {
    @Override
    public void requestImage(String childId,String classId) {
        dataMap = new HashMap<>();
        // childId is sent under the key code.
        dataMap.put("code", childId);
        dataMap.put("classId", classId);

        RetrofitHelper.getApiStores()
                .queryOtherPersonalDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<DynamicPicMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<DynamicPicMode> basicResponse) {
                        // The whole DynamicPicMode content goes to the view's Success.
                        mView.Success(basicResponse.getContent());

                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);

                        RxToast.showToast(message);

                    }

                });

    }

}
