/*
 * Fills one failed-withdrawal row with a greyed channel icon chosen by payChannel, the fee type,
 * the amount with its currency, the business date and a fixed status label. Every field comes from
 * the Withdrawal passed to bind.
 */
package com.cyvidex.more.adaper

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.more.R
import com.cyvidex.more.databinding.MoreBillFailListItemBinding
import com.cyvidex.oasis.api.flash.model.PayChannel
import com.cyvidex.oasis.api.flash.model.Withdrawal
import com.cyvidex.oasis.resource.toLocalString

internal class BillFailViewHolder(private val binding: MoreBillFailListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(withdrawal: Withdrawal) {

        // payChannel is compared with each PayChannel code; CASH, CASH_FEE and DELIVERY_FEE share
        // the cash icon, and a code matching none sets no image, so the view keeps its current
        // one.
        when (withdrawal.payChannel) {
            PayChannel.BANK.code -> {
                binding.ivLogo.setImageResource(R.drawable.more_ic_withdrawal_bank_disabled)
            }

            PayChannel.CASH.code -> {
                binding.ivLogo.setImageResource(R.drawable.more_ic_withdrawal_cash_disabled)
            }

            PayChannel.CASH_FEE.code -> {
                binding.ivLogo.setImageResource(R.drawable.more_ic_withdrawal_cash_disabled)
            }

            PayChannel.DELIVERY_FEE.code -> {
                binding.ivLogo.setImageResource(R.drawable.more_ic_withdrawal_cash_disabled)
            }
        }

        binding.tvTitle.text = withdrawal.withdrawFeeType

        // Amount and currency are joined by one space, e.g. applyAmount 150 with billCurrency
        // "USD" gives "150 USD".
        binding.tvMoney.text = "${withdrawal.applyAmount} ${withdrawal.billCurrency}"

        binding.tvTime.text = withdrawal.bizDate

        // The same localized text is set on every row, whatever the record.
        binding.tvLabel.text = toLocalString("S07M03_01_013")
    }

    companion object {
        fun create(parent: ViewGroup): BillFailViewHolder {
            val binding = MoreBillFailListItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.more_bill_fail_list_item, parent, false)
            )
            return BillFailViewHolder(binding)
        }
    }
}
