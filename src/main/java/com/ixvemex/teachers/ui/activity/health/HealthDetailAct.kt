/*
 * Shows the details of one health task that arrives as a parcelable "data" extra, filling in its
 * title and remark. Each of the three sections (xingcheng, jiankang, hesuan) is shown only when
 * its flag equals "1", and the shown sections are numbered in order.
 */
package com.ixvemex.teachers.ui.activity.health

import android.view.View

import com.lbb.mvplibrary.base.BaseMvpActivity
import com.ixvemex.teachers.R
import com.ixvemex.teachers.databinding.ActivityHealthDeatilBinding
import com.ixvemex.teachers.mvp.model.HealthListMode
import com.ixvemex.teachers.mvp.presenter.BasePresenter

class HealthDetailAct : BaseMvpActivity<BasePresenter, ActivityHealthDeatilBinding>() {
    private lateinit var healthBean: HealthListMode.ResultBean

    override fun getLayoutId(): Int {
        return R.layout.activity_health_deatil
    }

    override fun initComponent() {
        titleBar.setTitle("任务详情")
        // Without the extra, the screen keeps only its title bar text.
        healthBean = intent?.getParcelableExtra("data") ?: return
        mBind.title.text = healthBean.title
        mBind.detail.text = healthBean.remark
        // index counts the sections shown so far, and the first character of each section title is
        // replaced by its number, so titles need at least one character. With xingcheng hidden and
        // both others shown, index goes 0 to 1, jiankang becomes "1" and hesuan becomes "2".
        var index = 1
        if (healthBean.xingcheng == "1") {
        } else {
            mBind.llXingcheng.visibility = View.GONE
            index = 0
        }

        if (healthBean.jiankang == "1") {
            index++
            mBind.titleJiankang.text = mBind.titleJiankang.text.replaceRange(0..0, index.toString())
        } else {
            mBind.llJiankang.visibility = View.GONE
        }
        if (healthBean.hesuan == "1") {
            mBind.titleHesuan.text = mBind.titleHesuan.text.replaceRange(0..0, (index + 1).toString())
        } else {
            mBind.llHesuan.visibility = View.GONE
        }

    }

}
