/*
 * Shows an about screen that sets the title, prints the app version and opens two web pages from
 * text links. Each link packs a title and a url into a Bundle and hands it to WebviewActivity
 * through RxActivityTool.
 */
package com.ixvemex.teachers.ui.activity

import android.os.Bundle
import com.lbb.mvplibrary.base.BaseMvpActivity
import com.tamsiree.rxkit.RxActivityTool
import com.ixvemex.teachers.R
import com.ixvemex.teachers.constant.Constant
import com.ixvemex.teachers.databinding.ActivityAboutBinding
import com.ixvemex.teachers.mvp.presenter.BasePresenter
import com.ixvemex.teachers.utils.MyUtils

class AboutAct:BaseMvpActivity<BasePresenter,ActivityAboutBinding>(){

    override fun initComponent() {
        titleBar.setTitle("关于")
        // The version name is appended with no space, so a version name of "1.2" shows as
        // "Version1.2".
        mBind.tvVersionNumber.text="Version"+MyUtils.getAppVersionName(mContext)
        mBind.tvXieyi.setOnClickListener {
            // Both click handlers pass the same two keys, "title" and "url", and differ only in
            // the string resource and the Constant field they use.
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.User_agreement))
            bundle.putString("url", Constant.agreement)
            RxActivityTool.skipActivity(mContext, WebviewActivity::class.java, bundle)
        }
        mBind.tvYinsi.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.Privacy_policy))
            bundle.putString("url", Constant.privacy)
            RxActivityTool.skipActivity(mContext, WebviewActivity::class.java, bundle)
        }
    }

    override fun getLayoutId(): Int =R.layout.activity_about
}
