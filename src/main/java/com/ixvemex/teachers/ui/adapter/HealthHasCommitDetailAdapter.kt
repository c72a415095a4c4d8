/*
 * Binds each committed entry to a row showing the student, the committing user, and the commit
 * time without its seconds.
 */
package com.ixvemex.teachers.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixvemex.teachers.R
import com.ixvemex.teachers.mvp.model.HealthListMode

class HealthHasCommitDetailAdapter(data: List<HealthListMode.ResultBean.HasCommitDetailBean>) : BaseQuickAdapter<HealthListMode.ResultBean.HasCommitDetailBean, BaseViewHolder>(R.layout.layout_health_hascommit_detail_item, data) {

    override fun convert(helper: BaseViewHolder, item: HealthListMode.ResultBean.HasCommitDetailBean) {
        helper.setText(R.id.tv_child_name,item.studentName)
        helper.setText(R.id.tv_parent,item.commitUserName)
        // Cuts at the last colon, e.g. "08:30:15" becomes "08:30". commitTime must contain a
        // colon, because an index of -1 makes substring throw.
        val indexOf = item.commitTime.lastIndexOf(":")
        helper.setText(R.id.tv_date,item.commitTime.substring(0,indexOf))
    }
}
