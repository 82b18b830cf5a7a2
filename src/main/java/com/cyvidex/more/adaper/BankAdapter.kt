/*
 * Shows a list of BankCard entries, one BankViewHolder row each, and reports taps through
 * onItemClick. ListAdapter diffs each submitted list against DIFF: rows match by bankCode and are
 * rebound only when equals reports a change.
 */
package com.cyvidex.more.adaper

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.flash.model.BankCard

internal class BankAdapter : ListAdapter<BankCard, BankViewHolder>(DIFF) {

    /**
     * Read at tap time, so it may be set before or after rows are bound; null means taps do
     * nothing.
     */
    var onItemClick: ((BankCard) -> Unit)? = null

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        return BankViewHolder.create(parent)
    }

    companion object {

        private val DIFF = object : DiffUtil.ItemCallback<BankCard>() {
            override fun areItemsTheSame(oldItem: BankCard, newItem: BankCard): Boolean {
                return oldItem.bankCode == newItem.bankCode
            }

            override fun areContentsTheSame(oldItem: BankCard, newItem: BankCard): Boolean {
                return oldItem == newItem
            }
        }
    }
}
