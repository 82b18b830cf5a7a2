/*
 * Shows DictOptions rows in a diffing ListAdapter, binding each row with the shared code and
 * reporting taps through onItemClick; DIFF matches rows by key and rebinds them when the objects
 * are unequal.
 */
package com.cyvidex.core.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.hermes.model.DictOptions

class DeliveryFeeAdapter : ListAdapter<DictOptions, DeliveryFeeViewHolder>(DIFF) {

    /**
     * Read only at bind time, so a change reaches rows already shown only when they are bound
     * again.
     */
    var code: String? = null

    var onItemClick: ((DictOptions) -> Unit)? = null

    override fun onBindViewHolder(holder: DeliveryFeeViewHolder, position: Int) {
        val data = getItem(position) ?: return
        holder.bind(data, code)
        // Replaced on each bind with the current item, so a recycled view reports the row it now
        // shows.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryFeeViewHolder {
        return DeliveryFeeViewHolder.create(parent)
    }

    companion object {

        private val DIFF = object : DiffUtil.ItemCallback<DictOptions>() {
            override fun areItemsTheSame(oldItem: DictOptions, newItem: DictOptions): Boolean {
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(oldItem: DictOptions, newItem: DictOptions): Boolean {
                return oldItem == newItem
            }
        }

    }

}
