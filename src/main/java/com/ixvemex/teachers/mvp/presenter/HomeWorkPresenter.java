package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.HomeWorkContract;
import com.ixvemex.teachers.mvp.model.HomeWorkMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Loads the teacher's homework page by page.
 */
public class HomeWorkPresenter extends HomeWorkContract.Presenter {
    /**
     * HomeWorkActivity passes the page first and the page size second, whatever the contract
     * names them, so the values are sent in that order.
     */
    @Override
    public void listHomework(int pageNo, int pageSize) {
        dataMap = new HashMap<>();
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);

        RetrofitHelper.getApiStores()
                .listHomework(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<HomeWorkMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<HomeWorkMode> basicResponse) {
                        mView.Success(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.fail(message);
                    }
                });
    }
}
