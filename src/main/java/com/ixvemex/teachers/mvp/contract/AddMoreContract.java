/*
 * Pairs a presenter that takes one code string with a view that receives a list of AddMode
 * results; no failure callback is declared.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.AddMode;

import java.util.List;

public interface AddMoreContract {
    interface View extends BaseView {

        void Success(List<AddMode> bean);
    }
    abstract class Presenter  extends BasePresenter<AddMoreContract.View>{
        public abstract void requestAddMore(String code);
    }
}
