/*
 * Gives tests a signed-in teacher and a way to read and tap RecyclerView rows without a layout
 * pass. signIn calls the login endpoint synchronously, stores the token and the login record
 * through SPUtils, then signs the returned account code into the chat kit, so it must run before
 * building any activity that needs either. rows and clickRow both go through row, which creates
 * and binds a new view holder for one position, and text, which flattens that row's text views
 * into one string.
 */
package com.ixvemex.teachers;

import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.mvp.model.LoginMode;
import com.ixvemex.teachers.utils.SPUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Tests of screens that need a teacher signed in to the school server and the chat service. */
public abstract class SignedInTestBase extends AppTestBase {
    /** Signs in 王丽 (t1001) as LoginActivity does: the token and session kept, the chat id signed in. */
    protected void signIn() {
        // The body is a password login; the same phone and password are used by the other test
        // classes.
        Map<String, Object> body = new HashMap<>();
        body.put("phone", "13800000001");
        body.put("loginType", "0");
        body.put("password", "123456");
        // blockingFirst waits on the test thread for the first response, so the token is available
        // before the next line runs.
        LoginMode login = RetrofitHelper.getApiStores().getLogin(RetrofitHelper.buildRequestBody(body)).blockingFirst().getContent();
        // Both the token and the whole login record are stored under the app's own keys, so the
        // screens built afterwards read them as if the login screen had run.
        SPUtils.put(Constant.TOKEN, login.getToken());
        SPUtils.putSerializableEntity(Constant.LOGININFO, login);
        // The chat sign-in answers through this callback. A success needs no action.
        TUIKit.login(login.getScode(), login.getUserSign(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // The chat kit's error text becomes the test's failure message.
                fail(errMsg);
            }
        });
    }

    /** The text of each row of the list, its text views joined by spaces. */
    protected static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // The count comes from the adapter, not from laid-out children, so every item is read even
        // when the list was never measured.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(text(row(list, i)));
        }
        return rows;
    }

    /** Taps row i of the list. */
    protected static void clickRow(RecyclerView list, int i) {
        View row = row(list, i);
        // performClick returns false when the row has no click listener, and that is reported as a
        // failure.
        if (!row.performClick()) {
            fail("row " + i + " takes no tap");
        }
    }

    /**
     * getAdapter returns a wildcard adapter type, so the cast to a concrete holder type is
     * unchecked.
     */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A new holder of the position's view type is bound the way the list would bind it. It is
        // never attached to the RecyclerView, so the list's own children are left as they are.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /**
     * A TextView gives its own text. A group recurses into its children in order and joins their
     * texts with single spaces. Any other view gives "". For example, a group holding an image and
     * the texts "a" and "b" gives " a b", with a leading space.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        List<String> parts = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                parts.add(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return String.join(" ", parts);
    }
}
