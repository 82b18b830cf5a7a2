/*
 * Fills one payment-method row. The code picks the logo and decides whether a note can show, title
 * and value are copied as text, and isSelected switches the root's selected state and the check
 * icon. Each branch sets visibility explicitly because a holder is reused for rows of other codes.
 */
package com.cyvidex.pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.R
import com.cyvidex.pay.databinding.PayListItemPaymentMethodBinding

class PaymentMethodViewHolder(private val binding: PayListItemPaymentMethodBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(paymentMethodModel: PaymentMethodModel, isSelected: Boolean) {
        // Only BALANCE can show the divider and note, and only when usable is false; e.g.
        // usable=false with note "x" shows both with text "x".
        if (paymentMethodModel.code == "BALANCE") {
            binding.ivLogo.setImageResource(R.drawable.ic_pay_balance)
            if (paymentMethodModel.usable) {
                binding.vDivider.visibility = View.GONE
                binding.tvNote.visibility = View.GONE
                // The text is cleared as well as hidden, so a reused row carries no old note.
                binding.tvNote.text = ""
            } else {
                binding.vDivider.visibility = View.VISIBLE
                binding.tvNote.visibility = View.VISIBLE
                binding.tvNote.text = paymentMethodModel.note
            }

        } else if (paymentMethodModel.code == "CASH") {
            binding.ivLogo.setImageResource(R.drawable.ic_pay_cash)
            binding.vDivider.visibility = View.GONE
            binding.tvNote.visibility = View.GONE
        } else {
            binding.ivLogo.setImageResource(R.drawable.ic_pay_bank)
            binding.vDivider.visibility = View.GONE
            binding.tvNote.visibility = View.GONE
        }
        binding.tvTitle.text = paymentMethodModel.title
        // A null value leaves the value text empty.
        binding.tvValue.text = paymentMethodModel.value

        // The root's selected state and the check icon always change together, so they cannot
        // disagree.
        if (isSelected) {
            binding.llRoot.isSelected = true
            binding.ivCheck.setImageResource(R.drawable.ic_check)
        } else {
            binding.llRoot.isSelected = false
            binding.ivCheck.setImageResource(R.drawable.ic_check_nor_2)
        }
    }

    companion object {
        /**
         * The row is inflated without attaching to the parent because RecyclerView adds it itself.
         */
        fun create(parent: ViewGroup): PaymentMethodViewHolder {
            val binding = PayListItemPaymentMethodBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(com.cyvidex.pay.R.layout.pay_list_item_payment_method, parent, false)
            )
            return PaymentMethodViewHolder(binding)
        }
    }
}
