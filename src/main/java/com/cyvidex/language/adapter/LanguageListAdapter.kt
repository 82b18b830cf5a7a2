/*
 * Binds ResourceLanguage entries into rows that show langTypeName, a check for selectedPosition,
 * and a divider under every row except the last. Items match by equals, and their contents count
 * as unchanged when langTypeName matches.
 */
package com.cyvidex.language.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.oasis.db.entity.ResourceLanguage

class LanguageListAdapter : ListAdapter<ResourceLanguage, LanguageListViewHolder>(DIFF) {
    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ResourceLanguage>() {
            override fun areItemsTheSame(
                oldItem: ResourceLanguage,
                newItem: ResourceLanguage
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ResourceLanguage,
                newItem: ResourceLanguage
            ) = oldItem.langTypeName == newItem.langTypeName

        }
    }

    var onItemClick: ((ResourceLanguage,Int) -> Unit)? = null
    var selectedPosition = RecyclerView.NO_POSITION
    override fun onBindViewHolder(holder: LanguageListViewHolder, position: Int) {
        val item = getItem(position)
        if (null != item) {
            holder.itemView.setOnClickListener { onItemClick?.invoke(item, position) }
            // The divider flag is false only for the last position. With 3 items, positions 0 and
            // 1 show a divider and position 2 hides it.
            holder.bind(item,selectedPosition==holder.adapterPosition,itemCount-1!=position)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageListViewHolder {
        return LanguageListViewHolder.create(parent)
    }

}
