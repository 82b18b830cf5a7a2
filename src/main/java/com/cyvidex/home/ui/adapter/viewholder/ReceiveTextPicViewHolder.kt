/*
 * Binds a text-and-picture row by setting only the bean's title on the title view; a null bean or
 * title leaves the text null.
 */
package com.cyvidex.home.ui.adapter.viewholder

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.cyvidex.core.widget.recyclerview.adapter.BaseBindingRecyclerViewHolder
import com.cyvidex.home.databinding.HomeCustomListItem1Binding
import com.cyvidex.home.ui.adapter.repository.CustomerTextPicBean

class ReceiveTextPicViewHolder(viewGroup: ViewGroup, @LayoutRes layoutId: Int): BaseBindingRecyclerViewHolder<HomeCustomListItem1Binding, CustomerTextPicBean>(viewGroup, layoutId) {
    override fun onBindViewHolder(bean: CustomerTextPicBean?, position: Int) {
        mBinding?.tvTitle?.text = bean?.title
    }
}
