/*
 * Shows zipcode strings in a list, binding each row with the current search keyword and reporting
 * taps through onItemClick.
 */
package com.cyvidex.address.ui.zipcode

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class ZipcodeAdapter : ListAdapter<String, ZipcodeViewHolder>(ZIPCODE_DIFF) {

    var onItemClick: ((String) -> Unit)? = null

    /**
     * Changing it does not touch rows already bound; it applies when a row is next bound, which
     * the always-changed contents rule below brings about for every row kept in a newly submitted
     * list.
     */
    var keyword: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZipcodeViewHolder {
        return ZipcodeViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ZipcodeViewHolder, position: Int) {
        getItem(position)?.apply {
            holder.bind(this, keyword)
            holder.itemView.setOnClickListener {
                // The listener captures this row's string, so a tap reports the zipcode that row
                // shows even after the list changes.
                onItemClick?.invoke(this)
            }
        }
    }

    companion object {

        private val ZIPCODE_DIFF = object : DiffUtil.ItemCallback<String>() {

            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem

            // Contents are always treated as changed, so items are rebound.
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                false
        }
    }
}
