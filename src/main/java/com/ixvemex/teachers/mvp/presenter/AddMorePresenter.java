/*
 * Looks up entries by an id and hands the resulting list to the view. The id goes in a map passed
 * directly to the API call rather than through buildRequestBody. The call runs on a new thread and
 * returns on the main thread.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.AddMoreContract;
import com.ixvemex.teachers.mvp.model.AddMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AddMorePresenter extends AddMoreContract.Presenter {
    @Override
    public void requestAddMore(final String id) {
        // Each call replaces dataMap, so the request carries only the id.
        dataMap = new HashMap<>();
        dataMap.put("id", id);

        RetrofitHelper.getApiStores()
                .getQcodeByMessage(dataMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<AddMode>>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<AddMode>> basicResponse) {
                        // The list from the response content is passed unchanged to the view.
                        mView.Success(basicResponse.getContent());

                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);

                        // The toast shows a fixed prefix followed by the id rather than the server
                        // message; the parameter is final so this callback can capture it.
                        RxToast.showToast("扫描结果"+id);

                    }

                });

    }

}
