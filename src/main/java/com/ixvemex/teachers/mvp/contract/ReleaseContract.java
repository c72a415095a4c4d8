/*
 * Pairs a release view with a presenter that has two submit variants for content with picture
 * URLs, plus setPicUrl for a list of paths. The variants differ in that requestClass names classes
 * by id strings, while setRelease also takes a client user type. Outcomes arrive as success or
 * Fail messages, and image results arrive as FileLoadBean items.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.bean.ClassResBean;
import com.ixvemex.teachers.bean.FileLoadBean;

import java.util.List;

public interface ReleaseContract {
    interface View extends BaseView {
        void Fail(String msg);
        void success(String msg);
        void ImgSuccess(List<FileLoadBean>  beans);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestClass(String content, List<String> picUrls, List<String> classIds);

        /**
         * classes holds ClassResBean.ClassBean items, while requestClass takes plain Strings
         * for classIds.
         */
        public abstract void setRelease(String clientUserType, String content, List<String> picUrls, List<ClassResBean.ClassBean> classes);
        /**
         * Its results match ImgSuccess, which takes a FileLoadBean list.
         */
        public abstract void setPicUrl(List<String> paths);

    }
}
