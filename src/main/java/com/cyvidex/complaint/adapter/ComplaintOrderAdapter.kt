/*
 * Shows orders as RecyclerView rows, matching rows across submitted lists by waybill number and
 * rebinding a matched row only when == on the old and new order reports a difference. Each bind
 * fills the row through its holder and forwards taps on the whole row to onItemClick with the
 * order it shows.
 */
package com.cyvidex.complaint.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.flash.model.Order

class ComplaintOrderAdapter :
    ListAdapter<Order, ComplaintOrderViewHolder>(DIFF) {

    /**
     * Assigned by the owner; while it is null, row taps do nothing.
     */
    var onItemClick: ((Order) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ComplaintOrderViewHolder.create(parent)

    override fun onBindViewHolder(holder: ComplaintOrderViewHolder, position: Int) {
        getItem(position)?.let { order ->
            holder.bind(order)
            // Replaced on every bind because holders are recycled, so the lambda always captures
            // the order now shown in this row.
            holder.itemView.setOnClickListener { onItemClick?.invoke(order) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Order>() {
            override fun areItemsTheSame(oldItem: Order, newItem: Order) =
                oldItem.waybillNo == newItem.waybillNo

            override fun areContentsTheSame(oldItem: Order, newItem: Order) =
                oldItem == newItem
        }
    }
}
