/*
 * Hands the class list returned by the request to the publish view, or the failure message to
 * onFailure.
 */
package com.ixvemex.teachers.mvp.presenter

import com.lbb.mvplibrary.retrofit.BasicResponse
import com.lbb.mvplibrary.retrofit.ResponseObserver
import com.ixvemex.teachers.mvp.contract.PublishHealthContract
import com.ixvemex.teachers.mvp.model.HealthClassMode

class GetClassOwnersObserver(
    private val presenter: PublishHealthPresenter,
    view: PublishHealthContract.View?
) : ResponseObserver<MutableList<HealthClassMode>>(view, true, presenter) {

    /**
     * Reads the view from the presenter when the response arrives; the constructor's view argument
     * only goes to ResponseObserver.
     */
    override fun onSuccess(response: BasicResponse<MutableList<HealthClassMode>>) {
        presenter.mView.getClassesSuccess(response.content)
    }

    override fun onFail(msg: String) {
        presenter.mView.onFailure(msg)
    }
}
