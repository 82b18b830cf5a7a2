/*
 * Shows past waybill complaints. It uses the complaint id to match rows across list updates and
 * full equality to decide whether a matched row needs rebinding. Each bind fills the holder's text
 * and replaces the row's click listener. That listener passes the complaint shown in the row to
 * onItemClick, if it is set.
 */
package com.cyvidex.complaint.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.flash.model.WaybillComplaint

class ComplaintRecordAdapter :
    ListAdapter<WaybillComplaint, ComplaintRecordViewHolder>(DIFF) {

    var onItemClick: ((WaybillComplaint) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ComplaintRecordViewHolder.create(parent)

    override fun onBindViewHolder(holder: ComplaintRecordViewHolder, position: Int) {
        getItem(position)?.let { waybillComplaint ->
            holder.bind(waybillComplaint)
            // Reset on each bind so that a recycled row reports its current complaint.
            holder.itemView.setOnClickListener { onItemClick?.invoke(waybillComplaint) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<WaybillComplaint>() {
            override fun areItemsTheSame(oldItem: WaybillComplaint, newItem: WaybillComplaint) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: WaybillComplaint,
                newItem: WaybillComplaint
            ) = oldItem == newItem
        }
    }
}
