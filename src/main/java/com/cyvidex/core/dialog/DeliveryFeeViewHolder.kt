/*
 * Binds one delivery fee row, showing the option's value as its name and the check mark only when
 * the given code equals the option's key. create inflates the row layout against the parent
 * without attaching it, and leaves attaching to the RecyclerView.
 */
package com.cyvidex.core.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.R
import com.cyvidex.core.databinding.ListItemDeliveryFeeBinding
import com.cyvidex.oasis.api.hermes.model.DictOptions

class DeliveryFeeViewHolder(private val binding: ListItemDeliveryFeeBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(dictOptions: DictOptions, code: String?) {
        binding.tvName.text = dictOptions.value
        // The check mark is either shown or removed on every bind, so a recycled row never keeps
        // the previous option's mark.
        if (code == dictOptions.key) {
            binding.ivCheckSign.visibility = View.VISIBLE
        } else {
            binding.ivCheckSign.visibility = View.GONE
        }
    }

    companion object {
        fun create(parent: ViewGroup): DeliveryFeeViewHolder {
            return DeliveryFeeViewHolder(ListItemDeliveryFeeBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_delivery_fee, parent, false)
            ))
        }
    }
}
