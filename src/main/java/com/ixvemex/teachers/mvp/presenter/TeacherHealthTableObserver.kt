/*
 * Passes a fetched page of the health table, the response content, to the list view's onSuccess,
 * or a failure message to onFailure.
 */
package com.ixvemex.teachers.mvp.presenter

import com.lbb.mvplibrary.retrofit.BasicResponse
import com.lbb.mvplibrary.retrofit.ResponseObserver
import com.ixvemex.teachers.mvp.contract.HealthListContract
import com.ixvemex.teachers.mvp.model.HealthListMode

/**
 * Built with the two-argument ResponseObserver constructor, while the other observers here also
 * pass true.
 */
class TeacherHealthTableObserver(
    private val presenter: HealthListPresenter,
    view: HealthListContract.View?
) : ResponseObserver<HealthListMode>(view, presenter) {
    override fun onSuccess(response: BasicResponse<HealthListMode>) {
        presenter.mView.onSuccess(response.content)
    }

    override fun onFail(msg: String) {
        presenter.mView.onFailure(msg)
    }
}
