package com.ixvemex.teachers.mvp.presenter;

import com.ixvemex.teachers.mvp.contract.PayContract;

/**
 * The payment screen's presenter; the contract declares no requests.
 */
public class PayPrementer extends PayContract.Presenter {
}
