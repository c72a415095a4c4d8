/*
 * Reports the result of a publish request to the publish view: success calls onSuccess without
 * using the response body, and failure passes its message to onFailure.
 */
package com.ixvemex.teachers.mvp.presenter

import com.lbb.mvplibrary.retrofit.BasicResponse
import com.lbb.mvplibrary.retrofit.ResponseObserver
import com.ixvemex.teachers.mvp.contract.PublishHealthContract

class PublishHealthObserver(
    private val presenter: PublishHealthPresenter,
    view: PublishHealthContract.View?
) : ResponseObserver<Any>(view, true, presenter) {

    override fun onSuccess(response: BasicResponse<Any>) {
        presenter.mView.onSuccess()
    }

    override fun onFail(msg: String) {
        presenter.mView.onFailure(msg)
    }

}
