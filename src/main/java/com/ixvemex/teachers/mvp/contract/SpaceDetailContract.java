/*
 * Pairs a single-post view with a presenter that loads a post by id, likes it, comments on it and
 * deletes it. The view declares only Success with a SpaceListBean and a StateSuccess without data,
 * and it declares no failure callback.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.bean.SpaceListBean;

public interface SpaceDetailContract {
    interface View extends BaseView {
        void Success(SpaceListBean bean);

        void StateSuccess();
    }
    abstract class Presenter  extends BasePresenter<View> {
        public abstract void RequestSpace(String id);

        public abstract void givelike(String type, String userId, String dynamicId);

        /**
         * All nine parameters are Strings, so arguments passed in the wrong order still compile.
         */
        public abstract void comments(String userId, String dynamicId, String toUserId, String content, String schoolId, String identityId, String id,String type,String atUsersId);

        public abstract void deleteDymic(String id);
    }
}
