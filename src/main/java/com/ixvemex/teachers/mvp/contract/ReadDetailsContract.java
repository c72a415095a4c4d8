package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.ReadDeatilMode;

public interface ReadDetailsContract {
    interface View extends BaseView {
        void Success(ReadDeatilMode bean );
        void Fail(String msg);
    }
    /**
     * View resolves to this contract's nested View. requestReadDetail takes the notice id.
     */
    abstract class Presenter  extends BasePresenter<View> {

        public abstract void requestReadDetail(String noticeId);
    }
}
