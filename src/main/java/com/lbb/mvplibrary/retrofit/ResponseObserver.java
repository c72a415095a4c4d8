package com.lbb.mvplibrary.retrofit;

import android.util.Log;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Turns a server answer into {@link #onSuccess} or {@link #onFail}: a non-success code passes
 * the server's message, a network or parse error a message of its own. With showLoading the
 * view's loading indicator is shown while the request runs.
 */
public abstract class ResponseObserver<T> implements Observer<BasicResponse<T>> {
    private static final String NETWORK_ERROR = "网络异常，请稍后重试";

    private final BaseView view;
    private final boolean showLoading;
    private final BasePresenter presenter;

    public ResponseObserver(BaseView view, BasePresenter presenter) {
        this(view, false, presenter);
    }

    public ResponseObserver(BaseView view, boolean showLoading, BasePresenter presenter) {
        this.view = view;
        this.showLoading = showLoading;
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (presenter != null) {
            presenter.addDisposable(d);
        }
        if (showLoading && view != null) {
            view.showDialog();
        }
    }

    @Override
    public void onNext(BasicResponse<T> response) {
        endLoading();
        if (response.isSuccess()) {
            onSuccess(response);
        } else {
            onFail(response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        endLoading();
        Log.e("ResponseObserver", "request failed", e);
        onFail(NETWORK_ERROR);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(BasicResponse<T> response);

    public void onFail(String message) {
        Log.w("ResponseObserver", "fail: " + message);
    }

    private void endLoading() {
        if (showLoading && view != null) {
            view.hideDialog();
        }
    }
}
