/*
 * Pairs a presenter that fetches family information for one user id with a view that receives
 * either a FamilyInfoMode or a failure message.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.FamilyInfoMode;

public interface FamilyInfoContract {
    interface View extends BaseView {
        void Success(FamilyInfoMode bean);

        void Fail(String msg);
    }
    abstract class Presenter  extends BasePresenter<FamilyInfoContract.View> {
        public abstract void requestFamily(String userId);
    }
}
