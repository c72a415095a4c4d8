/*
 * Lists the teacher's health reports page by page and lets the user open, publish, edit or delete
 * them. The presenter answers every list request through onSuccess or onFailure, which rebuild
 * mList and drive the adapter's load-more state, with page as the shared cursor. Pull-to-refresh
 * resets page to 1, and load-more advances it. Publishing and editing both open PublishHealthAct
 * under REQUEST_PUBLISH, and onActivityResult either reloads from page 1 or swaps one edited row
 * in place.
 */
package com.ixvemex.teachers.ui.activity.health

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.bar.OnTitleBarListener
import com.lbb.mvplibrary.base.BaseMvpActivity
import com.tamsiree.rxkit.RxActivityTool
import com.ixvemex.teachers.R
import com.ixvemex.teachers.constant.Constant
import com.ixvemex.teachers.databinding.ActivityHealthListBinding
import com.ixvemex.teachers.mvp.contract.HealthListContract
import com.ixvemex.teachers.mvp.model.HealthListMode
import com.ixvemex.teachers.mvp.presenter.HealthListPresenter
import com.ixvemex.teachers.ui.adapter.HealthReportAdapter
import com.ixvemex.teachers.ui.pop.EditHealthPopupWindow
import com.ixvemex.teachers.utils.EmptyViewUtil

class HealthListAct : BaseMvpActivity<HealthListPresenter, ActivityHealthListBinding>(), HealthListContract.View {

    /**
     * The adapter holds this same list, so every change here must be followed by a notify call.
     */
    private var mList = arrayListOf<HealthListMode.ResultBean>()
    private val mAdapter by lazy { HealthReportAdapter(mList) }
    /**
     * page is the number of the last page requested, and onSuccess compares it with totalPage.
     */
    var page = 1
    /**
     * -1 means no edit is pending; onEdit sets it and onActivityResult reads it.
     */
    private var clickPosition = -1
    private val REQUEST_PUBLISH = 10
    private val editPopupWindow by lazy { EditHealthPopupWindow(this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_health_list
    }

    override fun initComponent() {
        titleBar.setTitle("健康上报")
        titleBar.setRightTitle("发布")
        titleBar.setRightColor(resources.getColor(R.color.the_theme_color))
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                onBackPressed()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
                // No bundle is passed, so the publish screen starts empty, as for a new report.
                RxActivityTool.skipActivityForResult(this@HealthListAct, PublishHealthAct::class.java, null, REQUEST_PUBLISH)
            }

        })
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = mAdapter
        EmptyViewUtil.setEmptyRecord(this, mAdapter, getString(R.string.empty_health), R.mipmap.img_empty_dynamic)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putParcelable("data", mList[position])
            RxActivityTool.skipActivity(mContext, ReportDetailAct::class.java, bundle)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.more -> {
                    showEditPopupWindow(view, position)
                }
            }
        }

        // 加载更多监听
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            page++
            mPresenter.getTeacherHealthTable(page)
        }, mBind.recyclerView)

        mBind.listSmartrefresh.setOnRefreshListener {
            page = 1
            mPresenter.getTeacherHealthTable(page)
            mBind.listSmartrefresh.finishRefresh()
        }
        // Paging runs through the adapter's load-more, so the refresh layout only handles
        // pull-to-refresh.
        mBind.listSmartrefresh.setEnableLoadmore(false)
        mPresenter.getTeacherHealthTable(page)
    }


    /**
     * 显示编辑菜单
     */
    private fun showEditPopupWindow(view: View, pos: Int) {
        // The edit entry is offered only for reports whose submitStatus is 1, while delete is
        // always available.
        editPopupWindow.setEditVisible(mList[pos].submitStatus == 1)
            .setCurrentPosition(pos)
            .setOnItemClickListener(object : EditHealthPopupWindow.OnItemClickListener {
                override fun onDelete(position: Int) {
                    val id = mList[position].id
                    // The position is passed along so onDeleteSuccess can remove the same row.
                    mPresenter.deleteHealth(id, position)
                }

                override fun onEdit(position: Int) {
                    clickPosition = position
                    val bundle = Bundle()
                    bundle.putParcelable("data", mList[position])
                    // Unlike the title bar action, this passes the row's bean so the publish
                    // screen opens prefilled.
                    RxActivityTool.skipActivityForResult(mContext, PublishHealthAct::class.java, bundle, REQUEST_PUBLISH)
                }
            })
            .showPopupWindow(view)
    }

    override fun onSuccess(healthListMode: HealthListMode?) {
        if (healthListMode?.result.isNullOrEmpty()) {
            // An empty first page empties the list; an empty later page ends paging.
            if (page == 1) mList.clear() else mAdapter.loadMoreEnd()
            mAdapter.notifyDataSetChanged()
            return
        }
        val pageMap = healthListMode?.pageMap
        // Rows are replaced only when the server reports page 1, and any later page is appended.
        if (pageMap?.pageNum == 1) {
            mList.clear()
        }
        healthListMode?.run { mList.addAll(result) }
        mAdapter.notifyDataSetChanged()
        mAdapter.loadMoreComplete()
        mBind.listSmartrefresh.finishLoadmore()
        // For example, with page 2 and totalPage 3, loading more stays on; with page 3 of 3, the
        // adapter shows its end state.
        if (page < pageMap!!.totalPage) {
            mAdapter.setEnableLoadMore(true)
        } else {
            mAdapter.loadMoreEnd()
        }
    }

    override fun onDeleteSuccess(position: Int) {
        mList.removeAt(position)
        // Removing only this row keeps the rest of the loaded pages and the scroll position.
        mAdapter.notifyItemRemoved(position)
    }

    override fun onFailure(string: String) {
        toastShow(string)
        // This marks the load-more footer as failed, so a later load-more can be attempted again.
        mAdapter.loadMoreFail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PUBLISH) {
            if (resultCode == RESULT_OK && data != null) {
                // A result without ISUPDATE set to true counts as a new report, and the list
                // reloads from page 1 so the report shows up.
                if (!data.getBooleanExtra(Constant.ISUPDATE, false)) {
                    page = 1
                    mPresenter.getTeacherHealthTable(page)
                    return
                }
                val healthBean = data.getParcelableExtra<HealthListMode.ResultBean>("data") ?: return
                // The edited bean replaces the row at the stored position, and only that row is
                // redrawn; with no pending edit, nothing changes.
                if (clickPosition == -1) return
                mList.removeAt(clickPosition)
                mList.add(clickPosition, healthBean)
                mAdapter.notifyItemChanged(clickPosition)
            }
        }
    }
}
