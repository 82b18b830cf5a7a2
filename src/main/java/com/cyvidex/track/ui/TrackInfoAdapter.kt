/*
 * Shows TrackInfoDetail rows in a RecyclerView through a ListAdapter. Each submitted list is
 * diffed against the previous one with DIFF. Holders come from TrackInfoViewHolder.create and are
 * bound with the item, the total count and the row's position.
 */
package com.cyvidex.track.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.cyvidex.oasis.api.flash.model.TrackInfoDetail

class TrackInfoAdapter : ListAdapter<TrackInfoDetail, TrackInfoViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<TrackInfoDetail>() {
            override fun areItemsTheSame(oldItem: TrackInfoDetail, newItem: TrackInfoDetail): Boolean {
                // Both callbacks use equals. A row whose fields change is treated as a removal
                // plus an insertion, not an in-place change.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: TrackInfoDetail, newItem: TrackInfoDetail): Boolean {
                return oldItem == newItem
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackInfoViewHolder {
        return TrackInfoViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: TrackInfoViewHolder, position: Int) {
        getItem(position)?.let {
            // itemCount is the size of the current list, passed along with the position.
            holder.bind(it, itemCount, position)
        }
    }
}
