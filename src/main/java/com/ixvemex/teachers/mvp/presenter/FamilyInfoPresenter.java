/*
 * Fetches the family base information for one child user and passes it to the view. The child id
 * goes in a fresh dataMap under childUserId, the request runs on a new thread, and results come
 * back on the main thread.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.FamilyInfoContract;
import com.ixvemex.teachers.mvp.model.FamilyInfoMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FamilyInfoPresenter extends FamilyInfoContract.Presenter {

    @Override
    public void requestFamily(String userId) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId" ,userId);

        RetrofitHelper.getApiStores()
                .familyBaseInfo(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<FamilyInfoMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<FamilyInfoMode> basicResponse) {
                       mView.Success(basicResponse.getContent());

                    }

                    @Override
                    public void onFail(String message) {
                        // Base failure handling runs first, then the view's Fail gets the same
                        // message, so both happen for one failed request.
                        super.onFail(message);
                        mView.Fail(message);



                    }

                });

    }

}
