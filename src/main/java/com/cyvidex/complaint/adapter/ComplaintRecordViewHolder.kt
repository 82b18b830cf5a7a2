/*
 * Fills the older complaint record row with a keyed label, the waybill number, the package status
 * and the complaint reason description. The holder adds no click handling of its own. Taps come
 * only from the listener that its adapter sets on the item view. create inflates the row layout
 * into the binding the holder keeps.
 */
package com.cyvidex.complaint.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.complaint.R
import com.cyvidex.complaint.databinding.ComplaintListItemRecordBinding
import com.cyvidex.oasis.api.flash.model.WaybillComplaint
import com.cyvidex.oasis.resource.toLocalString

class ComplaintRecordViewHolder(private val binding: ComplaintListItemRecordBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(waybillComplaint: WaybillComplaint) {
        binding.tvNo.setText(toLocalString("S07M02_01_010"))
        binding.tvWaybill.text = waybillComplaint.waybillNo
        // The status shown here comes from packageStatus, not from the complaint status field that
        // the newer row holder checks.
        binding.tvStatus.text = waybillComplaint.packageStatus
        binding.tvReason.text = waybillComplaint.complaintReasonDesc
    }

    companion object {
        fun create(parent: ViewGroup): ComplaintRecordViewHolder {
            val binding = ComplaintListItemRecordBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.complaint_list_item_record, parent, false)
            )
            return ComplaintRecordViewHolder(binding)
        }
    }
}
