/*
 * Pairs a view that has success and failure callbacks with a presenter that pages a dynamic
 * listing, taking page number and size as Strings.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.DynamicMode;

public interface DynamicContract {
    interface View extends BaseView {
        void Fail(String msg);

        void Success(DynamicMode bean);
    }
    abstract class Presenter  extends BasePresenter<DynamicContract.View>{
        public abstract void SetDynamic(String pageNo, String pageSize);
    }
}
