/*
 * Sends each profile request on a new thread and answers the view on the main thread. personinfo
 * reads the home page and passes its content to Success. Modifyparents and ModifyPic each build
 * their own map and share change, which hides the reply behind Success(null). setPicUrl uploads
 * one image file as a multipart part and passes the upload result to ImgSuccess. Every failure
 * here goes to LoginFail with the server's message.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.bean.FileLoadBean;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.PersonalContract;
import com.ixvemex.teachers.mvp.model.BaseMode;
import com.ixvemex.teachers.mvp.model.TeacherinfoMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The teacher's own profile: loading it, changing the name or the avatar, and uploading the
 * picture. Modifyparents is called as (user type, new name or null, new avatar URL or null), and
 * a change answers Success(null), as the server sends no profile back.
 */
public class PersonalPresenter extends PersonalContract.Presenter {
    @Override
    public void personinfo() {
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
                        // Load failures share LoginFail with the change and upload failures, so
                        // the view cannot tell them apart by callback.
                        mView.LoginFail(message);
                    }
                });
    }

    @Override
    public void Modifyparents(String userType, String userName, String image) {
        // A fresh map per call keeps keys of an earlier request out of this one; dataMap is a
        // shared field of the contract's presenter, so each call replaces the previous map.
        dataMap = new HashMap<>();
        dataMap.put("userType", userType);
        // A null name or image is still put into the map, because HashMap accepts null values, so
        // all three keys are always present.
        dataMap.put("userName", userName);
        dataMap.put("image", image);
        change(RetrofitHelper.getApiStores().updateUserInf(RetrofitHelper.buildRequestBody(dataMap)));
    }

    @Override
    public void ModifyPic(String userId, String picUrl) {
        // ModifyPic names the record by a user id and goes to updateChildImage, while
        // Modifyparents carries no id, only the user type.
        dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("image", picUrl);
        change(RetrofitHelper.getApiStores().updateChildImage(RetrofitHelper.buildRequestBody(dataMap)));
    }

    @Override
    public void setPicUrl(File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        RetrofitHelper.getApiStores().upload(part)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<FileLoadBean>(mView, true, this) {
                    @Override
                    public void onSuccess(BasicResponse<FileLoadBean> basicResponse) {
                        // ImgSuccess receives the upload result, not the profile; nothing here
                        // reloads the profile afterwards.
                        mView.ImgSuccess(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.LoginFail(message);
                    }
                });
    }

    /**
     * Both change requests hand their built call to this method, and the BaseMode content of the
     * reply is never read.
     */
    private void change(Observable<BasicResponse<BaseMode>> call) {
        call.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, true, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> basicResponse) {
                        // Success(null) signals that a change went through, so the view's Success
                        // has to accept null here as well as the profile that personinfo passes.
                        mView.Success(null);
                    }

                    @Override
                    public void onFail(String message) {
                        mView.LoginFail(message);
                    }
                });
    }
}
