/*
 * Lists complaint types as plain rows. The current keyword is passed to ComplaintTypeNewViewHolder
 * for highlighting, and a tapped entry is reported through onItemClick without its position.
 */
package com.cyvidex.complaint.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.hermes.model.ComplaintTypeDict

internal class ComplaintTypeNewAdapter :
    ListAdapter<ComplaintTypeDict, ComplaintTypeNewViewHolder>(AREA_DIFF) {

    var onItemClick: ((complaintTypeDict: ComplaintTypeDict) -> Unit)? = null
    /**
     * The keyword is read on every bind, so a new value only affects rows bound after it is set.
     * An empty keyword produces no highlight.
     */
    var keyword: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintTypeNewViewHolder =
        ComplaintTypeNewViewHolder.create(parent)

    override fun onBindViewHolder(holder: ComplaintTypeNewViewHolder, position: Int) {
        getItem(position)?.run {
            holder.bind(this, keyword)
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(this)
            }
        }
    }

    companion object {
        private val AREA_DIFF = object : DiffUtil.ItemCallback<ComplaintTypeDict>() {
            override fun areItemsTheSame(
                oldItem: ComplaintTypeDict,
                newItem: ComplaintTypeDict
            ): Boolean {
                // Rows are matched by their value text rather than by a key.
                return oldItem.value == newItem.value
            }

            override fun areContentsTheSame(
                oldItem: ComplaintTypeDict,
                newItem: ComplaintTypeDict
            ): Boolean {
                // Returning false makes every matched row count as changed on each submitList, so
                // all visible rows rebind and pick up the current keyword.
                return false
            }
        }
    }

}
