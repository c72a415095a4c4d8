/*
 * Pairs a view that learns only of success or a failure message with a presenter that submits a
 * list of parent entries for one user id.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.AddFamliyMode;

import java.util.List;

public interface AddFamilyContract {
    interface View extends BaseView {
        void Success();
        void Fail(String msg);
    }
    abstract class Presenter  extends BasePresenter<AddFamilyContract.View> {
        public abstract void  requestFamliy(String userId, List<AddFamliyMode.ParentsBean> parentsBeans);
    }
}
