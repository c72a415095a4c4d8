/*
 * Collects the profile layout's avatar image, three TextViews, a picture RecyclerView and a send
 * button as final fields, each found once by id under the root after PlainBinding tags it.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/contact_friend_profile_activity.
 */
public abstract class ContactFriendProfileActivityBinding extends PlainBinding {
    public final ImageView imgAvatar;
    public final TextView tvName;
    public final TextView tvAccount;
    public final TextView tvPictures;
    public final RecyclerView rvPictures;
    public final Button btnSendMessage;

    protected ContactFriendProfileActivityBinding(Object component, View root) {
        super(component, root);
        // Each lookup searches the whole tree below root, so if an id appears twice in the layout
        // the first match found is the one stored.
        imgAvatar = root.findViewById(R.id.img_avatar);
        tvName = root.findViewById(R.id.tv_name);
        tvAccount = root.findViewById(R.id.tv_account);
        tvPictures = root.findViewById(R.id.tv_pictures);
        rvPictures = root.findViewById(R.id.rv_pictures);
        btnSendMessage = root.findViewById(R.id.btn_send_message);
    }
}
