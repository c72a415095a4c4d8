/*
 * Posts the message type, page and identity on a new thread and, on the main thread, passes the
 * page of messages to Success or the server's message to Fail.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.SystemMessageContract;
import com.ixvemex.teachers.mvp.model.SystemMessageMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Loads the system messages one page at a time.
 */
public class SystemMessagePresenter extends SystemMessageContract.Presenter {
    @Override
    public void SystemMessage(String app, int pageNo, int pageSize, String identity) {
        dataMap = new HashMap<>();
        dataMap.put("app", app);
        // pageNo and pageSize arrive as ints and go into the map as boxed Integers, whereas
        // SchoolInformPresenter passes its paging values as strings.
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        // identity is put in as given, and the presenter adds no user type of its own.
        dataMap.put("identity", identity);

        RetrofitHelper.getApiStores()
                .clientMessage(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SystemMessageMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<SystemMessageMode> basicResponse) {
                        mView.Success(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        // The failed page number is not passed back, so the caller has to keep
                        // track of it to retry.
                        mView.Fail(message);
                    }
                });
    }
}
