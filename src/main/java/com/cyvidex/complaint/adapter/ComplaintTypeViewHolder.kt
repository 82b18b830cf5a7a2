/*
 * Row holder for a complaint type that shows its value and marks the selected row through the
 * container's selected state and a bold name.
 */
package com.cyvidex.complaint.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.complaint.R
import com.cyvidex.complaint.databinding.ComplaintListItemTypeBinding
import com.cyvidex.oasis.api.hermes.model.ComplaintTypeDict

class ComplaintTypeViewHolder(private val binding: ComplaintListItemTypeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(complaintTypeDict: ComplaintTypeDict, isSelected: Boolean) {
        binding.tvName.text = complaintTypeDict.value
        // Drives the container's selected appearance; the next line also makes the name selectable
        // only on the selected row.
        binding.container.isSelected = isSelected
        binding.tvName.setTextIsSelectable(isSelected)
        // Both branches set the typeface so a recycled row that was selected before goes back to
        // normal weight.
        if (isSelected) {
            binding.tvName.setTypeface(null, Typeface.BOLD)
        } else {
            binding.tvName.setTypeface(null, Typeface.NORMAL)
        }
    }

    companion object {
        /**
         * Inflates the complaint type row without attaching it, leaving RecyclerView to add it to
         * the parent.
         */
        fun create(parent: ViewGroup) = ComplaintTypeViewHolder(
            ComplaintListItemTypeBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.complaint_list_item_type,
                        parent, false
                    ),
            )
        )
    }
}
