package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.DynamicPicMode;

public interface FriendProfileContract {
    interface View extends BaseView {
        void Success(DynamicPicMode dynamicPicPage);
        void Fail(String msg);
    }
    abstract class Presenter  extends BasePresenter<FriendProfileContract.View> {
        /**
         * Both childId and classId are Strings. The result comes back as a single DynamicPicMode.
         */
        public abstract void requestImage(String childId, String classId);
    }
}
