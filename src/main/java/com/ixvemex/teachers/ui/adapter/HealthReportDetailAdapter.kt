/*
 * Shows report photo URLs as square thumbnails of itemSize pixels, loading each through Glide with
 * a center crop and a cross-fade. The request and transition options are built once in init and
 * shared by every row. convert forces each item view to the square size before loading into it.
 */
package com.ixvemex.teachers.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixvemex.teachers.R
import com.ixvemex.teachers.utils.PhotoUtils

/**
 * @Des： 健康上报多图片显示适配器
 */
class HealthReportDetailAdapter (data: MutableList<String>, private val itemSize:Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_health_detail_photo,data) {
    private val mRequestOptions:RequestOptions
    private val mDrawableTransitionOptions:DrawableTransitionOptions
    init{
        // override makes Glide decode each image at itemSize by itemSize pixels, matching the view
        // size set in convert.
        mRequestOptions = RequestOptions().centerCrop().override(itemSize, itemSize)
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
    }
    override fun convert(helper: BaseViewHolder, url: String) {
        val view = helper.itemView
        val layoutParams = view.layoutParams
        layoutParams.height = itemSize
        layoutParams.width = itemSize
        view.layoutParams = layoutParams
        // The item layout's root must be an ImageView, or the cast below throws; a failed load
        // shows the error picture instead.
        Glide.with(view.context)
                .load(PhotoUtils.geturl(url))
                .error(R.mipmap.error_picture)
                .apply(mRequestOptions)
                .transition(mDrawableTransitionOptions)
                .into(view as ImageView)
    }
}
