/*
 * Declares a presenter that adds nothing to the base contract's presenter type.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.ixvemex.teachers.mvp.contract.BaseContract;

public class BasePresenter extends BaseContract.Presenter {

}
