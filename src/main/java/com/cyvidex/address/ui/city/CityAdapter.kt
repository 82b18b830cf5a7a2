/*
 * Shows City items in a RecyclerView list and binds each row with the current search keyword. Taps
 * are forwarded through onItemClick. Identity is decided by cityCode, while contents always count
 * as changed.
 */
package com.cyvidex.address.ui.city

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.address.model.City

class CityAdapter : ListAdapter<City, CityViewHolder>(CITY_DIFF) {
    var onItemClick: ((City) -> Unit)? = null
    /**
     * Read only at bind time, so a change shows only on rows that are bound again.
     */
    var keyword: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        return CityViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        getItem(position)?.let { city ->
            holder.bind(city, keyword)
            // The listener is set again on every bind so that a recycled view reports its current
            // city.
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(city)
            }
        }
    }

    companion object {
        private val CITY_DIFF = object : DiffUtil.ItemCallback<City>() {
            override fun areItemsTheSame(oldItem: City, newItem: City): Boolean {
                // Rows with equal cityCode count as the same item and can be rebound in place.
                return oldItem.cityCode == newItem.cityCode
            }

            // Always rebinds so the highlighted keyword stays current
            override fun areContentsTheSame(oldItem: City, newItem: City): Boolean {
                return false
            }
        }
    }
}
