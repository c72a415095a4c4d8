package com.ixvemex.teachers.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.teachers.AppTestBase;
import com.ixvemex.teachers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EmptyViewUtilTest extends AppTestBase {

    @Test
    public void emptyListShowsTheRecordUntilDataArrives() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };
        list.setAdapter(adapter);
        activity.setContentView(list);
        EmptyViewUtil.setEmptyRecord(activity, adapter, "暂无消息", R.mipmap.ic_launcher);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("暂无消息", ((TextView) list.findViewById(R.id.tv_empty)).getText().toString());

        adapter.addData(Collections.singletonList("第一条"));
        waitFor(() -> list.findViewById(R.id.tv_empty) == null);
        assertEquals(1, list.getChildCount());
        assertEquals("第一条", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());

        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        waitFor(() -> list.findViewById(R.id.tv_empty) != null);
        assertNull(list.getChildAt(0).findViewById(android.R.id.text1));
    }
}
