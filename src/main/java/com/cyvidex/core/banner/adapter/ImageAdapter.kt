/*
 * Supplies banner pages that each show one drawable resource from a DataBean. onCreateHolder wraps
 * a full-size ImageView in an ImageHolder, onBindView sets the bean's imageRes on it, and
 * updateData replaces the whole list and redraws.
 */
package com.cyvidex.core.banner.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.cyvidex.core.banner.bean.DataBean
import com.cyvidex.core.banner.viewholder.ImageHolder
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(list: List<DataBean>) : BannerAdapter<DataBean, ImageHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
            scaleType = ImageView.ScaleType.FIT_XY
        }
        return ImageHolder(imageView)
    }

    override fun onBindView(
        holder: ImageHolder?,
        bean: DataBean?,
        position: Int,
        size: Int
    ) {
        // A null bean or null imageRes throws NullPointerException here.
        holder?.imageView?.setImageResource(bean?.imageRes!!)
    }

    fun updateData(list: List<DataBean>?) {
        //清除原有数据
        mDatas.clear()
        //添加新数据
        mDatas.addAll(list!!)
        notifyDataSetChanged()
    }
}
