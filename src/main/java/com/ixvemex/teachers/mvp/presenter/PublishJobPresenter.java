/*
 * Sends three requests, each on a new thread with the answer on the main thread. The class list
 * for a user type goes to Success, and the subjects of one class go to SubSuccess. publishHomeWork
 * sends the content, class and subject, and it is the only request here that holds an Activity,
 * which it closes once the server accepts the homework.
 */
package com.ixvemex.teachers.mvp.presenter;

import android.app.Activity;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.PublishJobContract;
import com.ixvemex.teachers.mvp.model.RelaseClassMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * The teacher's classes, a class's subjects, and publishing homework. Failures are shown by toast,
 * since the view has no callback for them.
 */
public class PublishJobPresenter extends PublishJobContract.Presenter {

    /**
     * This is the same request as the one in ReleaseClassPresenter, but a failure here becomes a
     * toast instead of a view callback.
     */
    public void getChildrenClassList(String clientUserType) {
        dataMap = new HashMap<>();
        dataMap.put("clientUserType", clientUserType);

        RetrofitHelper.getApiStores()
                .getChildrenClassList(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<RelaseClassMode>>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<RelaseClassMode>> basicResponse) {
                        mView.Success(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        // The toast shows the server's message as given; the view is not called,
                        // so whatever it shows stays unchanged.
                        RxToast.showToast(message);
                    }
                });
    }

    /**
     * Only the class id is sent, and the subjects come back as a list of plain strings.
     */
    public void showAllSubjects(String classId) {
        dataMap = new HashMap<>();
        dataMap.put("classId", classId);

        RetrofitHelper.getApiStores()
                .showAllSubjects(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<String>>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<String>> basicResponse) {
                        mView.SubSuccess(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        RxToast.showToast(message);
                    }
                });
    }

    /**
     * The view has no callback for a published homework, so success closes the screen itself;
     * the list behind it reloads when it shows again.
     */
    public void publishHomeWork(String content, String classId, String subject, Activity activity) {
        // The map is rebuilt on each call, and the three values are put as given, including null
        // or empty ones, so any check for an empty homework has to happen before this call.
        dataMap = new HashMap<>();
        dataMap.put("content", content);
        dataMap.put("classId", classId);
        dataMap.put("subject", subject);

        RetrofitHelper.getApiStores()
                .publishHomeWork(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>(mView, true, this) {
                    @Override
                    public void onSuccess(BasicResponse<Object> basicResponse) {
                        // The toast shows fixed text rather than the server's message.
                        RxToast.showToast("发布成功");
                        // The observer captures activity and finishes it on the main thread when
                        // the answer arrives; that is what takes the teacher back to the previous
                        // screen.
                        activity.finish();
                    }

                    @Override
                    public void onFail(String message) {
                        // On failure the screen stays open, so the teacher can send the homework
                        // again.
                        RxToast.showToast(message);
                    }
                });
    }
}
