/*
 * Declares a presenter for the group list contract that adds no members of its own.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.ixvemex.teachers.mvp.contract.GroupListContract;

public class GroupListPresenter extends GroupListContract.Presenter {

}
