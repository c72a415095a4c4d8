package com.lbb.mvplibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A tab: the layout of {@link #getLayoutId()} bound in {@link #mBind}, and a presenter of the
 * first type argument in {@link #mPresenter}, given this fragment as its view.
 */
public abstract class BaseMvpFragment<P extends BasePresenter, B extends ViewDataBinding>
        extends Fragment implements BaseView {
    protected B mBind;
    protected P mPresenter;
    protected Activity mContext;

    protected abstract int getLayoutId();

    protected abstract void initComponent();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mPresenter = (P) BasePresenter.forScreen(this);
        initComponent();
        return mBind.getRoot();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
