/*
 * Covers the family screens for one child: the member list and count, adding members through the
 * form, a rejected phone, and a member's card with its SMS action. Each test logs in first and
 * stores only the token. family opens the list for a child id and waits for the count text, since
 * the list arrives from the network. row forces a layout pass so a holder exists for the position
 * asked. The form tests fill rows through row and fill, and pick relations in the pop-up each row
 * opens.
 */
package com.ixvemex.teachers.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.AppTestBase;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.constant.RetrofitHelper;
import com.ixvemex.teachers.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FamilyTest extends AppTestBase {

    @Before
    public void logIn() {
        Map<String, Object> m = new HashMap<>();
        m.put("phone", "13800000001");
        m.put("password", "123456");
        m.put("loginType", "0");
        // These screens need only the token. No school id is stored and no chat sign-in is made.
        SPUtils.put(Constant.TOKEN, RetrofitHelper.getApiStores()
                .getLogin(RetrofitHelper.buildRequestBody(m)).blockingFirst().getContent().getToken());
    }

    private static ActivityController<FamilyInfoActivity> family(String childId, String count) {
        // setup runs the activity through create, start and resume. The childid extra chooses
        // whose family is shown.
        ActivityController<FamilyInfoActivity> page = Robolectric.buildActivity(FamilyInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamilyInfoActivity.class).putExtra("childid", childId)).setup();
        // The count text is the sign that the answer has arrived, for example "2位家庭成员" for a child
        // with two members.
        waitFor(() -> count.equals(text(page.get(), R.id.tv_family_number)));
        return page;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view with that id in the list's row at position, after a layout pass. */
    private static View row(Activity activity, int list, int position, int id) {
        RecyclerView rv = activity.findViewById(list);
        // An exact measure and layout at 1080 by 1920 creates holders for the positions that fit.
        // Without it no child is laid out, and findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String rowText(Activity activity, int position, int id) {
        return ((TextView) row(activity, R.id.famliy_recyclerview, position, id)).getText().toString();
    }

    /**
     * Each of the two lookups lays the form's list out again before finding the field in that row.
     */
    private static void fill(AddFamilyActivity add, int position, String name, String phone) {
        ((TextView) row(add, R.id.list_add_famliy, position, R.id.ed_name)).setText(name);
        ((TextView) row(add, R.id.list_add_famliy, position, R.id.ed_phone)).setText(phone);
    }

    @Test
    public void showsTheChildsFamilyAndTheMemberCount() {
        // Child st101 has two members: a father first, then a second parent.
        FamilyInfoActivity page = family("st101", "2位家庭成员").get();

        assertEquals("陈子涵的家庭", text(page, R.id.tv_child_name));
        assertEquals("爸爸", rowText(page, 0, R.id.tv_relation));
        assertEquals("陈建国", rowText(page, 0, R.id.tv_parents_name));
        assertEquals("刘芳", rowText(page, 1, R.id.tv_parents_name));
    }

    /** Picks the relation of the form's row at position in the pop-up under it. */
    private static void relation(AddFamilyActivity add, int position, String relation) {
        // Each form row's selector opens a pop-up of relations. The test checks that the pop-up
        // shows, then taps the relation by its text.
        row(add, R.id.list_add_famliy, position, R.id.lin_selector).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        clickText(pop.getContentView(), relation);
    }

    @Test
    public void membersAddedThroughTheFormAppearAfterwards() {
        // Child st102 starts with one member, so a successful add of two should give 3.
        ActivityController<FamilyInfoActivity> page = family("st102", "1位家庭成员");
        click(page.get(), R.id.line_add_famliy);
        // The form is built from the intent the list started, so it carries the child id.
        AddFamilyActivity add = Robolectric.buildActivity(AddFamilyActivity.class, waitForStart(page.get())).setup().get();
        // After this tap the form has at least rows 0 and 1, which the fills below use.
        click(add, R.id.tv_add);
        fill(add, 0, "林建华", "13900000105");
        fill(add, 1, "王秀兰", "13900000106");
        relation(add, 0, "妈妈");
        relation(add, 1, "爷爷");
        // The chosen relation shows in its row's text.
        assertEquals("爷爷", ((TextView) row(add, R.id.list_add_famliy, 1, R.id.tv_relation)).getText().toString());
        click(add, R.id.tv_immediately_add);
        waitFor(() -> "添加成功".equals(toast()));

        // Pausing and resuming the list screen makes it ask the server again: 1 + 2 = 3 members.
        page.pause().resume();
        waitFor(() -> "3位家庭成员".equals(text(page.get(), R.id.tv_family_number)));
        // The new members follow the existing one in the order of the form: positions 1 and 2.
        assertEquals("林建华", rowText(page.get(), 1, R.id.tv_parents_name));
        assertEquals("妈妈", rowText(page.get(), 1, R.id.tv_relation));
        assertEquals("王秀兰", rowText(page.get(), 2, R.id.tv_parents_name));
        assertEquals("爷爷", rowText(page.get(), 2, R.id.tv_relation));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRowViewHandedOnToAnotherMemberShowsAndFillsThatMember() {
        AddFamilyActivity add = Robolectric.buildActivity(AddFamilyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddFamilyActivity.class).putExtra("childid", "st102")).setup().get();
        click(add, R.id.tv_add);
        RecyclerView list = add.findViewById(R.id.list_add_famliy);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // One holder is bound to two positions in turn, as the list does when recycling.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        // The name field is taken before binding, so the same view is checked after each bind.
        TextView name = holder.itemView.findViewById(R.id.ed_name);
        adapter.bindViewHolder(holder, 0);
        name.setText("林建华");
        // Binding to position 1 must show that member's empty name, not the text typed for
        // position 0.
        adapter.bindViewHolder(holder, 1); // as the list does with a row scrolled away
        assertEquals("", name.getText().toString());
        // Typing after the rebind changes only member 1. Member 0 keeps its name in the activity's
        // list.
        name.setText("王秀兰");
        assertEquals("林建华", add.mList.get(0).getUserName());
        assertEquals("王秀兰", add.mList.get(1).getUserName());
    }

    @Test
    public void aWrongPhoneAddsNoOneAndShowsTheServersMessage() {
        AddFamilyActivity add = Robolectric.buildActivity(AddFamilyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddFamilyActivity.class).putExtra("childid", "st102")).setup().get();
        click(add, R.id.tv_add);
        fill(add, 0, "林建华", "13900000105");
        // The second phone is too short, and the server answers with its own message.
        fill(add, 1, "王秀兰", "1390000");
        click(add, R.id.tv_immediately_add);
        waitFor(() -> "请输入正确的手机号".equals(toast()));

        // The count is still 1, so the valid first member was not added either.
        family("st102", "1位家庭成员");
    }

    @Test
    public void memberCardShowsTheMemberAndStartsTheSms() {
        FamilyInfoActivity page = family("st101", "2位家庭成员").get();
        ((View) row(page, R.id.famliy_recyclerview, 1, R.id.tv_relation).getParent()).performClick();
        Intent card = waitForStart(page);
        // The card's intent carries the same child id.
        assertEquals("st101", card.getStringExtra("childid"));
        MembersActivity member = Robolectric.buildActivity(MembersActivity.class, card).setup().get();

        assertEquals("刘芳", text(member, R.id.tv_name));
        assertEquals("妈妈", text(member, R.id.tv_between));
        assertEquals("13900000102", text(member, R.id.tv_phone));
        // The SMS tap starts ACTION_SENDTO with an smsto: address of the member's phone and an
        // empty body.
        click(member, R.id.lin_SMS);
        Intent sms = shadowOf(member).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:13900000102"), sms.getData());
        assertEquals("", sms.getStringExtra("sms_body"));
    }
}
