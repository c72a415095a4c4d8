/*
 * Checks PayActivity's two payment choices and the pay-records list. Tapping the Alipay row ends
 * with a toast, a changed first selector icon and no new activity. Tapping the WeChat row only
 * swaps the two selector icons. The records screen shows five rows.
 */
package com.ixvemex.teachers.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.AppTestBase;
import com.ixvemex.teachers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends AppTestBase {

    private static int icon(PayActivity pay, int id) {
        // The drawable's shadow reports which resource it was built from, so icons are compared by
        // drawable id rather than by pixels.
        return shadowOf(((ImageView) pay.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void alipayEndsUnpaidWithTheScreensMessage() {
        PayActivity pay = Robolectric.setupActivity(PayActivity.class);
        click(pay, R.id.re_zfb);

        assertEquals("配置错误", toast());
        // After the Alipay attempt fails, the first selector shows icon_zf_no and no screen is
        // started.
        assertEquals(R.drawable.icon_zf_no, icon(pay, R.id.img_slector_one));
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void wechatWithoutAnOrderOnlyMovesTheChoice() {
        PayActivity pay = Robolectric.setupActivity(PayActivity.class);
        click(pay, R.id.re_wx);

        // The two icons trade places here: the first row shows icon_zf_off and the second
        // icon_zf_no. There is no toast and no started activity, so nothing beyond the selection
        // ran.
        assertEquals(R.drawable.icon_zf_off, icon(pay, R.id.img_slector_one));
        assertEquals(R.drawable.icon_zf_no, icon(pay, R.id.img_slector_two));
        assertNull(toast());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void payRecordsListTheirRows() {
        PayrecordListActivity records = Robolectric.setupActivity(PayrecordListActivity.class);
        RecyclerView list = records.findViewById(R.id.recore_list);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is measured and laid out at 1080 by 1920 first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(5, list.getAdapter().getItemCount());
        // Each row's itemView is itself a TextView. Positions 0 to 4 read "10" to "14".
        assertEquals("10", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertEquals("14", ((TextView) list.findViewHolderForAdapterPosition(4).itemView).getText().toString());
    }
}
