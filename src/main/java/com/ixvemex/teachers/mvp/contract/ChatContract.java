/*
 * Declares an empty view interface and an abstract presenter that adds no request methods.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;

public interface ChatContract {
    interface View extends BaseView {
    }
    abstract class Presenter extends BasePresenter<LoginContract.View> {
    }
}
