/*
 * Pairs an attendance view with a presenter that runs two queries keyed by school, date and class.
 * Success is overloaded, so the static type of the argument, AttendanceMode or StalisitcsMode,
 * decides which callback a result reaches.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.AttendanceMode;
import com.ixvemex.teachers.mvp.model.StalisitcsMode;

public interface AttendanceContract {
    interface View extends BaseView {
        void Success(AttendanceMode bean);
        void Success(StalisitcsMode bean);
    }
    abstract class Presenter  extends BasePresenter<AttendanceContract.View> {
        /**
         * attendanceResult is boxed and may be null. pageNo and pageSize are primitive ints and
         * cannot be.
         */
        public abstract void requestAttendance(String schoolId, String attendanceDate, String classId, int pageNo, int pageSize, Integer attendanceResult);
        /**
         * Takes no paging values and no result filter, unlike requestAttendance.
         */
        public abstract void requeststatistical(String schoolId, String attendanceDate, String classId);
    }
}
