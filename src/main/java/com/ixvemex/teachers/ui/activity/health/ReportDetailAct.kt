/*
 * Shows one health report passed in through the "data" extra. The header fields are filled from
 * it, and then the screen shows either a not-started panel or a two-tab pager of committed and
 * uncommitted entries. The tabs and the ViewPager keep each other in step through two listeners:
 * tab index 0 matches pager page 0 (committed) and index 1 matches page 1 (uncommitted).
 */
package com.ixvemex.teachers.ui.activity.health

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lbb.mvplibrary.base.BaseMvpActivity
import com.tamsiree.rxkit.RxActivityTool
import com.ixvemex.teachers.R
import com.ixvemex.teachers.databinding.ActivityReportDetailBinding
import com.ixvemex.teachers.mvp.model.HealthListMode
import com.ixvemex.teachers.mvp.presenter.BasePresenter
import com.ixvemex.teachers.ui.adapter.ReportDetailAdater

class ReportDetailAct : BaseMvpActivity<BasePresenter, ActivityReportDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_report_detail

    /**
     * Set only in initComponent; the other methods assume it was assigned before they run.
     */
    private lateinit var healthBean: HealthListMode.ResultBean

    override fun initComponent() {
        titleBar.setTitle("上报详情")
        // If the extra is missing, the method returns here, leaving healthBean unassigned and the
        // rest of the screen unfilled.
        healthBean=intent?.getParcelableExtra<HealthListMode.ResultBean>("data")?:return
        mBind.tvTitle.text=healthBean.title
        mBind.tvClassName.text="班级名称：${healthBean.className}"
        mBind.tvDate.text="上报日期：${healthBean.submitTime}"
        mBind.tvDetail.setOnClickListener {
            // Passes the whole incoming extras bundle on, so the detail screen receives the same
            // "data" entry.
            RxActivityTool.skipActivity(mContext,HealthDetailAct::class.java,intent.extras)
        }
        // Status 1 is the not-started value, the same index the report list adapter uses for its
        // not-started label.
        if (healthBean.submitStatus==1){//未开始
            mBind.llNotStart.visibility=View.VISIBLE
        }else{
            mBind.rlDetail.visibility=View.VISIBLE
            initTabLayout()
            initViewPager()
        }

    }

    private fun initViewPager() {
        mBind.viewpager.adapter=ReportDetailAdater(healthBean)
        mBind.viewpager.addOnPageChangeListener(object :ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                    // Selecting a tab that is already selected only triggers the empty
                    // onTabReselected, so the two listeners do not loop.
                    mBind.tablayout.getTabAt(position)?.select()
            }
        })
    }

    private fun initTabLayout() {
        val tabLayout=mBind.tablayout
        // Each tab label carries its count, e.g. 12 committed gives "已上报 (12)".
        tabLayout.addTab(tabLayout.newTab().setText("已上报 (${healthBean.hasCommitNum})"))
        tabLayout.addTab(tabLayout.newTab().setText("未上报 (${healthBean.noCommitNum})"))
        mBind.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Moving the pager fires onPageSelected, which then reselects this same tab.
                mBind.viewpager.currentItem=tab.position
            }
        })
    }
}
