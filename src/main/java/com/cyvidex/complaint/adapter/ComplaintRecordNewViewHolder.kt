/*
 * Binds one complaint record in the newer layout: an optional feedback time, the creation time
 * after a keyed label, a status icon, colour and label, the waybill number and the reason. The
 * status has only two looks. The pending type gets the waiting icon and amount_color, and every
 * other status value gets the success icon and green. Drawables and colours from the core module
 * come through the imported R, while this module's own resources are named in full through
 * com.cyvidex.complaint.R.
 */
package com.cyvidex.complaint.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.complaint.databinding.ComplaintListItemRecordNewBinding
import com.cyvidex.core.R
import com.cyvidex.oasis.api.flash.model.ComplaintStatusType
import com.cyvidex.oasis.api.flash.model.WaybillComplaint
import com.cyvidex.oasis.resource.toLocalString

class ComplaintRecordNewViewHolder(private val binding: ComplaintListItemRecordNewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The lint suppression covers the creation time text, which is built by joining strings
     * instead of using a formatted resource.
     */
    @SuppressLint("SetTextI18n")
    fun bind(waybillComplaint: WaybillComplaint, showTitle: Boolean) {
        // GONE removes the view from layout, so a row without the title takes no space for it. The
        // text is still set in both cases.
        binding.tvFeedbackTime.visibility = if (showTitle) View.VISIBLE else View.GONE
        binding.tvFeedbackTime.text = waybillComplaint.handleDateTimeStr
        // The label, a colon and createDate are joined with no space in between.
        binding.tvTime.text =
            toLocalString("S07M02_04_002") + ":" + waybillComplaint.createDate
        // The raw status is compared with PENDING's type, so any other value, including one this
        // code does not know, takes the success branch.
        if (waybillComplaint.status != ComplaintStatusType.PENDING.type) {
            binding.imgStatus.setImageResource(R.drawable.complaint_ic_success)
            binding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_green
                )
            )
            binding.tvStatus.text =
                toLocalString("S07M02_04_051")
        } else {
            binding.imgStatus.setImageResource(com.cyvidex.complaint.R.drawable.complaint_ic_waiting)
            binding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.amount_color
                )
            )
            binding.tvStatus.text =
                toLocalString("S07M02_04_050")
        }
        binding.tvWaybill.text = waybillComplaint.waybillNo
        binding.tvReason.text = waybillComplaint.complaintReasonDesc
    }

    companion object {
        fun create(parent: ViewGroup): ComplaintRecordNewViewHolder {
            val binding = ComplaintListItemRecordNewBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(com.cyvidex.complaint.R.layout.complaint_list_item_record_new, parent, false)
            )
            return ComplaintRecordNewViewHolder(binding)
        }
    }
}
