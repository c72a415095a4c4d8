/*
 * Pairs a homework view with a presenter that pages homework using int page number and size. The
 * failure callback is spelled lowercase, as fail.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.HomeWorkMode;

public interface HomeWorkContract {
    interface View extends BaseView {
        void fail(String msg);
        void Success(HomeWorkMode bean);
    }
    abstract class Presenter  extends BasePresenter<HomeWorkContract.View> {

        public abstract void listHomework(int pageNo, int pageSize);
    }
}
