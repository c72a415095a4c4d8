/*
 * Shows the details of one submitted health report. It reads the parcelable passed under "data"
 * and fills the student, submitter and time labels. For each of three image sets it either builds
 * a five-column thumbnail grid or hides that section. Tapping a thumbnail collects the grid's
 * laid-out image views and opens the shared image watcher on that set's URIs. The watcher is
 * configured last and uses this activity as its loader, which fetches each URI as a bitmap through
 * Glide.
 */
package com.ixvemex.teachers.ui.activity.health

import android.content.Context
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.github.ielse.imagewatcher.ImageWatcher
import com.lbb.mvplibrary.base.BaseMvpActivity
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.ixvemex.teachers.R
import com.ixvemex.teachers.databinding.ActivityHealthReportDetailBinding
import com.ixvemex.teachers.mvp.model.HealthListMode
import com.ixvemex.teachers.mvp.presenter.BasePresenter
import com.ixvemex.teachers.ui.adapter.HealthReportDetailAdapter
import com.ixvemex.teachers.utils.GlideSimpleTarget
import com.ixvemex.teachers.utils.MyUtils

class HealthReportDetailAct : BaseMvpActivity<BasePresenter, ActivityHealthReportDetailBinding>(), ImageWatcher.Loader {
    /**
     * Assigned only in initComponent; the click listeners read it later, when the watcher pages
     * through a set.
     */
    private lateinit var commitDetail: HealthListMode.ResultBean.HasCommitDetailBean
    private var xcAdapter: HealthReportDetailAdapter? = null
    private var jkAdapter: HealthReportDetailAdapter? = null
    private var hsAdapter: HealthReportDetailAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_health_report_detail
    }

    override fun initComponent() {
        titleBar.setTitle("信息上报详情")
        // With no "data" extra, this returns before any label, grid or watcher setup, so the
        // layout keeps its default content.
        commitDetail = intent.getParcelableExtra("data") ?: return
        mBind.childName.text = "学生姓名 ${commitDetail.studentName}"
        mBind.submitName.text = "信息上报：${commitDetail.commitUserName}"
        mBind.submitTime.text = "提交时间：${commitDetail.commitTime}"
        // At a density where 10dp is 30px, a 1080px-wide screen gives (1080 - 60*2 - 30*4) / 5 =
        // 168px per cell; integer division drops any remainder.
        val space = ScreenUtil.dip2px(10f)
        val margin = ScreenUtil.dip2px(20f)
        // Width of one cell in a five-column grid, minus side margins and gaps
        val itemWidth = (ScreenUtil.getScreenWidth(this) - margin * 2 - space * 4) / 5
        // A null or empty list hides the whole section, so no empty grid is shown.
        if (!commitDetail.xingchengUrl.isNullOrEmpty()) {
            mBind.rvXingcheng.layoutManager = GridLayoutManager(this, 5)
            xcAdapter = HealthReportDetailAdapter(commitDetail.xingchengUrl, itemWidth).also {
                it.setOnItemClickListener { _, view, _ ->
                    val recyclerView = mBind.rvXingcheng
                    val lm = recyclerView.layoutManager!!
                    // Keys are child indices among the views the layout manager currently holds,
                    // not adapter positions; children that are not ImageView are skipped.
                    val arrays = SparseArray<ImageView>()
                    (0 until lm.childCount).forEach { i ->
                        val child = lm.getChildAt(i)
                        if (child is ImageView) {
                            arrays.put(i, child)
                        }
                    }
                    // The tapped view is cast to ImageView, so each grid item must be one. The
                    // section's full URI list is passed so the watcher can page through every
                    // image, not only the visible ones.
                    mBind.imageWatcher.show(view as ImageView, arrays, MyUtils.getImageUriList(commitDetail.xingchengUrl))
                }
            }
            mBind.rvXingcheng.adapter = xcAdapter
        } else {
            mBind.llXingcheng.visibility = View.GONE
        }

        // Same flow as the first section, bound to its own grid, list and container.
        if (!commitDetail.jiankangUrl.isNullOrEmpty()) {
            mBind.rvJiankang.layoutManager = GridLayoutManager(this, 5)
            jkAdapter = HealthReportDetailAdapter(commitDetail.jiankangUrl, itemWidth).also {
                it.setOnItemClickListener { _, view, _ ->
                    val recyclerView = mBind.rvJiankang
                    val lm = recyclerView.layoutManager!!
                    val arrays = SparseArray<ImageView>()
                    (0 until lm.childCount).forEach { i ->
                        val child = lm.getChildAt(i)
                        if (child is ImageView) {
                            arrays.put(i, child)
                        }
                    }
                    mBind.imageWatcher.show(view as ImageView, arrays, MyUtils.getImageUriList(commitDetail.jiankangUrl))
                }
            }
            mBind.rvJiankang.adapter = jkAdapter
        } else {
            mBind.llJiankang.visibility = View.GONE
        }

        // Same flow again for the third list and its container.
        if (!commitDetail.hesuanUrl.isNullOrEmpty()) {
            mBind.rvHesuan.layoutManager = GridLayoutManager(this, 5)
            hsAdapter = HealthReportDetailAdapter(commitDetail.hesuanUrl, itemWidth).also {
                it.setOnItemClickListener { _, view, _ ->
                    val recyclerView = mBind.rvHesuan
                    val lm = recyclerView.layoutManager!!
                    val arrays = SparseArray<ImageView>()
                    (0 until lm.childCount).forEach { i ->
                        val child = lm.getChildAt(i)
                        if (child is ImageView) {
                            arrays.put(i, child)
                        }
                    }
                    mBind.imageWatcher.show(view as ImageView, arrays, MyUtils.getImageUriList(commitDetail.hesuanUrl))
                }
            }
            mBind.rvHesuan.adapter = hsAdapter
        } else {
            mBind.llHesuan.visibility = View.GONE
        }
        // This runs after the grids are bound, but taps can only come later, so the loader is set
        // before any show call.
        mBind.imageWatcher.setTranslucentStatus(MyUtils.calcStatusBarHeight(mContext))
        mBind.imageWatcher.setErrorImageRes(R.mipmap.error_picture)
        mBind.imageWatcher.setLoader(this)
    }

    /**
     * ImageWatcher calls this for each URI it displays; GlideSimpleTarget passes the loaded bitmap
     * on to the callback.
     */
    override fun load(context: Context, uri: Uri, lc: ImageWatcher.LoadCallback) {
        Glide.with(context)
                .asBitmap()
                .load(uri.toString())
                .into(GlideSimpleTarget(lc))
    }
}
