/*
 * Shows strings as SearchHistoryViewHolder rows. ListAdapter diffs each submitted list through
 * DIFF, and onItemClick receives the tapped string.
 */
package com.cyvidex.home.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class SearchHistoryAdapter : ListAdapter<String, SearchHistoryViewHolder>(DIFF) {

    var onItemClick: ((String) -> Unit)? = null

    override fun onBindViewHolder(
        holder: SearchHistoryViewHolder,
        position: Int
    ) {
        // The listener is replaced on each bind, so a recycled row passes its current string.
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
    ): SearchHistoryViewHolder {
        return SearchHistoryViewHolder.create(parent)
    }

    companion object {
        private val DIFF: DiffUtil.ItemCallback<String> = object : DiffUtil.ItemCallback<String>() {
            // Strings have no separate identity, so both checks compare by value. Replacing "A"
            // with "B" shows as one removal and one insertion.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }
}
