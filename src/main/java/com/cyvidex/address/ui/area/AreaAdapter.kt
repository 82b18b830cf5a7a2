/*
 * Feeds City rows to a RecyclerView, passing each row the current keyword for highlighting and
 * forwarding taps to onItemClick.
 */
package com.cyvidex.address.ui.area

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.address.model.City

class AreaAdapter : ListAdapter<City, AreaViewHolder>(AREA_DIFF) {
    var onItemClick: ((City) -> Unit)? = null

    /**
     * Plain field read only at bind time, so it must be set before submitList for rebound rows to
     * pick it up.
     */
    var keyword: String = ""

    override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
        getItem(position)?.let { city ->
            holder.bind(city, keyword)
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(city)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AreaViewHolder.create(parent)

    companion object {
        private val AREA_DIFF = object : DiffUtil.ItemCallback<City>() {
            override fun areItemsTheSame(oldItem: City, newItem: City) = oldItem.cityCode == newItem.cityCode

            // Returning false makes every matched row rebind on each submitList, which refreshes
            // its highlight.
            override fun areContentsTheSame(oldItem: City, newItem: City) = false
        }
    }
}
