/*
 * Binds a CustomerTextSendBean into a list row by copying its title into the row's tvSend text
 * view.
 */
package com.cyvidex.home.ui.adapter.viewholder

import android.view.ViewGroup
import com.cyvidex.core.widget.recyclerview.adapter.BaseBindingRecyclerViewHolder
import com.cyvidex.home.databinding.HomeCustomListItem2Binding
import com.cyvidex.home.ui.adapter.repository.CustomerTextSendBean

class SendTextViewHolder(
    viewGroup: ViewGroup,
    layoutId: Int,
) : BaseBindingRecyclerViewHolder< HomeCustomListItem2Binding,CustomerTextSendBean>(viewGroup, layoutId) {
    override fun onBindViewHolder(item: CustomerTextSendBean?, position: Int) {
        // If the binding is absent nothing changes, while a null item sets null text and so clears
        // any title left from a reused row.
        mBinding?.tvSend?.text=item?.title
    }
}
