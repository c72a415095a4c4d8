/*
 * Declares a view that receives a BaseMode on Success, and a presenter that declares no request
 * methods.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.BaseMode;

public interface HomeContract {
    interface View extends BaseView {
        void Success(BaseMode bean);
    }
    abstract class Presenter  extends BasePresenter<HomeContract.View> {
    }
}
