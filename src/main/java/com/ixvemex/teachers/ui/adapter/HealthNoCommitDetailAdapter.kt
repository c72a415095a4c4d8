package com.ixvemex.teachers.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixvemex.teachers.R

/**
 * The names of the students who have not reported yet, one per cell.
 */
class HealthNoCommitDetailAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_health_nocommit_detail_item, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_child_name, item)
    }
}
