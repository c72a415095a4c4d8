/*
 * Pairs a presenter that lists classes for a client user type with a view that receives that list
 * or a failure message.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.RelaseClassMode;

import java.util.List;

public interface ReleaseClassContract {
    interface View extends BaseView {

        void Success(List<RelaseClassMode> list);

        void Fail(String msg);
    }
    /**
     * View resolves to this contract's nested View, not to BaseView.
     */
    abstract class Presenter  extends BasePresenter<View> {

        /**
         * Results arrive as a RelaseClassMode list.
         */
        public abstract void getChildrenClassList(String clientUserType);
    }
}
