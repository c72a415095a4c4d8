/*
 * Loads a page of class notices and deletes a notice by its id. Both methods replace the shared
 * dataMap, post it as a request body on a new thread and handle the reply on the main thread.
 * Loading reports to the view's Success or Fail. Deleting reports deleteSuccess on success, or a
 * toast on failure.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.ClassInformContract;
import com.ixvemex.teachers.mvp.model.BaseMode;
import com.ixvemex.teachers.mvp.model.ClassNoticeMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ClassInformPresenter extends ClassInformContract.Presenter {
    /**
     * pageNo and pageSize arrive as strings and are sent as given, with the app value beside them;
     * nothing checks their range here.
     */
    @Override
    public void SetClassInfo(String app, String pageNo, String pageSize) {

        dataMap = new HashMap<>();
        dataMap.put("app", app);
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);


        RetrofitHelper.getApiStores()
                .classNotice(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ClassNoticeMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<ClassNoticeMode> basicResponse) {
                        // The whole ClassNoticeMode page goes to the view.
                        mView.Success(basicResponse.getContent());

                    }

                    @Override
                    public void onFail(String message) {

                        mView.Fail(message);

                    }

                });


    }

    @Override
    public void requestdelete(final String noticeId) {
        dataMap = new HashMap<>();

        dataMap.put("noticeId", noticeId);

        RetrofitHelper.getApiStores()
                .removeNotice(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> basicResponse) {
                        // deleteSuccess carries no id, so the view has to track which notice it
                        // asked to remove.
                        mView.deleteSuccess();

                    }

                    @Override
                    public void onFail(String message) {
                        // Base failure handling runs, then the server message is toasted; a failed
                        // delete gets no view callback.
                        super.onFail(message);

                        RxToast.showToast(message);


                    }

                });

    }

}
