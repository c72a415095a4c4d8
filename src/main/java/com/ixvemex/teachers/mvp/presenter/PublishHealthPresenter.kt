/*
 * Builds string-keyed request bodies for publishing, updating and listing classes, subscribes on a
 * new thread and observes on the Android main thread, and hands each result to a matching observer
 * that calls back into mView.
 */
package com.ixvemex.teachers.mvp.presenter

import com.ixvemex.teachers.constant.RetrofitHelper
import com.ixvemex.teachers.mvp.contract.PublishHealthContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PublishHealthPresenter : PublishHealthContract.Presenter() {

    override fun publishHealth(
        classId: String,
        contents: String,
        title: String,
        publishTime: String,
        hesuan: String,
        xingcheng: String,
        jiankang: String
    ) {
        // A fresh map per call, so no values carry over from an earlier publish.
        val map = mutableMapOf<String, Any>()
        map["classId"] = classId
        map["contents"] = contents
        map["title"] = title
        map["publishTime"] = publishTime
        map["hesuan"] = hesuan
        map["xingcheng"] = xingcheng
        map["jiankang"] = jiankang
        // Completion goes to PublishHealthObserver, which calls onSuccess on the view.
        RetrofitHelper.getApiStores()
            .publishHealth(RetrofitHelper.buildRequestBody(map))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PublishHealthObserver(this, mView))
    }

    override fun getAllClassOwnersClasses() {
        // The class-list request sends an empty body map.
        val map = mutableMapOf<String, Any>()
        RetrofitHelper.getApiStores()
            .getAllClassOwnersClasses(RetrofitHelper.buildRequestBody(map))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetClassOwnersObserver(this, mView))
    }

    override fun updateHealth(
        id: String,
        classId: String,
        contents: String,
        title: String,
        publishTime: String,
        hesuan: String,
        xingcheng: String,
        jiankang: String
    ) {
        // Same seven keys as publishHealth plus id to pick the entry; the observer differs, but
        // both end in the view's onSuccess.
        val map = mutableMapOf<String, Any>()
        map["id"] = id
        map["classId"] = classId
        map["contents"] = contents
        map["title"] = title
        map["publishTime"] = publishTime
        map["hesuan"] = hesuan
        map["xingcheng"] = xingcheng
        map["jiankang"] = jiankang
        RetrofitHelper.getApiStores()
            .updateHealth(RetrofitHelper.buildRequestBody(map))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpdateHealthObserver(this, mView))
    }

}
