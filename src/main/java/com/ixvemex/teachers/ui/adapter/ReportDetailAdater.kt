/*
 * Supplies exactly two ViewPager pages for one health report: page 0 lists committed entries
 * vertically, and page 1 shows uncommitted entries in a four-column grid. Each page view is built
 * on first request and then cached, so later requests re-add the same view with its adapter and
 * scroll position intact. Tapping a committed entry opens the detail screen with that entry.
 */
package com.ixvemex.teachers.ui.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.tamsiree.rxkit.RxActivityTool
import com.ixvemex.teachers.R
import com.ixvemex.teachers.mvp.model.HealthListMode
import com.ixvemex.teachers.ui.activity.health.HealthReportDetailAct

class ReportDetailAdater(private val healthBean: HealthListMode.ResultBean) : PagerAdapter() {

    /**
     * Holds one cache slot per page; its size must match getCount.
     */
    private val views = arrayOfNulls<View>(2)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Built only once per position, because destroyItem removes the view from the pager but
        // keeps it here.
        if (views[position] == null) {
            views[position] = if (position == 0) {
                createHasCommitView(container.context)
            } else {
                createNoCommitView(container.context)
            }
        }
        container.addView(views[position])
        // The page key is the view itself, which isViewFromObject compares by equality.
        return views[position]!!

    }

    private fun createHasCommitView(context: Context): View {
        val view=LayoutInflater.from(context).inflate(R.layout.layout_pager_commits_detail,null)
        val rv=view.findViewById<RecyclerView>(R.id.recycler_view)
        rv.layoutManager=
                LinearLayoutManager(context)
        val adapter=HealthHasCommitDetailAdapter(healthBean.hasCommitDetail)
        adapter.setOnItemClickListener { _, _, position ->
            val bundle=Bundle()
            // Position indexes hasCommitDetail directly, the same list given to the row adapter,
            // so the entry matches the tapped row.
            bundle.putParcelable("data",healthBean.hasCommitDetail[position])
            RxActivityTool.skipActivity(context,HealthReportDetailAct::class.java,bundle)
        }
        rv.adapter=adapter
        return view
    }

    private fun createNoCommitView(context: Context): View {
        val view=LayoutInflater.from(context).inflate(R.layout.layout_pager_nocommit_detail,null)
        val rv=view.findViewById<RecyclerView>(R.id.recycler_view)
        rv.layoutManager=
                GridLayoutManager(context,4)
        rv.adapter = HealthNoCommitDetailAdapter(healthBean.noCommitDetail)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Only detaches the view; instantiateItem reuses the cached copy.
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return 2
    }
}
