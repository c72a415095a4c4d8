/*
 * Fetches a class's attendance records page by page, and its attendance statistics for one date.
 * Both results go to the same view through Success overloads that differ by model type. Each
 * method rebuilds the shared dataMap, posts it as a request body on a new thread and handles the
 * reply on the main thread. Both failure handlers are overridden with empty bodies, so the view
 * gets no callback after a failed request.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.AttendanceContract;
import com.ixvemex.teachers.mvp.model.AttendanceMode;
import com.ixvemex.teachers.mvp.model.StalisitcsMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AttendancePresenter extends AttendanceContract.Presenter {
    /**
     * pageNo and pageSize are put in as ints. attendanceResult is an Integer, so a caller may pass
     * null, and it is still put into the map under its key.
     */
    @Override
    public void requestAttendance(String schoolId, String attendanceDate, String classId, int pageNo, int pageSize, Integer attendanceResult) {
        dataMap = new HashMap<>();
        dataMap.put("schoolId", schoolId);
        dataMap.put("attendanceDate", attendanceDate);
        dataMap.put("classId", classId);
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        dataMap.put("attendanceResult", attendanceResult);

        RetrofitHelper.getApiStores()
                .listClassAttendanceRecord(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<AttendanceMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<AttendanceMode> basicResponse) {
                        mView.Success(basicResponse.getContent());

                    }

                    @Override
                    public void onFail(String message) {

                    }

                });

    }

    /**
     * Takes the same school, date and class keys as the record request, without paging or a result
     * filter.
     */
    @Override
    public void requeststatistical(String schoolId, String attendanceDate, String classId) {
        dataMap = new HashMap<>();
        dataMap.put("schoolId", schoolId);
        dataMap.put("attendanceDate", attendanceDate);
        dataMap.put("classId", classId);


        RetrofitHelper.getApiStores()
                .getClassAttendanceStatistics(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StalisitcsMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<StalisitcsMode> basicResponse) {
                        // The argument here is a StalisitcsMode, so the view must offer a Success
                        // overload for that type beside the AttendanceMode one.
                        mView.Success(basicResponse.getContent());

                    }

                    @Override
                    public void onFail(String message) {

                    }

                });

    }
}
