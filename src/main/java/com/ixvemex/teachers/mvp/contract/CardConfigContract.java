/*
 * Pairs a view that has success, failure and list callbacks with a presenter whose one request
 * takes no arguments.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.NotDisMode;

import java.util.List;

public interface CardConfigContract {
    interface View extends BaseView {
        void Fail(String msg);

        void Success();
        /**
         * Has an empty default, so implementers may leave deletion results unhandled.
         */
        default void DetSuccess(int id)
        {

        };
        void Success(List<NotDisMode> list);
    }
    abstract class Presenter  extends BasePresenter<CardConfigContract.View> {

        public abstract void listNotDisturbTime();
    }
}
