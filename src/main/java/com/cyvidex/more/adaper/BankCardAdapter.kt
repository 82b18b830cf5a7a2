/*
 * Renders BankCardResponse items as card rows with brand icon, brand, funding, masked number and a
 * default label, and forwards taps through onItemClick. The nested ViewHolder builds and fills
 * each row, and DIFF decides how list updates are applied.
 */
package com.cyvidex.more.adaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.R
import com.cyvidex.core.extension.loadCircle
import com.cyvidex.more.databinding.MoreBankCardListItemBinding
import com.cyvidex.oasis.api.flash.model.BankCardResponse
import com.cyvidex.oasis.resource.toLocalString

class BankCardAdapter :
    ListAdapter<BankCardResponse, BankCardAdapter.ViewHolder>(DIFF) {

    var onItemClick: ((BankCardResponse) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder(private val binding: MoreBankCardListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bankCardResponse: BankCardResponse) {

            // With no brandIcon, loadCircle is not called and ivLogo is left as it was.
            bankCardResponse.brandIcon?.let {
                // This drawable comes from the core module's R, while the layout in create comes
                // from the more module's R, which is why that one is fully qualified.
                binding.ivLogo.loadCircle(it, R.drawable.ic_card_unknown)
            }

            binding.tvTitle.text = bankCardResponse.brand

            binding.tvDebitCard.text = bankCardResponse.funding

            // cardNo is appended as is after the fixed mask, e.g. cardNo "4242" shows "**** ****
            // **** 4242".
            binding.tvCardNo.text =
                "**** **** **** ${bankCardResponse.cardNo}"

            // Only isDefault == 1 shows the label; any other value hides it with GONE, which also
            // frees its space. Both branches set visibility because holders are reused across
            // rows.
            when (bankCardResponse.isDefault) {
                1 -> {
                    binding.tvLabel.visibility = View.VISIBLE
                    binding.tvLabel.text = toLocalString("S07M05_01_100")
                }

                else -> {
                    binding.tvLabel.visibility = View.GONE
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = MoreBankCardListItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(com.cyvidex.more.R.layout.more_bank_card_list_item, parent, false)
                )
                return ViewHolder(binding)
            }
        }
    }

    companion object {

        private val DIFF = object : DiffUtil.ItemCallback<BankCardResponse>() {
            // Identity uses full equality, so a card with any changed field is treated as a
            // different item rather than updated in place.
            override fun areItemsTheSame(
                oldItem: BankCardResponse,
                newItem: BankCardResponse
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: BankCardResponse,
                newItem: BankCardResponse
            ): Boolean = oldItem == newItem
        }
    }
}
