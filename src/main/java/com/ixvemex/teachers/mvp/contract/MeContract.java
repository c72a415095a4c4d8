/*
 * Pairs a presenter that requests teacher info with no arguments with a view that gets
 * TeacherinfoMode on Success, or a Fail that carries no message.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.TeacherinfoMode;

public interface MeContract {
    interface View extends BaseView {
        void Success(TeacherinfoMode bean);
        void Fail();
    }
    abstract class Presenter extends BasePresenter<MeContract.View> {

        public abstract void requestTeacherInfo();
    }
}
