/*
 * Four password requests each build their own map and share request, which subscribes on a new
 * thread and answers on the main thread. Each call also passes whether it is the code request. The
 * code request reports SendSuccess with no data, and the other three pass the decoded LoginMode to
 * Success. Every failure goes to Fail with the server's message.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.mvp.contract.RetrieveContract;
import com.ixvemex.teachers.mvp.model.LoginMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * The forgotten-password steps (code, its check, the new password) and the password change of
 * a logged-in teacher. NewPasswordAct passes the values in the order of the requests below,
 * whatever the contract names them.
 */
public class RetrievePresenter extends RetrieveContract.Presenter {
    @Override
    public void SendCode(String phone) {
        dataMap = new HashMap<>();
        dataMap.put("phone", phone);
        // Only the code request adds a client user type, and it comes from Constant rather than
        // from the caller.
        dataMap.put("clientUserType", Constant.clientUserType);
        request(RetrofitHelper.getApiStores().SendCode(RetrofitHelper.buildRequestBody(dataMap)), true);
    }

    @Override
    public void RetrievePassWord(String phone, String code) {
        dataMap = new HashMap<>();
        dataMap.put("phone", phone);
        dataMap.put("code", code);
        // The code check is a request of its own; NewPassWord later carries neither phone nor
        // code, only the two passwords.
        request(RetrofitHelper.getApiStores().RetrievePassword(RetrofitHelper.buildRequestBody(dataMap)), false);
    }

    @Override
    public void NewPassWord(String password, String confirmPassword) {
        dataMap = new HashMap<>();
        dataMap.put("password", password);
        dataMap.put("confirmPassword", confirmPassword);
        // The map holds both passwords unchecked, because this presenter does not compare them.
        request(RetrofitHelper.getApiStores().updatePassword(RetrofitHelper.buildRequestBody(dataMap)), false);
    }

    @Override
    public void ChangePassword(String phone, String password, String confirmPassword, String code) {
        dataMap = new HashMap<>();
        dataMap.put("phone", phone);
        dataMap.put("password", password);
        dataMap.put("confirmPassword", confirmPassword);
        dataMap.put("code", code);
        // ChangePassword sends the phone, both passwords and the code in one request, while the
        // forgotten-password path spreads them over three requests.
        request(RetrofitHelper.getApiStores().ChangePassword(RetrofitHelper.buildRequestBody(dataMap)), false);
    }

    /**
     * The observer captures sendCode and uses it to pick the success callback when the reply
     * arrives.
     */
    private void request(Observable<BasicResponse<LoginMode>> call, boolean sendCode) {
        call.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(mView, true, this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> basicResponse) {
                        if (sendCode) {
                            mView.SendSuccess();
                        } else {
                            // For example, RetrievePassWord passes false, so a successful check
                            // reaches Success with the reply's content, while SendCode passes true
                            // and reaches SendSuccess instead.
                            mView.Success(basicResponse.getContent());
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // All four requests share this failure path, so Fail alone does not say
                        // which step failed.
                        mView.Fail(message);
                    }
                });
    }
}
