/*
 * Sends a request that attaches a list of parents to a child user and reports the outcome only
 * through toasts. The body is built from the shared dataMap field, posted through the API store on
 * a new thread, and the reply is handled on the Android main thread.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.AddFamilyContract;
import com.ixvemex.teachers.mvp.model.AddFamliyMode;
import com.ixvemex.teachers.mvp.model.BaseMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AddFamilyPresenter extends AddFamilyContract.Presenter {
    @Override
    public void requestFamliy(String userId, List<AddFamliyMode.ParentsBean> parents) {
        // A fresh map on each call keeps keys from an earlier request out of this body.
        dataMap = new HashMap<>();
        dataMap.put("childUserId", userId);
        // A null list leaves the parents key out of the body rather than putting it in with a null
        // value.
        if(parents != null)
        dataMap.put("parents", parents);
        RetrofitHelper.getApiStores()
                .addFamiilyParent(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> basicResponse) {

                        // The response content is never read; the view gets no callback, only a
                        // fixed toast.
                        RxToast.showToast("添加成功");
                    }

                    @Override
                    public void onFail(String message) {
                        // The base observer's failure handling runs first, then the server message
                        // is shown as a toast.
                        super.onFail(message);

                        RxToast.showToast(message);

                    }

                });


    }

}
