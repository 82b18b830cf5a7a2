/*
 * Shows payment methods in a diffed list, hands the selected code to each holder and reports taps
 * through onItemClick. Rows are matched by code and redrawn when any field differs. Assigning code
 * does not notify the adapter, so rows already shown only pick up the new value when they are
 * bound again.
 */
package com.cyvidex.express.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.core.utils.StringUtils
import com.cyvidex.oasis.api.flash.model.PaymentMethod

class PaymentMethodAdapter : ListAdapter<PaymentMethod, PaymentMethodViewHolder>(DIFF) {

    /**
     * When unset, listeners are still attached, but taps do nothing.
     */
    var onItemClick:((item:PaymentMethod)->Unit)? = null

    /**
     * Passed unchanged to every holder's bind along with its item.
     */
    var code : String? = null

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<PaymentMethod>() {
            // Two entries with the same code count as one row, so a reordered list moves that row
            // instead of recreating it.
            override fun areItemsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod) = oldItem.code  == newItem.code
            override fun areContentsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod) = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val data = getItem(position)
        if(data!=null){
            holder.bind(data,code)
            // A balance method is clickable only when its balance parses above zero. Recycled
            // holders have any earlier listener cleared when the balance is not usable.
            if(data.code == "BALANCE"){
                // For example, a balance of "12.5" makes the row clickable, while "0" or an empty
                // string leaves it without a listener.
                if(!data.balance.isNullOrEmpty() && StringUtils.toFloat(data.balance) > 0){
                    holder.itemView.setOnClickListener {
                        onItemClick?.invoke(data)
                    }
                }else{
                    holder.itemView.setOnClickListener(null)
                }
            }else{
                // Every method other than BALANCE is always clickable.
                holder.itemView.setOnClickListener {
                    onItemClick?.invoke(data)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder.create(parent)
    }
}
