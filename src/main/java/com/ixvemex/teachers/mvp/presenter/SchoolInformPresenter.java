/*
 * Sends the page number, page size and user type on a new thread and, on the main thread, passes
 * the page to Success or the server's message to fail.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.SchoolInformContract;
import com.ixvemex.teachers.mvp.model.SchoolNotiveMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Loads the school's notices one page at a time.
 */
public class SchoolInformPresenter extends SchoolInformContract.Presenter {
    @Override
    public void RequestSchool(String pageNo, String pageSize, String clientUserType) {
        dataMap = new HashMap<>();
        // The paging values arrive as strings and go into the map unchanged; the presenter keeps
        // no page counter, so the caller tracks which page comes next.
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        dataMap.put("clientUserType", clientUserType);

        RetrofitHelper.getApiStores()
                .querySchoolNoticePage(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SchoolNotiveMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<SchoolNotiveMode> basicResponse) {
                        mView.Success(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        // Only the message reaches the view and the failed page number is not
                        // passed back, so the caller has to remember it to retry.
                        mView.fail(message);
                    }
                });
    }
}
