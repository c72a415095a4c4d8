/*
 * Pairs a feed view with a presenter that loads feeds, likes, comments, and deletes comments or
 * posts. The three loaders take different inputs: init uses a user id, keywords and idx, Myinit
 * uses paging and a client user type, and othersinit uses a user id, a class id and paging. Of the
 * post-action callbacks, only Success(int type) is required to be implemented, because
 * DeleteSuccess and the five-argument Success default to empty bodies.
 */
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
         * The default is empty. Its CommentsViews, groupPosition and childPosition match the shape
         * of the deletecomment arguments.
         */
        default void DeleteSuccess(CommentsViews commentsView, int groupPosition, int childPosition){};
        void Success(int type);
        /**
         * The position here has the same int shape as the final argument of comments, and an
         * unoverridden view drops the result.
         */
        default void Success(String commentType, String authorName, String content, int position, String commentId){};
    }
    abstract class Presenter  extends BasePresenter<View> {
        public abstract void init(String userId, String keywords, String idx);

        public abstract void Myinit(String pageNo, String pageSize, String clientUserType);

        public abstract void givelike(String clientUserType, String classId, String dynamicId);

        /**
         * Nine leading Strings must be passed in exact order, since a swap still compiles.
         */
        public abstract void comments(String classId, String author, String dynamicId, String commentType, String clientUserType, String content, String flag, String replyPid, String authorId, int position);

        /**
         * commentsView and both positions go in alongside commentId. DeleteSuccess takes the same
         * trio back.
         */
        public abstract void deletecomment(CommentsViews commentsView, String commentId, int groupPosition, int childPosition);

        public abstract void othersinit(String userId, String classId, String pageNo, String pageSize);

        public abstract void deleteDymic(String dynamicId);
    }
}
