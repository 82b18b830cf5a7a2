/*
 * Shows complaint type entries as a list with one selected row. The host sets onItemClick to learn
 * of taps along with their position, and sets selectedPosition to choose which row binds as
 * selected. DiffUtil treats rows as the same entry when their keys match, and redraws a row when
 * equals reports a difference.
 */
package com.cyvidex.complaint.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.oasis.api.hermes.model.ComplaintTypeDict

internal class ComplaintTypeAdapter : ListAdapter<ComplaintTypeDict, ComplaintTypeViewHolder>(DIFF) {

    var onItemClick: ((ComplaintTypeDict, position: Int) -> Unit)? = null

    /**
     * Each bind compares this value with the holder's adapter position. Assigning it does not
     * rebind any rows, so the host must notify the adapter before the highlight moves.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintTypeViewHolder =
        ComplaintTypeViewHolder.create(parent)

    override fun onBindViewHolder(holder: ComplaintTypeViewHolder, position: Int) {
        getItem(position)?.run {
            // The callback receives the position captured when the row was bound, not a position
            // looked up at click time.
            holder.itemView.setOnClickListener { onItemClick?.invoke(this, position) }
            holder.bind(this, selectedPosition == holder.adapterPosition)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ComplaintTypeDict>() {
            override fun areItemsTheSame(
                oldItem: ComplaintTypeDict,
                newItem: ComplaintTypeDict
            ): Boolean {
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(
                oldItem: ComplaintTypeDict,
                newItem: ComplaintTypeDict
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
