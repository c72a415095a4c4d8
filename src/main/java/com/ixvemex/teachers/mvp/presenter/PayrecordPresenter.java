package com.ixvemex.teachers.mvp.presenter;

import com.ixvemex.teachers.mvp.contract.PayrecordContract;

/**
 * The payment records screen's presenter; the contract declares no requests.
 */
public class PayrecordPresenter extends PayrecordContract.Presenter {
}
