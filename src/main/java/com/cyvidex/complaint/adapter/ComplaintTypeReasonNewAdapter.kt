/*
 * RecyclerView list adapter for complaint reasons: it creates row holders, binds each reason
 * together with the current keyword so the holder can highlight it, and reports taps through
 * onItemClick.
 */
package com.cyvidex.complaint.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.hermes.model.ComplaintReason

class ComplaintTypeReasonNewAdapter :
    ListAdapter<ComplaintReason, ComplaintTypeReasonNewViewHolder>(AREA_DIFF) {

    var onItemClick: ((ComplaintReason) -> Unit)? = null
    /**
     * Text highlighted inside each row by the holder; the empty default highlights nothing.
     */
    var keyword: String = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = ComplaintTypeReasonNewViewHolder.create(parent)

    override fun onBindViewHolder(holder: ComplaintTypeReasonNewViewHolder, position: Int) {
        // The click listener captures the reason bound at this position, so a tap reports that
        // item.
        getItem(position)?.let { area ->
            holder.bind(area, keyword)
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(area)
            }
        }
    }

    companion object {
        private val AREA_DIFF = object : DiffUtil.ItemCallback<ComplaintReason>() {
            override fun areItemsTheSame(
                oldItem: ComplaintReason,
                newItem: ComplaintReason,
            ): Boolean {
                // Rows are matched by their reason text, so two reasons with equal text count as
                // the same item when diffing.
                return oldItem.complaintReason == newItem.complaintReason
            }

            // Always false, so every row DiffUtil matches is still rebound on each submitList.
            override fun areContentsTheSame(
                oldItem: ComplaintReason,
                newItem: ComplaintReason,
            ) = false
        }
    }
}
