package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.MessageContract;
import com.ixvemex.teachers.mvp.model.MessageNumberMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Counts the notices published since the last count. MessageFragment passes the app's message
 * type and the time of the last count, whatever the contract names them.
 */
public class MessagePresenter extends MessageContract.Presenter {
    @Override
    public void requestMessagenubmer(String app, String time) {
        dataMap = new HashMap<>();
        dataMap.put("app", app);
        dataMap.put("time", time);
        RetrofitHelper.getApiStores()
                .getUnReadSysMessageNum(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<MessageNumberMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<MessageNumberMode> basicResponse) {
                        mView.Success(basicResponse.getContent());
                    }
                });
    }
}
