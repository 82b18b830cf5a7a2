/*
 * Draws one complaint reason row from a reason and a single selected flag. bind sets the text,
 * marks the container as selected or not, and switches text selectability and font weight to
 * match. create inflates the row layout into a binding that the holder keeps.
 */
package com.cyvidex.complaint.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.complaint.R
import com.cyvidex.complaint.databinding.ComplaintListItemTypeBinding
import com.cyvidex.oasis.api.hermes.model.ComplaintReason

class ComplaintReasonViewHolder(private val binding: ComplaintListItemTypeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(complaintReason: ComplaintReason, selected: Boolean) {
        binding.tvName.text = complaintReason.complaintReason
        binding.container.isSelected = selected
        binding.tvName.setTextIsSelectable(selected)
        // Both branches set the typeface because a recycled holder may still show bold from a row
        // that was selected before.
        if (selected) {
            binding.tvName.setTypeface(null, Typeface.BOLD)
        } else {
            binding.tvName.setTypeface(null, Typeface.NORMAL)
        }
    }

    companion object {
        fun create(parent: ViewGroup): ComplaintReasonViewHolder {
            val binding = ComplaintListItemTypeBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.complaint_list_item_type, parent, false)
            )
            return ComplaintReasonViewHolder(binding)
        }
    }
}
