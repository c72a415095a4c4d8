/*
 * Offers a single-choice wheel picker. The content string of each entry is shown in a LoopView,
 * and the dialog remembers the last index the wheel settled on. On OK it reports that entry's
 * content and id, then dismisses. contentList is filled from entries in the same order, so one
 * index addresses both lists.
 */
package com.ixvemex.teachers.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.weigan.loopview.LoopView;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.LoopviewMode;

import java.util.ArrayList;
import java.util.List;

public class WheelViewDialog extends Dialog {
    private LoopView loopView;
    private Button btn_ok;
    private Button btn_cancle;
    private OnSelectedListener listener;
    
    private List<LoopviewMode> entries = new ArrayList<>();
    /**
     * The selection starts at 0, so pressing OK without scrolling picks the first entry; OK
     * therefore needs at least one entry, since it reads contentList.get(position).
     */
    private int position = 0;
    private List<String> contentList = new ArrayList<>();
    
    public WheelViewDialog(@NonNull Context context, List<LoopviewMode> entries) {
        super(context, R.style.alert_dialog);
        this.entries = entries;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_view);
        setCanceledOnTouchOutside(false);
        loopView = findViewById(R.id.loopView);
        btn_ok = findViewById(R.id.btn_ok);
        btn_cancle = findViewById(R.id.btn_cancle);
        // contentList is built in onCreate from the entries passed to the constructor, so its
        // indices line up with entries.
        for (int i = 0; i < entries.size(); i++) {
            contentList.add(entries.get(i).getContent());
        }
        loopView.setItems(contentList);
        loopView.setListener((item) -> {
            // Items with empty text are never recorded as the selection; scrolling onto one keeps
            // the previous position.
            if (!TextUtils.isEmpty(contentList.get(item))) {
                position = item;
            }
        });
        
        btn_ok.setOnClickListener((view) -> {
            // The listener is skipped when no listener is set or the selected text is empty, but
            // dismiss runs in every case.
            if (null != listener && !TextUtils.isEmpty(contentList.get(position))) {
                listener.getData(contentList.get(position));
                // getid is called after getData, with the id of the entry at the same index as the
                // reported text.
                listener.getid(entries.get(position).getId());
            }
            dismiss();
        });
        // Cancel only dismisses and reports nothing to the listener.
        btn_cancle.setOnClickListener((view) -> {
            dismiss();
        });
    }
    
    public void setOnSelectedListener(WheelViewDialog.OnSelectedListener listener) {
        this.listener = listener;
    }
    
    public interface OnSelectedListener {
        void getData(String data);
        
        void getid(String id);
    }
}
