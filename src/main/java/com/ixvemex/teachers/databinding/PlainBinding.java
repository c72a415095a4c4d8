package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding that only holds the views of its layout: the layouts have no expressions and no
 * variables, so there is nothing to execute.
 */
public abstract class PlainBinding extends ViewDataBinding {
    protected PlainBinding(Object component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
