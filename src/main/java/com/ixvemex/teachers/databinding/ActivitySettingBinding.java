/*
 * Binds the settings screen's rows, their value texts and the reExit entry from the given root
 * once. It stores eight final references for display and click wiring.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_setting.
 */
public abstract class ActivitySettingBinding extends PlainBinding {
    public final LinearLayout linMain;
    public final RelativeLayout reVersion;
    public final TextView tvVersionName;
    public final RelativeLayout reCache;
    public final TextView tvCache;
    public final RelativeLayout rePrompt;
    public final RelativeLayout reAbout;
    public final TextView reExit;

    protected ActivitySettingBinding(Object component, View root) {
        super(component, root);
        linMain = root.findViewById(R.id.lin_main);
        reVersion = root.findViewById(R.id.re_version);
        tvVersionName = root.findViewById(R.id.tv_version_name);
        reCache = root.findViewById(R.id.re_cache);
        tvCache = root.findViewById(R.id.tv_cache);
        rePrompt = root.findViewById(R.id.re_prompt);
        reAbout = root.findViewById(R.id.re_about);
        // reExit is declared TextView while the other re-prefixed rows are RelativeLayout, so its
        // view must be a TextView or subclass, or the assignment throws ClassCastException.
        reExit = root.findViewById(R.id.re_exit);
    }
}
