/*
 * Pairs a presenter that requests a message count from app and time strings with a view whose only
 * callback receives a MessageNumberMode.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.mvp.model.MessageNumberMode;

public interface MessageContract {

    interface View extends BaseView {
        void Success(MessageNumberMode bean);
    }
    abstract class Presenter  extends BasePresenter<MessageContract.View> {

        public abstract void requestMessagenubmer(String app, String time);
    }
}
