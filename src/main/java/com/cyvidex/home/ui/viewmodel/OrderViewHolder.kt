/*
 * Holds the bound views of one order row and fills six text fields from an Order; create inflates
 * the row against the RecyclerView parent.
 */
package com.cyvidex.home.ui.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.home.databinding.HomeListItemOrderBinding
import com.cyvidex.oasis.api.flash.model.Order

/**
 * One order row of OrderAdapter: waybill number, status, and sender/receiver city and contact.
 */
class OrderViewHolder(
    private val binding: HomeListItemOrderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every field is set on each bind, so a recycled row keeps nothing from its previous order.
     */
    fun bind(order: Order) {
        binding.tvNo.text = order.waybillNo
        binding.tvStatus.text = order.orderStatusDesc
        binding.tvFromCity.text = order.consignorCity
        binding.tvToCity.text = order.consigneeCity
        binding.tvFromPeople.text = order.consignorContact
        binding.tvToPeople.text = order.consigneeContact
    }

    companion object {
        fun create(parent: ViewGroup): OrderViewHolder {
            // Inflated against the parent for its layout params but not attached, because
            // RecyclerView attaches it.
            return OrderViewHolder(
                HomeListItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
