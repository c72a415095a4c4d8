/*
 * Pairs a settings view with a presenter that logs out and checks the app version. Success carries
 * no data, and VersionSuccess defaults to empty, so a view may ignore version results.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.VersionMode;

public interface SettingContract {
    interface View extends BaseView {
        void Success();
        default void VersionSuccess(VersionMode bean){};
    }
    abstract class Presenter  extends BasePresenter<SettingContract.View> {
        public abstract void Logout();

        public abstract void VersionChecking(String clientUserType, String appType, String versionName);
    }
}
