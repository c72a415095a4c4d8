/*
 * Pairs a password-recovery view with a presenter that sends a code, checks a phone number and
 * code, and sets passwords. NewPassWord takes neither phone nor code, while ChangePassword takes
 * all four values in one call.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.LoginMode;

public interface RetrieveContract {
    interface View extends BaseView {
        void SendSuccess();
        void Fail(String msg);
        void Success(LoginMode bean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void SendCode(String phone);

        public abstract void RetrievePassWord(String phone, String code);

        public abstract void NewPassWord(String password, String confirmPassword);

        public abstract void ChangePassword(String phone, String password, String confirmPassword, String code);
    }
}
