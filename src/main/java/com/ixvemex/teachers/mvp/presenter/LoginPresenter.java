/*
 * SendCode and PassWordlogin build a fresh dataMap and share request(), which uses a boolean to
 * decide which success callback to call. Both report failures through LoginFail.
 * updataUserRegister subscribes on its own and overrides only onSuccess, which does nothing. All
 * three run on a new thread and deliver on the main thread.
 */
package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.LoginContract;
import com.ixvemex.teachers.mvp.model.LoginMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Login by password or by code, the code itself, and the push id of the logged-in teacher.
 * LoginActivity passes the values in the order of the requests below, whatever the contract
 * names them.
 */
public class LoginPresenter extends LoginContract.Presenter {
    @Override
    public void SendCode(String phone, String clientUserType) {
        dataMap = new HashMap<>();
        dataMap.put("phone", phone);
        dataMap.put("clientUserType", clientUserType);
        // false sends success to SendSuccess, dropping the response content; a failure still
        // arrives through LoginFail.
        request(RetrofitHelper.getApiStores().SendCode(RetrofitHelper.buildRequestBody(dataMap)), false);
    }

    @Override
    public void updataUserRegister(String userType, String userId, String registrationId) {
        dataMap = new HashMap<>();
        dataMap.put("userType", userType);
        dataMap.put("userId", userId);
        dataMap.put("registrationId", registrationId);
        // Only onSuccess is overridden here, so failures are left to ResponseObserver's own
        // handling.
        RetrofitHelper.getApiStores()
                .updataUserRegister(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> basicResponse) {
                        // The push id is only recorded; the screen has nothing to show.
                    }
                });
    }

    @Override
    public void PassWordlogin(String phone, String code, String loginType, String clientUserType, String password) {
        dataMap = new HashMap<>();
        dataMap.put("phone", phone);
        // Both code and password are always sent; which one applies depends on loginType, not on
        // which of them is empty.
        dataMap.put("code", code);
        dataMap.put("loginType", loginType);
        dataMap.put("clientUserType", clientUserType);
        dataMap.put("password", password);
        // true sends the LoginMode content to LoginSuccess.
        request(RetrofitHelper.getApiStores().getLogin(RetrofitHelper.buildRequestBody(dataMap)), true);
    }

    /**
     * login is captured by the anonymous observer, so each call keeps its own flag even if the two
     * requests overlap.
     */
    private void request(Observable<BasicResponse<LoginMode>> call, boolean login) {
        call.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(mView, true, this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> basicResponse) {
                        if (login) {
                            mView.LoginSuccess(basicResponse.getContent());
                        } else {
                            mView.SendSuccess();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // One callback serves both requests, so the view cannot tell from this
                        // alone whether sending the code or logging in failed.
                        mView.LoginFail(message);
                    }
                });
    }
}
