package com.ixvemex.teachers.mvp.presenter;

import com.ixvemex.teachers.mvp.contract.MessagePromptContract;

/**
 * The prompt switches are kept on the device, so there is nothing to request.
 */
public class MessagePromptPresenter extends MessagePromptContract.Presenter {
}
