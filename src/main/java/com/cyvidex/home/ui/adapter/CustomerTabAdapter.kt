/*
 * Lists MenuInsideItem entries as tab rows, each with an icon loaded through Glide and a title. A
 * tap on a row is forwarded to the TabCateRecyclerViewClick given at construction.
 */
package com.cyvidex.home.ui.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.cyvidex.core.widget.recyclerview.adapter.BaseBindingRecyclerViewHolder
import com.cyvidex.core.widget.recyclerview.adapter.BaseRecyclerViewAdapter
import com.cyvidex.core.widget.recyclerview.adapter.BaseRecyclerViewHolder
import com.cyvidex.home.R
import com.cyvidex.home.databinding.HomeCustomListItem1RecyclerItemBinding
import com.cyvidex.oasis.api.flash.model.MenuInsideItem

/**
 * description 客服消息对话窗口 tab列表切换
 */
class CustomerTabAdapter(private var mClick: CustomerServiceAdapter.TabCateRecyclerViewClick?) :
    BaseRecyclerViewAdapter<MenuInsideItem>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<MenuInsideItem> {
        // One layout for every view type.
        return CustomerTabViewHolder(parent, R.layout.home_custom_list_item_1_recycler_item)
    }

    inner class CustomerTabViewHolder(viewGroup: ViewGroup, @LayoutRes layoutId: Int) :
        BaseBindingRecyclerViewHolder<HomeCustomListItem1RecyclerItemBinding, MenuInsideItem>(
            viewGroup,
            layoutId
        ) {

        override fun onBindViewHolder(item: MenuInsideItem?, position: Int) {
            // The listener is set again on each bind and replaces the one from the row's previous
            // item, so a recycled row reports the item it now shows. With a null mClick, taps do
            // nothing.
            mBinding.rlCodRecord.setOnClickListener {
                mClick?.itemViewClick(item)
            }
            Glide.with(itemView.context).load(item?.icon).into(mBinding.ivIcon)
            mBinding.tvTitle.text = item?.content

        }

    }
}
