/*
 * Holds one payment-method row for the list. create inflates the row layout and binds it, and bind
 * shows the method's name and its balance only when present. bind shows the check mark only when
 * the given code equals the row's code.
 */
package com.cyvidex.express.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.express.R
import com.cyvidex.express.databinding.ListItemPaymentMethodBinding
import com.cyvidex.oasis.api.flash.model.PaymentMethod

class PaymentMethodViewHolder(private val binding: ListItemPaymentMethodBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): PaymentMethodViewHolder {
            val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.list_item_payment_method, parent, false)
            val binding = ListItemPaymentMethodBinding.bind(itemView)
            return PaymentMethodViewHolder(binding)
        }
    }

    fun bind(data: PaymentMethod, code: String?) = with(binding) {
        tvName.text = data.name
        // Both null and "" hide the balance entirely.
        if (data.balance.isNullOrEmpty()) {
            tvBalance.visibility = View.GONE
        } else {
            tvBalance.visibility = View.VISIBLE
            tvBalance.text = data.balance
        }

        // If code is null, only a row whose code is also null is checked.
        if (code == data.code) {
            ivCheckSign.visibility = View.VISIBLE
        } else {
            ivCheckSign.visibility = View.GONE
        }

    }

}
