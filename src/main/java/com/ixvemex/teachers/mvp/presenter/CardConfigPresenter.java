/*
 * Lists, adds, updates and deletes a class's do-not-disturb time settings for one view. The list
 * call sends no body. Each write method builds a new dataMap, posts it as a request body on a new
 * thread, and on the main thread reports Success, DetSuccess or Fail to the shared view. No write
 * method reloads the list itself, so a refreshed list needs a separate listNotDisturbTime call.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.CardConfigContract;
import com.ixvemex.teachers.mvp.model.BaseMode;
import com.ixvemex.teachers.mvp.model.NotDisMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class CardConfigPresenter extends CardConfigContract.Presenter  {
    /**
     * This request takes no map, so dataMap keeps whatever an earlier call in this presenter put
     * in it.
     */
    @Override
    public void listNotDisturbTime() {

        RetrofitHelper.getApiStores()
                .listNotDisturbTime()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<NotDisMode>>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<NotDisMode>> basicResponse) {
                        // The list from the response content goes to the view as is.
                        mView.Success(basicResponse.getContent());

                    }

                    @Override
                    public void onFail(String message) {

                        // Only the view's Fail is called; the base observer's onFail is overridden
                        // without a super call.
                        mView.Fail(message);

                    }

                });

    }

    /**
     * The key names differ from the parameter names: timeInterval is sent as notDisturbTime.
     */
    public void addClassMuteTime(String enclosureDesc, String schoolId, int enclosureStatus, String timeInterval, String classId) {
        // enclosureStatus is the only value put in as an int; all the others are strings.
        dataMap = new HashMap<>();
        dataMap.put("enclosureDesc", enclosureDesc);
        dataMap.put("schoolId", schoolId);
        dataMap.put("enclosureStatus", enclosureStatus);
        dataMap.put("notDisturbTime", timeInterval);
        dataMap.put("classId", classId);



        RetrofitHelper.getApiStores()
                .addClassMuteTime(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> basicResponse) {

                        // The no-argument Success only signals that the save went through; the
                        // BaseMode content is not passed on.
                        mView.Success();

                    }

                    @Override
                    public void onFail(String message) {


                        mView.Fail(message);
                    }

                });

    }

    /**
     * Sends the same fields as addClassMuteTime, with timeInterval again under notDisturbTime,
     * plus type and remainConfigId.
     */
    public void updateNotDisturbTime(String enclosureDesc, String schoolId, String type, int enclosureStatus, String timeInterval, String remainConfigId,String classId) {
        dataMap = new HashMap<>();
        dataMap.put("enclosureDesc", enclosureDesc);
        dataMap.put("schoolId", schoolId);
        dataMap.put("type", type);
        dataMap.put("enclosureStatus", enclosureStatus);
        dataMap.put("notDisturbTime", timeInterval);
        dataMap.put("remainConfigId", remainConfigId);
        dataMap.put("classId", classId);
        RetrofitHelper.getApiStores()
                .updateNotDisturbTime(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> basicResponse) {

                        // As with adding, the view gets no content, only the no-argument Success.
                        mView.Success();

                    }

                    @Override
                    public void onFail(String message) {

                        mView.Fail(message);

                    }

                });


    }

    /**
     * position is never sent to the server. The callback captures it and hands it back through
     * DetSuccess, so the view can tell which item the deletion belonged to.
     */
    public void deleteNotDisturbTime(String remainConfigId, String classId, int position) {
        // Only classId and remainConfigId go in the body; no other setting fields are sent for a
        // removal.
        dataMap = new HashMap<>();
        dataMap.put("classId", classId);
        dataMap.put("remainConfigId", remainConfigId);

        RetrofitHelper.getApiStores()
                .deleteNotDisturbTime(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> basicResponse) {

                        mView.DetSuccess(position);

                    }

                    @Override
                    public void onFail(String message) {

                        mView.Fail(message);

                    }

                });

    }



}
