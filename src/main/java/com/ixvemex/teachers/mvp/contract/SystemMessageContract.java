package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.SystemMessageMode;

public interface SystemMessageContract {
    interface View extends BaseView {

        void Fail(String msg);

        void Success(SystemMessageMode bean);
    }
    abstract class Presenter  extends BasePresenter<SystemMessageContract.View> {

        /**
         * pageNo and pageSize are ints placed between the String app and identity. Results arrive
         * as a SystemMessageMode on Success.
         */
        public abstract void SystemMessage(String app, int pageNo, int pageSize, String identity);
    }
}
