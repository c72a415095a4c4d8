/*
 * Collects the prompt settings screen's four toggle switches from the given root at construction,
 * keeping each in its own final field.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import com.suke.widget.SwitchButton;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_message_prompt.
 */
public abstract class ActivityMessagePromptBinding extends PlainBinding {
    public final SwitchButton switchButton1;
    public final SwitchButton switchButton2;
    public final SwitchButton switchButton3;
    public final SwitchButton switchButton4;

    protected ActivityMessagePromptBinding(Object component, View root) {
        super(component, root);
        // The four switches are independent fields; this class declares no state or listener
        // linking them to one another.
        switchButton1 = root.findViewById(R.id.switch_button1);
        switchButton2 = root.findViewById(R.id.switch_button2);
        switchButton3 = root.findViewById(R.id.switch_button3);
        switchButton4 = root.findViewById(R.id.switch_button4);
    }
}
