/*
 * Pairs a personal-profile view with a presenter that loads profile info, sends a picture file,
 * and changes the user name, type and image. All view callbacks default to empty bodies, so an
 * implementer overrides only the outcomes it handles.
 */
package com.ixvemex.teachers.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.teachers.bean.FileLoadBean;
import com.ixvemex.teachers.mvp.model.TeacherinfoMode;

import java.io.File;

public interface PersonalContract {
    interface View extends BaseView {
        default void Success(TeacherinfoMode bean){};
        default void ImgSuccess(FileLoadBean bean){};
        default void LoginFail(String msg){};
    }
    abstract class Presenter  extends BasePresenter<PersonalContract.View>{

        public abstract void Modifyparents(String userType, String userName, String image);

        public abstract void personinfo();

        /**
         * Takes a java.io.File rather than a path string, unlike the list-based setPicUrl in other
         * contracts.
         */
        public abstract void setPicUrl(File file);

        public abstract void ModifyPic(String userId, String picUrl);
    }
}
