/*
 * Holds one text row and sets its waybill-number view to the given string.
 */
package com.cyvidex.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.home.R
import com.cyvidex.home.databinding.HomeListItemHistoryBinding

class SearchHistoryViewHolder(
    private val binding: HomeListItemHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        waybillNo: String
    ) {
        binding.tvWaybillNo.text = waybillNo
    }

    companion object {
        fun create(parent: ViewGroup): SearchHistoryViewHolder {
            // Inflates with attachToRoot false, so RecyclerView attaches the view itself while the
            // parent still supplies layout params, then wraps the view in the generated binding.
            return SearchHistoryViewHolder(
                HomeListItemHistoryBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.home_list_item_history, parent, false)
                )
            )
        }
    }
}
