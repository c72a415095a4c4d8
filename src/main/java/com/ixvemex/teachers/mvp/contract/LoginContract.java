/*
 * Pairs a login view with a presenter that sends codes, logs in and updates a registration id. The
 * view keeps code delivery, signalled by SendSuccess, apart from the login outcome, which is
 * LoginSuccess with a LoginMode or LoginFail with a message.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.LoginMode;

public interface LoginContract {
    interface View extends BaseView {
        void SendSuccess();
        void LoginSuccess(LoginMode bean);
        void LoginFail(String msg);
    }
    abstract class Presenter  extends BasePresenter<LoginContract.View> {

        public abstract void SendCode(String phone, String clientUserType);

        public abstract void updataUserRegister(String userType, String userId, String registrationId);

        /**
         * Takes both a code and a password, alongside loginType.
         */
        public abstract void PassWordlogin(String phone, String code, String loginType, String clientUserType, String password);
    }
}
