/*
 * Shows one tracking stage per RecyclerView row. create inflates the row layout without attaching
 * it to the parent, and bind fills in the stage, time and content text. Position 0 gets the
 * track_ic_track_status icon and its own text colour, while every later row gets
 * track_ic_track_nor and a second colour. The last row's divider is hidden.
 */
package com.cyvidex.track.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.oasis.api.flash.model.TrackInfoDetail
import com.cyvidex.track.R
import com.cyvidex.track.databinding.TrackListItemBinding

class TrackInfoViewHolder(
    private val binding: TrackListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * itemCount must be the adapter's size for the divider check to be right. Each branch sets
     * every styled view because recycled holders keep their old state.
     */
    fun bind(trackInfoDetail: TrackInfoDetail, itemCount: Int, position: Int) {
        if (position == 0) {
            binding.ivStatus.setBackgroundResource(R.drawable.track_ic_track_status)
            binding.tvStatus.setTextColor(Color.parseColor("#000417"))
            binding.tvDesc.setTextColor(Color.parseColor("#000417"))
        } else {
            binding.ivStatus.setBackgroundResource(R.drawable.track_ic_track_nor)
            binding.tvStatus.setTextColor(Color.parseColor("#CBD0DD"))
            binding.tvDesc.setTextColor(Color.parseColor("#CBD0DD"))
        }
        binding.tvStatus.text = trackInfoDetail.trackStageTx
        binding.tvTime.text = trackInfoDetail.time
        binding.tvDesc.text = trackInfoDetail.content
        // For example, with itemCount 3, position 2 hides the divider and positions 0 and 1 show
        // it.
        if (itemCount - 1 == position) {
            binding.vDivider.visibility = View.GONE
        } else {
            binding.vDivider.visibility = View.VISIBLE
        }
    }

    companion object {
        fun create(parent: ViewGroup): TrackInfoViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.track_list_item, parent, false)
            return TrackInfoViewHolder(TrackListItemBinding.bind(view))
        }
    }
}
