/*
 * Draws one withdrawal row whose look depends on its pay channel. Bank withdrawals show a bank
 * icon and the bank name. Cash, cash-fee and delivery-fee withdrawals show a cash icon, a
 * localized label and a tappable waybill number that calls goToOrderTrack. Every row also sets its
 * title, its amount with currency and its business date.
 */
package com.cyvidex.more.adaper

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.extension.goToOrderTrack
import com.cyvidex.more.R
import com.cyvidex.more.databinding.MoreWithdrawalListItemBinding
import com.cyvidex.oasis.api.flash.model.PayChannel
import com.cyvidex.oasis.api.flash.model.Withdrawal
import com.cyvidex.oasis.resource.toLocalString

class WithdrawalViewHolder(private val binding: MoreWithdrawalListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(withdrawal: Withdrawal) {
        // payChannel is compared against each PayChannel's code, and the three cash-like codes
        // share one branch.
        when (withdrawal.payChannel) {
            PayChannel.BANK.code -> {
                binding.ivLogo.setImageResource(R.drawable.more_ic_withdrawal_bank)
                binding.tvLabel.text = withdrawal.bankName
                binding.tvWaybillNo.visibility = View.GONE
            }

            PayChannel.CASH.code, PayChannel.CASH_FEE.code, PayChannel.DELIVERY_FEE.code -> {
                binding.ivLogo.setImageResource(R.drawable.more_ic_withdrawal_cash)
                binding.tvLabel.text = toLocalString("S07M02_01_010")
                binding.tvWaybillNo.visibility = View.VISIBLE
                binding.tvWaybillNo.text = withdrawal.waybillNo
                // The listener captures this withdrawal, so a tap passes the waybill number shown
                // in this row.
                binding.tvWaybillNo.setOnClickListener { goToOrderTrack(withdrawal.waybillNo) }
            }
        }

        binding.tvTitle.text = withdrawal.withdrawFeeType
        // For example, an applyAmount of 50 with billCurrency "USD" shows as "50 USD".
        binding.tvMoney.text = "${withdrawal.applyAmount} ${withdrawal.billCurrency}"
        binding.tvTime.text = withdrawal.bizDate
    }

    companion object {
        fun create(parent: ViewGroup): WithdrawalViewHolder {
            val binding = MoreWithdrawalListItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.more_withdrawal_list_item, parent, false)
            )
            return WithdrawalViewHolder(binding)
        }
    }

}
