/*
 * Binds each class entry to a list row, showing its class name and mirroring its isSelected flag
 * on the name view.
 */
package com.ixvemex.teachers.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixvemex.teachers.R
import com.ixvemex.teachers.mvp.model.HealthClassMode

class HealthClassAdapter(data: List<HealthClassMode>) : BaseQuickAdapter<HealthClassMode, BaseViewHolder>(R.layout.layout_health_class_item, data) {

    override fun convert(helper: BaseViewHolder, item: HealthClassMode) {
            helper.setText(R.id.name,item.className)
            // To change the highlight, update the item's flag and rebind the row.
            helper.getView<View>(R.id.name).isSelected=item.isSelected
    }


}
