package com.ixvemex.teachers.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.mvp.contract.SettingContract;
import com.ixvemex.teachers.mvp.model.BaseMode;
import com.ixvemex.teachers.mvp.model.VersionMode;
import com.ixvemex.teachers.utils.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Logout and the version check. SettingActivity calls VersionChecking as (client user type,
 * app type, installed version name).
 */
public class SettingPresenter extends SettingContract.Presenter {
    /**
     * The token is read now and sent with the request, because the screen deletes it and closes
     * right after asking; for the same reason the request is not cancelled with the screen.
     */
    @Override
    public void Logout() {
        RetrofitHelper.getApiStores()
                .loginOut((String) SPUtils.get(Constant.TOKEN, null), RetrofitHelper.buildRequestBody(new HashMap<>()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(null, null) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> basicResponse) {
                        if (mView != null) {
                            mView.Success();
                        }
                    }
                });
    }

    @Override
    public void VersionChecking(String clientUserType, String appType, String versionName) {
        dataMap = new HashMap<>();
        dataMap.put("clientUserType", clientUserType);
        dataMap.put("appType", appType);
        dataMap.put("versionName", versionName);
        RetrofitHelper.getApiStores().checkVersion(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<VersionMode>(mView, true, this) {
                    @Override
                    public void onSuccess(BasicResponse<VersionMode> basicResponse) {
                        mView.VersionSuccess(basicResponse.getContent());
                    }
                });
    }
}
