/*
 * Inflates a bank list row and fills its one text view with bankNameDesc; BankAdapter builds it
 * through create and calls bind for each position.
 */
package com.cyvidex.more.adaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.more.R
import com.cyvidex.more.databinding.MoreBankListItemBinding
import com.cyvidex.oasis.api.flash.model.BankCard

internal class BankViewHolder(private val binding: MoreBankListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(bankCard: BankCard) {
        binding.tvBankName.text = bankCard.bankNameDesc
    }

    companion object {
        fun create(parent: ViewGroup): BankViewHolder {
            // The parent supplies layout params, but attachToRoot is false because RecyclerView
            // adds the view itself.
            val binding = MoreBankListItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.more_bank_list_item, parent, false)
            )
            return BankViewHolder(binding)
        }
    }
}
