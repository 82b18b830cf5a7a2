/*
 * Holds one row of the shipment-count list. create inflates the row layout against the parent
 * without attaching it, leaving that to RecyclerView. bind writes the option's display value into
 * the name text.
 */
package com.cyvidex.login.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.login.R
import com.cyvidex.login.databinding.LoginSimpleListItemBinding
import com.cyvidex.oasis.api.hermes.model.DictOptions

class ShipmentCountViewHolder(private val binding: LoginSimpleListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(shipmentCount: DictOptions) {
        binding.apply {
            // Only the value field is shown; no other field of the option reaches the row.
            tvName.text = shipmentCount.value
        }
    }

    companion object {
        fun create(parent: ViewGroup): ShipmentCountViewHolder {
            return ShipmentCountViewHolder(
                LoginSimpleListItemBinding.bind(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.login_simple_list_item, parent, false)
                )
            )
        }
    }
}
