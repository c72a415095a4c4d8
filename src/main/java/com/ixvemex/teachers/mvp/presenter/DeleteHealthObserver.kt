/*
 * Relays the result of one delete request to the health list view, carrying the list position
 * given to deleteHealth so onDeleteSuccess can name the removed row.
 */
package com.ixvemex.teachers.mvp.presenter

import com.lbb.mvplibrary.retrofit.BasicResponse
import com.lbb.mvplibrary.retrofit.ResponseObserver
import com.ixvemex.teachers.mvp.contract.HealthListContract

class DeleteHealthObserver(
    private val presenter: HealthListPresenter,
    private val position: Int,
    view: HealthListContract.View?
) : ResponseObserver<Any>(view, true, presenter) {
    override fun onSuccess(response: BasicResponse<Any>) {
        presenter.mView.onDeleteSuccess(position)
    }

    override fun onFail(msg: String) {
        presenter.mView.onFailure(msg)
    }
}
