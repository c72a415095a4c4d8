/*
 * Pairs a school-notice view with a presenter that pages notices by page number, size and client
 * user type, all passed as Strings, and reports through Success or a lowercase fail.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.SchoolNotiveMode;

public interface SchoolInformContract {
    interface View extends BaseView {
        void Success(SchoolNotiveMode bean);
        void fail(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void RequestSchool(String pageNo, String pageSize, String clientUserType);
    }
}
