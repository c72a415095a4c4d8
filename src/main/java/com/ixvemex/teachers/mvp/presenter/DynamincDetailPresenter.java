/*
 * Declares a presenter for its contract that adds no behavior of its own.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.ixvemex.teachers.mvp.contract.DynamincDetailContract;

public class DynamincDetailPresenter extends DynamincDetailContract.Presenter {

}
