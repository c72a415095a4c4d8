/*
 * Pairs a class-notice view with a presenter that pages notices and deletes one by id. Listing
 * results reach Success, while a deletion reaches deleteSuccess with no data.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.ClassNoticeMode;

public interface ClassInformContract {
    interface View extends BaseView {

        void deleteSuccess();

        void Success(ClassNoticeMode bean);

        void Fail(String msg);
    }
    abstract class Presenter extends BasePresenter<ClassInformContract.View> {
        /**
         * Page number and size are passed as Strings, not ints.
         */
        public abstract void SetClassInfo(String app, String pageNo, String pageSize);
        public abstract void requestdelete(String noticeId);
    }
}
