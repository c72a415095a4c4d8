/*
 * Sends one request for the teacher's home page, built from an empty map, on a new thread, and
 * passes the decoded content to the view on the main thread.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.MeContract;
import com.ixvemex.teachers.mvp.model.TeacherinfoMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * The logged-in teacher's profile and classes; any failure is reported as Fail().
 */
public class MePresenter extends MeContract.Presenter {
    @Override
    public void requestTeacherInfo() {
        // The empty map still goes through buildRequestBody, so this request takes the same form
        // as the requests that carry parameters.
        RetrofitHelper.getApiStores().teacherHomePage(RetrofitHelper.buildRequestBody(new HashMap<>()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<TeacherinfoMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<TeacherinfoMode> basicResponse) {
                        mView.Success(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        // The server's message is dropped here, so the view only learns that
                        // loading failed.
                        mView.Fail();
                    }
                });
    }
}
