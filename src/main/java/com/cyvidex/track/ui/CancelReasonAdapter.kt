/*
 * Lists cancellation reasons with at most one marked, keeping the selected index in the adapter
 * and passing taps, with their position, to a host callback.
 */
package com.cyvidex.track.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.hermes.model.DictOptions

class CancelReasonAdapter : ListAdapter<DictOptions, CancelReasonViewHolder>(DIFF) {

    companion object {
        /**
         * Items are matched by whole-object equality, and their contents are compared only by key.
         */
        private val DIFF: DiffUtil.ItemCallback<DictOptions> = object : DiffUtil.ItemCallback<DictOptions>() {
            override fun areItemsTheSame(oldItem: DictOptions, newItem: DictOptions): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DictOptions, newItem: DictOptions): Boolean {
                return oldItem.key == newItem.key
            }
        }
    }
    /**
     * -1 means no row is selected; the host sets this and refreshes the rows itself.
     */
    var selectedPosition: Int = -1

    var onItemClick: ((DictOptions, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelReasonViewHolder {
        return CancelReasonViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: CancelReasonViewHolder, position: Int) {
        // Selection is drawn by comparing against the holder's current adapter position.
        getItem(position)?.let { item ->
            holder.itemView.setOnClickListener { onItemClick?.invoke(item, position) }
            holder.bind(item, selectedPosition == holder.adapterPosition)
        }
    }
}
