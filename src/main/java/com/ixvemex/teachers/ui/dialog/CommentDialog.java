/*
 * Provides a comment or reply input dialog. onCreate loads the layout and finds the text field and
 * the send button. A send tap hands the EditText and the tapped view to an OnCommitListener, which
 * reads the text and decides what happens next. The hint is set once in initListener, so setBean
 * has to be called before the dialog is first shown for the "回复" + commenter hint to appear. The
 * back key cancels the dialog.
 */
package com.ixvemex.teachers.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvemex.teachers.R;
import com.ixvemex.teachers.bean.SpaceListBean;

public class CommentDialog extends Dialog implements View.OnClickListener {
    private Context context;
    
    EditText etComment;
    TextView tvsend;
    
    public void setBean(SpaceListBean.ListBean.CommentDtoListBean bean) {
        this.bean = bean;
    }
    
    SpaceListBean.ListBean.CommentDtoListBean bean;
    LinearLayout llComment;
    
    public CommentDialog(Context context) {
        // The one-argument form applies the inputDialog theme and keeps the Context in a field.
        this(context, R.style.inputDialog);
        this.context = context;
    }
    
    public CommentDialog(Context context, int theme) {
        super(context, theme);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_dialog_layout);
        etComment = findViewById(R.id.et_comment);
        tvsend = findViewById(R.id.tv_send);
        llComment = findViewById(R.id.ll_comment);
        tvsend.setOnClickListener(this);
        initListener();
    }
    
    private void initListener() {
        // Focus is requested so the comment field is the active input when the dialog opens.
        etComment.requestFocus();
        //设置返回键监听
        setOnKeyListener((dialog, keyCode, event) -> {
            // Only the first event of a back press (repeat count 0) triggers cancel. Returning
            // false lets the dialog's normal key handling carry on as well.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                cancel();
            }
            return false;
        });
        if (bean != null) {
            etComment.setHint("回复" + bean.getCommenter());
        }
        tvsend.setOnClickListener(this);
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // After each edit, the send button's clickability follows whether the field has
                // text; deleting every character makes it unclickable again.
                if (!TextUtils.isEmpty(s)) {
                    tvsend.setClickable(true);
                } else {
                    tvsend.setClickable(false);
                }
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            
            }
        });
        
    }
    
    private CommentDialog.OnCommitListener listener;
    
    public void setOnCommitListener(CommentDialog.OnCommitListener listener) {
        this.listener = listener;
    }
    
    public interface OnCommitListener {
        /**
         * The listener receives the EditText itself so it can read or clear the text; the dialog
         * neither validates the input nor dismisses itself on send.
         */
        void onCommit(EditText etContent, View view);
    }
    
    @Override
    public void onClick(View v) {
        // Taps are dispatched by view id, and tv_send is the only id handled.
        switch (v.getId()) {
            case R.id.tv_send:
                if (listener != null) {
                    listener.onCommit(etComment, v);
                }
                break;
            default:
                break;
        }
    }
}
