/*
 * Holds one cancellation-reason row, showing the reason's text and a check icon that reflects
 * whether the adapter considers this row selected.
 */
package com.cyvidex.track.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.R
import com.cyvidex.oasis.api.hermes.model.DictOptions
import com.cyvidex.track.databinding.TrackListItemReasonBinding

class CancelReasonViewHolder(private val binding: TrackListItemReasonBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates the row layout with the parent's context and layout params but does not attach
         * it, because RecyclerView attaches rows itself.
         */
        fun create(parent: ViewGroup): CancelReasonViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return CancelReasonViewHolder(
                TrackListItemReasonBinding.bind(
                    inflater.inflate(
                        com.cyvidex.track.R.layout.track_list_item_reason,
                        parent,
                        false
                    )
                )
            )
        }
    }

    fun bind(item: DictOptions, selected: Boolean) {
        binding.tvReason.text = item.value

        // Both branches set the icon, so a recycled row never keeps a previous check state.
        if (selected) {
            binding.ivCheck.setImageResource(R.drawable.ic_check_sel)
        } else {
            binding.ivCheck.setImageResource(R.drawable.ic_check_nor)
        }
    }
}
