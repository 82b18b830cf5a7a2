/*
 * Lists Withdrawal records, drawing each one with a WithdrawalViewHolder. DIFF matches rows by id
 * and rebinds a row when the old and new records are not equal. Any waybill tap is handled inside
 * WithdrawalViewHolder.bind rather than here.
 */
package com.cyvidex.more.adaper

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.flash.model.Withdrawal

class WithdrawalAdapter : ListAdapter<Withdrawal, WithdrawalViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Withdrawal>() {
            override fun areItemsTheSame(oldItem: Withdrawal, newItem: Withdrawal): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Withdrawal, newItem: Withdrawal): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawalViewHolder {
        return WithdrawalViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: WithdrawalViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

}
