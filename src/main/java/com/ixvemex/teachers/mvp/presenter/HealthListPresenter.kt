/*
 * Loads pages of the teacher health table and deletes entries, subscribing on a new thread and
 * observing on the Android main thread, so view callbacks run on the UI thread.
 */
package com.ixvemex.teachers.mvp.presenter

import com.ixvemex.teachers.constant.RetrofitHelper
import com.ixvemex.teachers.mvp.contract.HealthListContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HealthListPresenter : HealthListContract.Presenter() {

    init {
        // dataMap is inherited from BasePresenter
        dataMap = HashMap()
        // Set once and reused by every page request, so pageSize stays "10" while pageNo is
        // overwritten; getTeacherHealthTable(2) sends pageSize "10" and pageNo 2.
        dataMap["pageSize"] = "10"
    }

    override fun getTeacherHealthTable(pageNo: Int) {
        dataMap["pageNo"] = pageNo
        RetrofitHelper.getApiStores()
            .getTeacherHealthTable(RetrofitHelper.buildRequestBody(dataMap))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TeacherHealthTableObserver(this, mView))
    }

    override fun deleteHealth(id: String, position: Int) {
        // This local map shadows the inherited dataMap, so the paging keys are not sent with a
        // delete.
        val dataMap = mutableMapOf<String, Any>("id" to id)
        RetrofitHelper.getApiStores()
            .deleteHealth(RetrofitHelper.buildRequestBody(dataMap))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeleteHealthObserver(this, position, mView))
    }
}
