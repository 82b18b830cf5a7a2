/*
 * Lists payment methods, marks the row whose position equals selectedPosition, and forwards taps
 * with the item and the position it was bound at. Rows are matched by code for identity and by
 * full equality for content.
 */
package com.cyvidex.pay.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class PaymentMethodAdapter :
    ListAdapter<PaymentMethodModel, PaymentMethodViewHolder>(DIFF) {

    /**
     * -1 means nothing is selected, since no adapter position equals it.
     */
    var selectedPosition = -1
    var onItemClick: ((PaymentMethodModel, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // position is captured when the row is bound, so it is the index at that bind.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item, position)
        }
        // Selection is decided by position, not code; a new selectedPosition shows only after the
        // affected rows are rebound.
        holder.bind(item, selectedPosition == holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder.create(parent)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<PaymentMethodModel>() {
            override fun areItemsTheSame(
                oldItem: PaymentMethodModel,
                newItem: PaymentMethodModel
            ): Boolean {
                // Same code means same row, so a changed title or value is shown as an update of
                // that row.
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(
                oldItem: PaymentMethodModel,
                newItem: PaymentMethodModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
