package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.bean.SpaceListBean;
import com.ixvemex.teachers.view.CommentsViews;

public interface SpaceContract {
    interface View extends BaseView {
        void success(SpaceListBean bean);
        void Fail(String msg);
        /**
         * The default is empty. Its CommentsViews, position and parentPosition match the shape of
         * the deletecomment arguments.
         */
        default void DeleteSuccess(CommentsViews commentsView,int position,int parentPosition){};
        /**
         * Success(int) and the five-argument Success differ in arity, so calls to them never
         * clash.
         */
        void Success(int type);
        default void Success(String content, String dynamicId, String name, int type, String userId){};
    }
    abstract class Presenter  extends BasePresenter<View> {
        public abstract void init(String userId, String keywords, String idx);

        public abstract void Myinit(String userId, String keywords, String label);

        public abstract void givelike(String type, String userId, String dynamicId);

        /**
         * There are ten parameters, nine of them Strings, so the compiler does not check argument
         * order. position is the only int.
         */
        public abstract void comments(String userId, String dynamicId, String toUserId, String content, String schoolId, String identityId, String id,String type,String atUsersId, int position);

        /**
         * commentsView and both positions go in alongside userId. DeleteSuccess takes the same
         * trio back.
         */
        public abstract void deletecomment(CommentsViews commentsView,String userId, int position, int parentPosition);

        public abstract void othersinit(String userId, String keywords1, String label1, String code);

        public abstract void deleteDymic(String dynamincId);
    }
}
