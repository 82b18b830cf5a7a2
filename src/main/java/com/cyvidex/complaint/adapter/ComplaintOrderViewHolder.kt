/*
 * Creates and fills one order row. create inflates the item layout and wraps it in a binding. bind
 * writes the order's waybill, status, and consignor and consignee city and contact into that
 * binding, and sets fixed labels looked up by key through toLocalString. Tapping the waybill text
 * copies the waybill number to the clipboard and shows a success toast.
 */
package com.cyvidex.complaint.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.complaint.R
import com.cyvidex.complaint.databinding.ComplaintListItemOrderBinding
import com.cyvidex.core.utils.ClipboardUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.flash.model.Order
import com.cyvidex.oasis.resource.toLocalString

class ComplaintOrderViewHolder(private val binding: ComplaintListItemOrderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(order: Order) {
        binding.tvNo.setText(toLocalString("S07M02_01_010"))
        binding.tvWaybill.text = order.waybillNo
        // Set again on each bind so that a recycled row copies the waybill of the order it now
        // shows, not that of an earlier one.
        binding.tvWaybill.setOnClickListener {
            ClipboardUtils.copyText(it.context, order.waybillNo)
            ToastUtils.show(it.context, toLocalString("S07M07_01_028"), success = true)
        }
        binding.tvStatus.text = order.orderStatusDesc
        binding.tvFrom.setText(toLocalString("S07M04_01_005"))
        binding.tvTo.setText(toLocalString("S07M04_01_006"))
        binding.tvFromCity.text = order.consignorCity
        binding.tvToCity.text = order.consigneeCity
        binding.tvFromPeople.text = order.consignorContact
        binding.tvToPeople.text = order.consigneeContact
    }

    companion object {
        fun create(parent: ViewGroup): ComplaintOrderViewHolder {
            val binding = ComplaintListItemOrderBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.complaint_list_item_order, parent, false)
            )
            return ComplaintOrderViewHolder(binding)
        }
    }
}
