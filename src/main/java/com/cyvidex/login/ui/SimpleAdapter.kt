/*
 * A RecyclerView ListAdapter for SimpleData rows. DiffUtil matches rows by code and compares
 * contents with equals, so submitList updates only the rows that changed. Row taps are forwarded
 * to onItemClick.
 */
package com.cyvidex.login.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class SimpleAdapter: ListAdapter<SimpleData, SimpleViewHolder>(DIFF) {

    var onItemClick: ((SimpleData) -> Unit)? = null

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        // A null item is skipped, with neither bind nor a click listener.
        getItem(position).let { item ->
            if (item == null) {
                return@let
            }
            holder.bind(item)
            // The listener is replaced on each bind, so a recycled holder reports its current item
            // and not an old one.
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder.create(parent)
    }

    companion object {
        private val DIFF = object: DiffUtil.ItemCallback<SimpleData>() {
            override fun areItemsTheSame(oldItem: SimpleData, newItem: SimpleData): Boolean {
                // Two rows with the same code count as one item, so changed fields show as an
                // update rather than a removal and insertion.
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: SimpleData, newItem: SimpleData): Boolean {
                return oldItem == newItem
            }
        }
    }
}
