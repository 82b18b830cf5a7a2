/*
 * Shows Record entries as CodRecordViewHolder rows and passes the tapped Record to onItemClick.
 * DIFF treats rows with equal waybillNo as the same item and rebinds them only when equals
 * differs.
 */
package com.cyvidex.more.adaper

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.flash.model.Record

internal class CodRecordAdapter : ListAdapter<Record, CodRecordViewHolder>(DIFF) {

    /**
     * Null means taps are ignored.
     */
    var onItemClick: ((Record) -> Unit)? = null

    override fun onBindViewHolder(holder: CodRecordViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
            // Replaced on every bind, so a reused holder reports the record it now shows.
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CodRecordViewHolder {
        return CodRecordViewHolder.create(parent)
    }

    companion object {

        private val DIFF = object : DiffUtil.ItemCallback<Record>() {
            override fun areItemsTheSame(oldItem: Record, newItem: Record): Boolean {
                return oldItem.waybillNo == (newItem.waybillNo)
            }

            override fun areContentsTheSame(oldItem: Record, newItem: Record): Boolean {
                return oldItem == newItem
            }
        }
    }
}
