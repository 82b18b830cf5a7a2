/*
 * Fills one consignee row with a 1-based sequence number, the contact, phone and formatted
 * address, and the freight charge with its currency label. It also wires the delete and row click
 * handlers. The isMexico flag, fixed when create builds the holder, chooses between showing the
 * zip code with the Mexico-style address and showing the detail address.
 */
package com.cyvidex.express.ui.fillorder.adapter.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.address.utils.AddressUtils
import com.cyvidex.core.utils.StringUtils
import com.cyvidex.express.R
import com.cyvidex.express.databinding.ItemFillOrderConsigneeInfoBinding
import com.cyvidex.oasis.api.order.model.ConsigneeInfo
import com.cyvidex.oasis.resource.toLocalString

class FillOrderConsigneeListViewHolder(
    private val binding: ItemFillOrderConsigneeInfoBinding,
    private val isMexico: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(
        position: Int,
        consigneeInfo: ConsigneeInfo,
        onClickItemListener: ((item: ConsigneeInfo, position: Int) -> Unit)?,
        onClickDeleteListener: ((item: ConsigneeInfo, position: Int) -> Unit)? = null
    ) {
        // Row position 0 is shown as "1".
        binding.tvCode.text = (position + 1).toString()
        if (consigneeInfo.address != null) {
            binding.tvName.text = consigneeInfo.address?.contacts
            binding.tvPhone.text = consigneeInfo.address?.phone
            if (isMexico) {
                binding.tvZipcode.text = consigneeInfo.address?.zipCode
                binding.tvAddress.text = AddressUtils.getMexicoAddress(consigneeInfo.address)
            } else {
                binding.tvAddress.text = AddressUtils.getDetailAddress(consigneeInfo.address)
            }
        } else {
            // Without an address, the name shows a localized placeholder and the other fields are
            // cleared. Clearing them keeps a reused holder from showing the previous row's text.
            binding.tvName.text = toLocalString("S07M05_01_003")
            binding.tvPhone.text = ""
            binding.tvZipcode.text=""
            binding.tvAddress.text = ""
        }
        // The charge text is shown as given only when StringUtils.toFloat reads it as above zero;
        // a null, zero or negative amount shows "0". For example, "12.5" shows "12.5" and "-3"
        // shows "0".
        if (consigneeInfo.freightAmount != null){
            if (StringUtils.toFloat(consigneeInfo.freightAmount!!) > 0f){
                binding.tvCharge.text = consigneeInfo.freightAmount.toString()
            }else{
                binding.tvCharge.text = "0"
            }
        }else{
            binding.tvCharge.text = "0"
        }
        // Joins the localized label with the currency in parentheses, leaving the parentheses
        // empty when freightCurrency is null.
        binding.tvChargeLabel.text = "${toLocalString("S07M05_01_008")}(${consigneeInfo.freightCurrency ?: ""}):"
        // Both handlers pass the item and position captured at bind time, and they do nothing
        // while the matching listener is null.
        binding.ivDelete.setOnClickListener { onClickDeleteListener?.invoke(consigneeInfo, position) }
        binding.item.setOnClickListener { onClickItemListener?.invoke(consigneeInfo, position) }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            isMexico: Boolean
        ): FillOrderConsigneeListViewHolder {
            val binding =
                ItemFillOrderConsigneeInfoBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_fill_order_consignee_info, parent, false)
                )
            return FillOrderConsigneeListViewHolder(binding, isMexico)
        }
    }
}
