/*
 * Binds a card row by showing at most the first two orders of a CustomerCardBean in a nested list.
 * Every order-action callback passed to the constructor is handed to that list's adapter, along
 * with a not-home setting and the Mexico flag. A view-more button appears once two orders are
 * shown, and its click is reported through the card item click listener.
 */
package com.cyvidex.home.ui.adapter.viewholder

import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvidex.core.adapter.ParcelCustomAdapter
import com.cyvidex.core.widget.recyclerview.adapter.BaseBindingRecyclerViewHolder
import com.cyvidex.home.databinding.HomeCustomListItem5Binding
import com.cyvidex.home.ui.adapter.CustomerServiceAdapter
import com.cyvidex.home.ui.adapter.repository.CustomerCardBean
import com.cyvidex.oasis.api.flash.model.Order
import com.cyvidex.oasis.resource.toLocalString

class ReceiveCardViewHolder(
    viewGroup: ViewGroup,
    @LayoutRes layoutId: Int,
    var mCardItemClick: CustomerServiceAdapter.CardItemClick?,
    var onItemClick: ((Order) -> Unit)?,
    var onModifyOrder: ((Order) -> Unit)?,
    var onCancelClick: ((Order) -> Unit)?,
    var onCallClick: ((String) -> Unit)?,
    var onScheduleClick: ((Order) -> Unit)?,
    var onPayClick: ((Order) -> Unit)?,


    var isMexico: Boolean
) : BaseBindingRecyclerViewHolder<HomeCustomListItem5Binding, CustomerCardBean>(viewGroup, layoutId) {

    /**
     * Created once per holder and reused on every bind, where its list and callbacks are replaced.
     */
    var adapter = ParcelCustomAdapter()
    override fun onBindViewHolder(bean: CustomerCardBean?, position: Int) {
        // Copies up to two orders: with five orders the loop stops after the second, and with a
        // null bean or list the result stays empty.
        val list : ArrayList<Order> = ArrayList()
        var count = 0
        bean?.cards?.let {
            for (currentPackage in it) {
                list.add(currentPackage)
                count++;
                if (count >= 2){
                    break
                }
            }
        }


        adapter.submitList(list)

        adapter.onPayClick = onPayClick

        adapter.onCallClick = onCallClick


        adapter.onCancelClick = onCancelClick

        adapter.onModifyOrder = onModifyOrder


        adapter.onScheduleClick = onScheduleClick

        adapter.onItemClick = onItemClick
        adapter.isHome = false
        adapter.isMexico = isMexico
        mBinding.rvCard.layoutManager = LinearLayoutManager(itemView.context)
        mBinding.rvCard.adapter = adapter

        mBinding.btnViewMore.text = toLocalString("S07M02_01_009")

        // count is 2 when the source had two or more orders, for example 2 or 7. With 0 or 1
        // orders the button is removed from the layout.
        if (count >= 2){
            mBinding.btnViewMore.visibility = View.VISIBLE
        }else{
            mBinding.btnViewMore.visibility = View.GONE
        }

        mBinding.btnViewMore.setOnClickListener {
            mCardItemClick?.viewMoreClick()
        }

    }
}
