/*
 * Binds core Language items into rows and marks as checked the row whose adapter position equals
 * selectedPosition. Items count as the same only when they are the same object, so a submitted
 * list of equal but new objects is animated as replaced items. Contents count as unchanged when
 * displayName matches.
 */
package com.cyvidex.language.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.locale.Language

class LanguageAdapter : ListAdapter<Language, LanguageViewHolder>(DIFF) {
    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Language>() {
            override fun areItemsTheSame(
                oldItem: Language,
                newItem: Language
            ) = oldItem === newItem

            override fun areContentsTheSame(
                oldItem: Language,
                newItem: Language
            ) = oldItem.displayName == newItem.displayName

        }
    }

    var onItemClick: ((Language,Int) -> Unit)? = null
    /**
     * Starts at NO_POSITION, so no row is checked until a caller sets this value and the rows are
     * bound again.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = getItem(position)
        if (null != item) {
            holder.itemView.setOnClickListener { onItemClick?.invoke(item, position) }
            holder.bind(item,selectedPosition==holder.adapterPosition)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder.create(parent)
    }

}
