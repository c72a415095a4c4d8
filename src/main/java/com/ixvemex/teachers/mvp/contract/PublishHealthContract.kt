/*
 * Pairs a view and presenter for creating or editing one health entry and for loading the classes
 * to choose from. Both publishHealth and updateHealth report through onSuccess, so the view gets
 * the same callback after either one.
 */
package com.ixvemex.teachers.mvp.contract

import com.lbb.mvplibrary.base.BasePresenter
import com.lbb.mvplibrary.base.BaseView
import com.ixvemex.teachers.mvp.model.HealthClassMode

interface PublishHealthContract {

    interface View : BaseView {

        fun onSuccess()

        fun onFailure(msg: String)

        fun getClassesSuccess(classes: List<HealthClassMode>)

    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun publishHealth(
            classId: String,
            contents: String,
            title: String,
            publishTime: String,
            hesuan: String,
            xingcheng: String,
            jiankang: String
        )

        abstract fun getAllClassOwnersClasses()

        /**
         * Takes the publishHealth fields plus the id of the entry being changed.
         */
        abstract fun updateHealth(
            id: String,
            classId: String,
            contents: String,
            title: String,
            publishTime: String,
            hesuan: String,
            xingcheng: String,
            jiankang: String
        )
    }

}
