/*
 * Three requests run on a new thread and answer on the main thread. setPicUrl sends all picture
 * paths in one batch upload and hands the list of upload results to ImgSuccess. The two publish
 * methods take picture URLs and post them with the text: requestClass sends them to a list of
 * class ids, and setRelease sends them with a user type and whole class objects. Both publish
 * calls share publishObserver.
 */
package com.ixvemex.teachers.mvp.presenter;


import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.bean.ClassResBean;
import com.ixvemex.teachers.bean.FileLoadBean;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.ReleaseContract;
import com.ixvemex.teachers.mvp.model.BaseMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;


/**
 * Uploads the pictures of a post, then publishes it: a class notice (requestClass) or a
 * class-circle post (setRelease).
 */
public class ReleasePresenter extends ReleaseContract.Presenter {
    @Override
    public void requestClass(String content, List<String> picUrls, List<String> classIds) {
        dataMap = new HashMap<>();
        dataMap.put("content", content);
        // The URL list and the class id list are stored in the map as List values, not joined into
        // one string.
        dataMap.put("picUrls", picUrls);
        dataMap.put("classIds", classIds);

        RetrofitHelper.getApiStores()
                .publishNotice(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(publishObserver());
    }

    @Override
    public void setRelease(String clientUserType, String content, List<String> picUrls, List<ClassResBean.ClassBean> classes) {
        dataMap = new HashMap<>();
        dataMap.put("clientUserType", clientUserType);
        dataMap.put("content", content);
        dataMap.put("picUrls", picUrls);
        // Here each class goes in as a whole ClassResBean.ClassBean object, whereas requestClass
        // sends only ids.
        dataMap.put("classes", classes);

        RetrofitHelper.getApiStores()
                .userDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(publishObserver());
    }

    /**
     * Builds a fresh observer for each publish call, so both publish requests answer the view the
     * same way.
     */
    private ResponseObserver<BaseMode> publishObserver() {
        return new ResponseObserver<BaseMode>(mView, true, this) {
            @Override
            public void onSuccess(BasicResponse<BaseMode> basicResponse) {
                // Success passes the server's message text to the view, and the decoded BaseMode
                // is ignored.
                mView.success(basicResponse.getMessage());
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        };
    }

    /**
     * Sends every non-empty path as a file part of one request; the list may end with the empty
     * path of the add button.
     */
    @Override
    public void setPicUrl(List<String> paths) {
        // buildFileParts decides which paths become parts, and the answer is the whole list of
        // upload results, handed on in one piece.
        RetrofitHelper.getApiStores()
                .batchUpload(RetrofitHelper.buildFileParts(paths))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<FileLoadBean>>(mView, true, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<FileLoadBean>> basicResponse) {
                        mView.ImgSuccess(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        // Upload and publish failures both go to Fail, so the view gets the same
                        // callback whichever step failed.
                        mView.Fail(message);
                    }
                });
    }
}
