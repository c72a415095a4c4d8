package com.lbb.mvplibrary.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the screen it serves in {@link #mView} and the body of the request being built in
 * {@link #dataMap}. Requests still running when the screen goes away are disposed.
 */
public abstract class BasePresenter<V extends BaseView> {
    public V mView;
    protected Map<String, Object> dataMap;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        disposables.clear();
        mView = null;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Makes the presenter named by the screen's first type argument and attaches the screen to
     * it; null where that type can't be made (an abstract presenter).
     */
    @SuppressWarnings("unchecked")
    static BasePresenter forScreen(BaseView screen) {
        Type type = screen.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type p = ((ParameterizedType) type).getActualTypeArguments()[0];
        Class<?> c = p instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) p).getRawType() : (Class<?>) p;
        try {
            BasePresenter presenter = (BasePresenter) c.getDeclaredConstructor().newInstance();
            presenter.attachView(screen);
            return presenter;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
