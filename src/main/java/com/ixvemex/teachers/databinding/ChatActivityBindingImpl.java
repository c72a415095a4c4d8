/*
 * Buildable subclass of ChatActivityBinding; the constructor only hands component and root to the
 * parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChatActivityBindingImpl extends ChatActivityBinding {
    public ChatActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
