package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.AttendanceMode;
import com.ixvemex.teachers.mvp.model.StalisitcsMode;

public interface AttendanceContract {
    interface View extends BaseView {
        /**
         * The two Success overloads differ only by argument type, so a bare null argument needs a
         * cast to pick one.
         */
        void Success(AttendanceMode bean);
        void Success(StalisitcsMode bean);
    }
    abstract class Presenter  extends BasePresenter<AttendanceContract.View> {
        /**
         * type is boxed and may be null. page and pageSize are primitive ints and cannot be.
         */
        public abstract void requestAttendance(String classId, String startTime, String endTime, int page, int pageSize, Integer type);
        public abstract void requeststatistical(String classId, String startTime, String endTime );
    }
}
