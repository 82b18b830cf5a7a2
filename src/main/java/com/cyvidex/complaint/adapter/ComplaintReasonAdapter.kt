/*
 * Lists complaint reasons, matched by id across list updates, and draws at most one row as
 * selected. selectedPosition holds the adapter position of the chosen row and starts at
 * NO_POSITION, so at first no row is highlighted. The adapter never changes selectedPosition
 * itself. The owner must set it and notify the affected rows, or the highlight on screen stays as
 * it was.
 */
package com.cyvidex.complaint.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.oasis.api.hermes.model.ComplaintReason

class ComplaintReasonAdapter :
    ListAdapter<ComplaintReason, ComplaintReasonViewHolder>(DIFF) {
    var selectedPosition = RecyclerView.NO_POSITION
    var onItemClick: ((ComplaintReason, Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ComplaintReasonViewHolder.create(parent)

    override fun onBindViewHolder(holder: ComplaintReasonViewHolder, position: Int) {
        getItem(position)?.let { complaintReason ->
            holder.itemView.setOnClickListener {
                // Reports the reason together with the position this row had when the listener was
                // set.
                onItemClick?.invoke(complaintReason, position)
            }
            // A row is selected only when its holder's current adapter position equals
            // selectedPosition. NO_POSITION is -1, so it never matches a bound row.
            holder.bind(complaintReason, selectedPosition == holder.adapterPosition)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ComplaintReason>() {
            override fun areItemsTheSame(oldItem: ComplaintReason, newItem: ComplaintReason) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ComplaintReason, newItem: ComplaintReason) =
                oldItem == newItem
        }
    }
}
