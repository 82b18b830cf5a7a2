/*
 * Displays DictOptions items in a RecyclerView through ListAdapter, diffing old and new lists with
 * DIFF. Holders come from ShipmentCountViewHolder.create, and each row forwards taps to the
 * optional onItemClick callback.
 */
package com.cyvidex.login.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.hermes.model.DictOptions

class ShipmentCountAdapter : ListAdapter<DictOptions, ShipmentCountViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<DictOptions>() {
            override fun areItemsTheSame(
                oldItem: DictOptions,
                newItem: DictOptions
            ): Boolean = oldItem.key == newItem.key

            override fun areContentsTheSame(
                oldItem: DictOptions,
                newItem: DictOptions
            ): Boolean = oldItem == newItem
        }
    }

    var onItemClick: ((DictOptions) -> Unit)? = null


    override fun onBindViewHolder(holder: ShipmentCountViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
            // The listener is set on every bind, so a recycled row calls back with its current
            // item.
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentCountViewHolder {
        return ShipmentCountViewHolder.create(parent)
    }


}
