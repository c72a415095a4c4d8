/*
 * Runs two separate requests, each on a new thread, with results delivered on the main thread so
 * the view callbacks can touch the UI. setPicUrl posts the files as a batch and hands the returned
 * list to ImgSuccess. requestFeedback posts the form as a request body and calls HelpSuccess. The
 * presenter does not chain them, so the view must call setPicUrl first and pass the returned URLs
 * into requestFeedback. Failures from both requests go to Fail.
 */
package com.ixvemex.teachers.mvp.presenter;


import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.bean.FileLoadBean;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.HlepFeedbackContract;
import com.ixvemex.teachers.mvp.model.BaseMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;


/**
 * Uploads the feedback's pictures, then sends the feedback with their URLs.
 */
public class HlepFeedbackPresenter extends HlepFeedbackContract.Presenter {
    @Override
    public void requestFeedback(String appVer, String detail, String email, String name, List<String> list, String opinionType) {
        // Rebuilt on each call, so no key from an earlier request carries over.
        dataMap = new HashMap<>();
        dataMap.put("appVer", appVer);
        dataMap.put("detail", detail);
        dataMap.put("email", email);
        dataMap.put("name", name);
        // The list goes into the body unchanged.
        dataMap.put("pictures", list);
        dataMap.put("opinionType", opinionType);

        RetrofitHelper.getApiStores()
                .addFeedback(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, true, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> basicResponse) {
                        // The response content is ignored; only success matters here.
                        mView.HelpSuccess();
                    }

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void setPicUrl(List<String> list) {
        // Uses its own request and does not touch dataMap.
        RetrofitHelper.getApiStores()
                .batchUpload(RetrofitHelper.buildFileParts(list))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<FileLoadBean>>(mView, true, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<FileLoadBean>> basicResponse) {
                        // Hands the server's list to the view unchanged; the view keeps it for the
                        // later feedback request.
                        mView.ImgSuccess(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }
}
