/*
 * Shows a list of fee lines, one row per FeeDetail with its fee type name and total fee text. The
 * list stays null, and so shows nothing, until setItems replaces it and redraws all rows.
 */
package com.cyvidex.express.ui.fillorder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.express.R
import com.cyvidex.express.databinding.ItemFeeDetailsBinding
import com.cyvidex.oasis.api.order.model.FeeDetail

class ItemFeeDetailsAdapter : RecyclerView.Adapter<ItemFeeDetailsAdapter.ViewHolder>() {

    private var items: List<FeeDetail>? = null

    fun setItems(items: List<FeeDetail>) {
        this.items = items
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemFeeDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * A null list, before setItems has been called, counts as zero rows.
         */
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.get(position)?.let { detail ->
            holder.binding.tvFeeDetailName.text = detail.feeTypeName
            holder.binding.tvCharge.text = detail.totalFee
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates without attaching to the parent, since RecyclerView adds the row itself, then
        // wraps the inflated root in the generated binding.
        val binding =
            ItemFeeDetailsBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_fee_details, parent, false)
            )
        return ViewHolder(binding)
    }
}
