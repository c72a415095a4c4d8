/*
 * Declares an empty view and a presenter typed to that same view, and neither adds methods.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;

public interface MyDynaminContract {
    interface View extends BaseView {
    }
    abstract class Presenter  extends BasePresenter<MyDynaminContract.View> {
    }
}
