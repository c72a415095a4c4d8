/*
 * Pairs a view and presenter for a paged health list; the presenter loads pages or deletes
 * entries, and results come back through the view callbacks.
 */
package com.ixvemex.teachers.mvp.contract

import com.lbb.mvplibrary.base.BasePresenter
import com.lbb.mvplibrary.base.BaseView
import com.ixvemex.teachers.mvp.model.HealthListMode

interface HealthListContract {

    interface View : BaseView {

        fun onSuccess(healthListMode: HealthListMode?)

        fun onFailure(msg: String)

        /**
         * Receives the same position given to deleteHealth, so the view can drop that row without
         * refetching.
         */
        fun onDeleteSuccess(position: Int)

    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun getTeacherHealthTable(pageNo: Int)

        abstract fun deleteHealth(id: String, position: Int)

    }

}
