/*
 * Declares a view with two Success overloads, one of them defaulted, plus SubSuccess for a string
 * list. The presenter declares no requests.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.RelaseClassMode;
import com.ixvemex.teachers.mvp.model.TeacherinfoMode;

import java.util.List;

public interface PublishJobContract {
    interface View extends BaseView {
        /**
         * Defaulted, so an implementer must supply only SubSuccess and the class-list Success.
         */
        default void Success(TeacherinfoMode bean){};
        void SubSuccess(List<String> list);
        void Success(List<RelaseClassMode> list);
    }
    abstract class Presenter  extends BasePresenter<PublishJobContract.View> {
    }
}
