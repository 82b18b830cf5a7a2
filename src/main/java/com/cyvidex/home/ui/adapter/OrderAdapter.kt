/*
 * Shows Order objects in a list whose updates ListAdapter diffs with DIFF. OrderViewHolder builds
 * each row, and taps are reported through onItemClick.
 */
package com.cyvidex.home.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.home.ui.viewmodel.OrderViewHolder
import com.cyvidex.oasis.api.flash.model.Order

class OrderAdapter : ListAdapter<Order, OrderViewHolder>(DIFF) {

    var onItemClick: ((Order) -> Unit)? = null

    /**
     * A new click listener is set on each bind, so a reused row reports its current order. A null
     * onItemClick ignores taps.
     */
    override fun onBindViewHolder(
        holder: OrderViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderViewHolder {
        return OrderViewHolder.create(parent)
    }

    companion object {
        private val DIFF: DiffUtil.ItemCallback<Order> = object : DiffUtil.ItemCallback<Order>() {
            // Identity is full equality, so an order whose fields change counts as one removal
            // plus one insertion, not an update.
            override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem == newItem
            }
        }
    }
}
