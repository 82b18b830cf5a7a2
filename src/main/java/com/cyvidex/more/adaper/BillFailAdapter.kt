/*
 * Lists Withdrawal records in BillFailViewHolder rows, with no tap handling. DIFF matches rows by
 * id and rebinds a row only when equals reports a change, so resubmitting unchanged records moves
 * nothing.
 */
package com.cyvidex.more.adaper

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.flash.model.Withdrawal

internal class BillFailAdapter : ListAdapter<Withdrawal, BillFailViewHolder>(DIFF) {

    override fun onBindViewHolder(holder: BillFailViewHolder, position: Int) {
        // A null item leaves the row unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillFailViewHolder {
        return BillFailViewHolder.create(parent)
    }

    companion object {

        private val DIFF = object : DiffUtil.ItemCallback<Withdrawal>() {
            override fun areItemsTheSame(oldItem: Withdrawal, newItem: Withdrawal): Boolean {
                return oldItem.id == (newItem.id)
            }

            override fun areContentsTheSame(oldItem: Withdrawal, newItem: Withdrawal): Boolean {
                return oldItem == newItem
            }
        }
    }
}
