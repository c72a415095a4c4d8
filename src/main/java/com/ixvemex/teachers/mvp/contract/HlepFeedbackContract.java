/*
 * Pairs a feedback view with a presenter that has two requests: setPicUrl takes a list of strings,
 * and requestFeedback submits feedback fields together with a string list. The view has distinct
 * callbacks for image results, given as FileLoadBean items, for feedback success and for failure.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.bean.FileLoadBean;

import java.util.List;

public interface HlepFeedbackContract {
    interface View extends BaseView {
        void Fail(String msg);
        void ImgSuccess(List<FileLoadBean>  beans);
        void HelpSuccess();
    }
    /**
     * View here resolves to the nested HlepFeedbackContract.View.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestFeedback(String appVer, String detail, String email, String name, List<String> list, String opinionType);

        public abstract void setPicUrl(List<String> list);
    }
}
