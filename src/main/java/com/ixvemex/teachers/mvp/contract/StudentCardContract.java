/*
 * Declares an empty view and a presenter typed to that view, with no request methods.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;

public interface StudentCardContract {
    interface View extends BaseView {
    }
    abstract class Presenter extends BasePresenter<View> {
    }
}
