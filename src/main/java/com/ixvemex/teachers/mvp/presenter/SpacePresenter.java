/*
 * Each request builds its map, picks an Answer and passes both to send, which subscribes on a new
 * thread and answers on the main thread. Answer fixes the observer's view and presenter and toasts
 * a failure. page overrides that to call Fail and passes a page of posts to success, while
 * done(type) reports Success with a number that tells which action finished. Adding and deleting
 * comments use Answers of their own, which return the positions the view needs to update its list
 * in place.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.bean.SpaceListBean;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.SpaceContract;
import com.ixvemex.teachers.mvp.model.BaseMode;
import com.ixvemex.teachers.view.CommentsViews;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Class-circle posts: pages of the teacher's own or another person's posts, likes, comments and
 * deletions. Arguments are named as MyDynamicActivity passes them; a page that fails goes to
 * Fail, any other failure only shows the server's message.
 */
public class SpacePresenter extends SpaceContract.Presenter {

    /**
     * Answer is an inner class, so its constructor reads the presenter's mView at the moment the
     * Answer is built, not when the reply arrives.
     */
    private abstract class Answer<T> extends ResponseObserver<T> {
        Answer() {
            super(mView, SpacePresenter.this);
        }

        @Override
        public void onFail(String message) {
            // This is the default for likes, comments and deletions: the server's message is
            // toasted and the view is not called.
            RxToast.showToast(message);
        }
    }

    /**
     * The shared type parameter ties the call's reply type to the Answer's, so a page request can
     * only be paired with an Answer<SpaceListBean>.
     */
    private <T> void send(Observable<BasicResponse<T>> call, Answer<T> answer) {
        call.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer);
    }

    /**
     * init, Myinit and othersinit all use this, so the view gets the same success callback
     * whichever of the three lists a page came from.
     */
    private Answer<SpaceListBean> page() {
        return new Answer<SpaceListBean>() {
            @Override
            public void onSuccess(BasicResponse<SpaceListBean> basicResponse) {
                mView.success(basicResponse.getContent());
            }

            @Override
            public void onFail(String message) {
                // This override replaces the toast, so a failed page reaches the view together
                // with its message.
                mView.Fail(message);
            }
        };
    }

    private Answer<BaseMode> done(int type) {
        return new Answer<BaseMode>() {
            @Override
            public void onSuccess(BasicResponse<BaseMode> basicResponse) {
                // type is the only value passed back; in this class 0 means a like or unlike and 2
                // means a deleted post.
                mView.Success(type);
            }
        };
    }

    @Override
    public void init(String userId, String keywords, String idx) {
        dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("keywords", keywords);
        dataMap.put("idx", idx);
        // init sends a keyword and an index instead of a page number and size.
        send(RetrofitHelper.getApiStores().getDynamic(RetrofitHelper.buildRequestBody(dataMap)), page());
    }

    @Override
    public void Myinit(String pageNo, String pageSize, String clientUserType) {
        dataMap = new HashMap<>();
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        dataMap.put("clientUserType", clientUserType);
        // The paging values go into the map as strings, unchanged.
        send(RetrofitHelper.getApiStores().queryMyDynamic(RetrofitHelper.buildRequestBody(dataMap)), page());
    }

    /** userId is the person's chat id; classId may be null (all their classes). */
    @Override
    public void othersinit(String userId, String classId, String pageNo, String pageSize) {
        dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("classId", classId);
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        // classId may be null, and HashMap keeps the key with a null value.
        send(RetrofitHelper.getApiStores().queryOtherPersonalDynamicList(RetrofitHelper.buildRequestBody(dataMap)), page());
    }

    /** Likes the post, or takes the like back; Success(0). */
    @Override
    public void givelike(String clientUserType, String classId, String dynamicId) {
        dataMap = new HashMap<>();
        dataMap.put("clientUserType", clientUserType);
        dataMap.put("classId", classId);
        dataMap.put("dynamicId", dynamicId);
        // The same request both likes and unlikes; the presenter does not track which one
        // happened, and done(0) reports either.
        send(RetrofitHelper.getApiStores().likeDynamic(RetrofitHelper.buildRequestBody(dataMap)), done(0));
    }

    /**
     * author and authorId name whom the comment answers (the poster, or the commenter replied to).
     * The answer is the new comment's id, handed back as the last argument of Success.
     */
    @Override
    public void comments(String classId, String author, String dynamicId, String commentType, String clientUserType, String content, String flag, String replyPid, String authorId, int position) {
        // All nine fields are put as given, including a null replyPid or authorId; position is not
        // sent and is kept only for the answer.
        dataMap = new HashMap<>();
        dataMap.put("classId", classId);
        dataMap.put("author", author);
        dataMap.put("dynamicId", dynamicId);
        dataMap.put("commentType", commentType);
        dataMap.put("clientUserType", clientUserType);
        dataMap.put("content", content);
        dataMap.put("flag", flag);
        dataMap.put("replyPid", replyPid);
        dataMap.put("authorId", authorId);
        send(RetrofitHelper.getApiStores().addComment(RetrofitHelper.buildRequestBody(dataMap)), new Answer<String>() {
            @Override
            public void onSuccess(BasicResponse<String> basicResponse) {
                // For example, a comment added at position 3 calls back with commentType, author,
                // content, 3 and the id from the reply, so the view can insert it without
                // reloading.
                mView.Success(commentType, author, content, position, basicResponse.getContent());
            }
        });
    }

    @Override
    public void deletecomment(CommentsViews commentsView, String commentId, int groupPosition, int childPosition) {
        dataMap = new HashMap<>();
        dataMap.put("commentId", commentId);
        send(RetrofitHelper.getApiStores().deleteCommentById(RetrofitHelper.buildRequestBody(dataMap)), new Answer<BaseMode>() {
            @Override
            public void onSuccess(BasicResponse<BaseMode> basicResponse) {
                // The observer holds commentsView and both positions and hands them back, so the
                // view can remove that one comment in place.
                mView.DeleteSuccess(commentsView, groupPosition, childPosition);
            }
        });
    }

    /** Success(2) once the post is gone. */
    @Override
    public void deleteDymic(String dynamicId) {
        dataMap = new HashMap<>();
        dataMap.put("dynamicId", dynamicId);
        // A failed deletion only shows a toast, and the view hears nothing.
        send(RetrofitHelper.getApiStores().deleteDynamic(RetrofitHelper.buildRequestBody(dataMap)), done(2));
    }
}
