/*
 * Lists waybill complaints in the newer row layout, diffed by id like the older record list. The
 * showTitle flag is passed to every holder and decides whether the feedback time line is shown.
 * The flag is read only while binding. Changing it affects rows already on screen only after they
 * are rebound.
 */
package com.cyvidex.complaint.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.flash.model.WaybillComplaint

class ComplaintRecordNewAdapter :
    ListAdapter<WaybillComplaint, ComplaintRecordNewViewHolder>(DIFF) {

    /**
     * Defaults to false, which hides the feedback time in every row.
     */
    var showTitle = false
    var onItemClick: ((WaybillComplaint) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ComplaintRecordNewViewHolder.create(parent)

    override fun onBindViewHolder(holder: ComplaintRecordNewViewHolder, position: Int) {
        getItem(position)?.let { waybillComplaint ->
            holder.bind(waybillComplaint, showTitle)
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
