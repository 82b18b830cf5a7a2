/*
 * Feeds Country items to a RecyclerView as CountryViewHolder rows and reports the tapped country
 * through onItemClick. Items are matched by countryCode when a new list is submitted.
 */
package com.cyvidex.login.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.hermes.model.Country

class CountryAdapter : ListAdapter<Country, CountryViewHolder>(DIFF) {

    var onItemClick: ((Country) -> Unit)? = null

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        getItem(position)?.let { country ->
            holder.bind(country)
            // The listener is set again on every bind, so a recycled row reports the country it
            // now shows rather than the one it held before.
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(country)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder.create(parent)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Country>() {
            override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean {
                return oldItem.countryCode == newItem.countryCode
            }

            override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean {
                // Returning false means every item kept by countryCode counts as changed, so each
                // submitList rebinds all matching rows even when nothing differs.
                return false
            }
        }
    }
}
