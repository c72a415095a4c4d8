/*
 * Reads and records body temperature data. It covers the rules for a school on a day, a class
 * report for one rule and time, per-student detail with optional filters, a page of reminder
 * messages, and manual entry of a student's temperature. Each method replaces the shared dataMap,
 * posts it as a request body on a new thread and calls its own view method on the main thread, so
 * the callback that runs tells results apart. Failure handlers are empty, except on entry, which
 * toasts the server message.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.CwreportContract;
import com.ixvemex.teachers.mvp.model.BaseMode;
import com.ixvemex.teachers.mvp.model.CwreporClassMode;
import com.ixvemex.teachers.mvp.model.RuleByDayMode;
import com.ixvemex.teachers.mvp.model.TemperatueReportMode;
import com.ixvemex.teachers.mvp.model.TemperatureMessageMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class CwreportPersenter extends CwreportContract.Presenter {

    /**
     * Sends class, query time and rule; the CwreporClassMode result goes to the view's Success
     * overload for that type.
     */
    @Override
    public void getTemperatureReportByClass(String classId, String queryTime, String ruleId) {

        dataMap = new HashMap<>();
        dataMap.put("classId", classId);
        dataMap.put("queryTime", queryTime);
        dataMap.put("ruleId", ruleId);


        RetrofitHelper.getApiStores()
                .getTemperatureReportByClass(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CwreporClassMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<CwreporClassMode> basicResponse) {

                        mView.Success(basicResponse.getContent());

                    }

                    @Override
                    public void onFail(String message) {

                    }

                });

    }

    /**
     * queryTime is final so the success callback can return it beside the rule list, letting the
     * view match each reply to the time it asked for.
     */
    public void listRuleByDay(String schoolId, final String queryTime) {

        dataMap = new HashMap<>();
        dataMap.put("schoolId", schoolId);
        dataMap.put("queryTime", queryTime);

        RetrofitHelper.getApiStores()
                .listRuleByDay(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<RuleByDayMode>>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<RuleByDayMode>> basicResponse) {

                        mView.Success(basicResponse.getContent(),queryTime);


                    }

                    @Override
                    public void onFail(String message) {

                    }

                });

    }
    /**
     * studentId is sent under childUserId. temperature stays a string, and this method does no
     * parsing or range check on it.
     */
    public void enteringTemperatureInClient(String studentId, String startTime, String ruleId, String schoolId, String temperature, String classId, String enteringType) {


        dataMap = new HashMap<>();
        dataMap.put("childUserId", studentId);
        dataMap.put("startTime", startTime);
        dataMap.put("ruleId", ruleId);
        dataMap.put("schoolId", schoolId);
        dataMap.put("temperature", temperature);
        dataMap.put("classId", classId);
        dataMap.put("enteringType", enteringType);

        RetrofitHelper.getApiStores()
                .enteringTemperatureInClient(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {
                @Override
                public void onSuccess(BasicResponse<BaseMode> basicResponse) {

                    mView.Successentry(basicResponse.getContent());

                }

                @Override
                public void onFail(String message) {
                    // No super.onFail call here, only the toast with the server message.
                    RxToast.showToast(message);
                }

            });

    }

    /**
     * status and state are optional filters, and a null one is left out of the body. Example:
     * status "1" with state null sends classId, queryTime, ruleId and temperatureStatus, but no
     * isTemperature.
     */
    public void getClassTemperatureReport(String classId, String queryTime, String ruleId,String status,String state) {
        dataMap = new HashMap<>();
        dataMap.put("classId", classId);
        dataMap.put("queryTime", queryTime);
        dataMap.put("ruleId", ruleId);
        if(status != null){
            dataMap.put("temperatureStatus",status);

        }
        if(state != null){
            dataMap.put("isTemperature",state);

        }


        RetrofitHelper.getApiStores()
                .getClassTemperatureReport(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<TemperatueReportMode>>(mView, true,this) {
                    @Override
                    public void onSuccess(BasicResponse<List<TemperatueReportMode>> basicResponse) {
                        // The detail list goes to SuccessDetail, kept apart from the class
                        // report's Success.
                        mView.SuccessDetail(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {

                    }

                });


    }


    /**
     * Paged like the other list calls, with pageNo and pageSize put in as ints.
     */
    public void getTemperatureRemindMessage(String schoolId, int pageNo, int pageSize) {
        dataMap = new HashMap<>();
        dataMap.put("schoolId", schoolId);
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);


        RetrofitHelper.getApiStores()
                .getTemperatureRemindMessage(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<TemperatureMessageMode>(mView, true,this) {
                    @Override
                    public void onSuccess(BasicResponse<TemperatureMessageMode> basicResponse) {
                        // The TemperatureMessageMode page goes to Successmessage.
                        mView.Successmessage(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {

                    }

                });
    }


}
