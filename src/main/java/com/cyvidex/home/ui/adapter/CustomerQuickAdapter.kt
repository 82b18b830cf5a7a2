/*
 * Shows MenuInsideItem entries as quick-menu rows. The adapter builds the same holder kind for
 * every position, and each holder writes the item's content text into its layout.
 */
package com.cyvidex.home.ui.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.cyvidex.core.widget.recyclerview.adapter.BaseBindingRecyclerViewHolder
import com.cyvidex.core.widget.recyclerview.adapter.BaseRecyclerViewAdapter
import com.cyvidex.core.widget.recyclerview.adapter.BaseRecyclerViewHolder
import com.cyvidex.home.R
import com.cyvidex.home.databinding.HomeCustomItemQuickBinding
import com.cyvidex.oasis.api.flash.model.MenuInsideItem

/**
 * description 客服快捷菜单
 */
class CustomerQuickAdapter() :
    BaseRecyclerViewAdapter<MenuInsideItem>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<MenuInsideItem> {
        // Every view type maps to this one layout, so viewType is ignored.
        return CustomerQuickViewHolder(parent, R.layout.home_custom_item_quick)
    }

    inner class CustomerQuickViewHolder(viewGroup: ViewGroup, @LayoutRes layoutId: Int) :
        BaseBindingRecyclerViewHolder<HomeCustomItemQuickBinding, MenuInsideItem>(
            viewGroup,
            layoutId
        ) {

        override fun onBindViewHolder(item: MenuInsideItem?, position: Int) {
            // A null item sets null text, which leaves the row blank.
            mBinding.tvQuick.text = item?.content

        }

    }
}
