/*
 * Loads a page of system information entries for the view, passing the DynamicMode page to Success
 * or the failure message to Fail. The body is built from a new dataMap, sent on a new thread and
 * answered on the main thread.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.DynamicContract;
import com.ixvemex.teachers.mvp.model.DynamicMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class DynamicPresenter extends DynamicContract.Presenter {
    @Override
    public void SetDynamic(String pageNo, String pageSize) {
        // Only the paging keys are sent, both as the strings the caller gives.
        dataMap = new HashMap<>();
        dataMap.put("pageNo",pageNo);
        dataMap.put("pageSize",pageSize);

        RetrofitHelper.getApiStores()
                .ClientSysteminformation(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<DynamicMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<DynamicMode> basicResponse) {
                        mView.Success(basicResponse.getContent());

                    }

                    @Override
                    public void onFail(String message) {

                        // Fail is called without running the base observer's onFail first.
                        mView.Fail(message);


                    }

                });

    }

}
