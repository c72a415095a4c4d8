package com.ixvemex.teachers.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.ixvemex.teachers.AppTestBase;
import com.ixvemex.teachers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest extends AppTestBase {

    private static int icon(PayActivity pay, int id) {
        return shadowOf(((ImageView) pay.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void alipayEndsUnpaidWithTheScreensMessage() {
        PayActivity pay = Robolectric.setupActivity(PayActivity.class);
        click(pay, R.id.re_zfb);

        assertEquals("配置错误", toast());
        assertEquals(R.drawable.icon_zf_no, icon(pay, R.id.img_slector_one));
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void wechatWithoutAnOrderOnlyMovesTheChoice() {
        PayActivity pay = Robolectric.setupActivity(PayActivity.class);
        click(pay, R.id.re_wx);

        assertEquals(R.drawable.icon_zf_off, icon(pay, R.id.img_slector_one));
        assertEquals(R.drawable.icon_zf_no, icon(pay, R.id.img_slector_two));
        assertNull(toast());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
