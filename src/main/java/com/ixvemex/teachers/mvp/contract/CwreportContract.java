/*
 * Pairs a temperature-report view with a presenter whose only declared request fetches a report by
 * class, query time and rule id. Every view callback has an empty default body, so a view
 * overrides only the callbacks it needs, and any result sent to a callback it does not override is
 * dropped silently.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.BaseMode;
import com.ixvemex.teachers.mvp.model.CwreporClassMode;
import com.ixvemex.teachers.mvp.model.RuleByDayMode;
import com.ixvemex.teachers.mvp.model.TemperatueReportMode;
import com.ixvemex.teachers.mvp.model.TemperatureMessageMode;

import java.util.List;

public interface CwreportContract {
    interface View extends BaseView {
        default void Successmessage(TemperatureMessageMode bean){};
        /**
         * Overloads Success(CwreporClassMode), and the count and types of the arguments pick which
         * one runs.
         */
        default void Success(List<RuleByDayMode> list, String queryTime){};
        default void Success(CwreporClassMode bean){};
        default void Successentry(BaseMode bean){};
        default void SuccessDetail(List<TemperatueReportMode> list){};



    }
    abstract class Presenter  extends BasePresenter<CwreportContract.View> {


        public abstract void getTemperatureReportByClass(String classId, String queryTime, String ruleId);
    }
}
