/*
 * Row holder for the country picker, showing a country's calling code and name. create inflates
 * the row layout for a parent, and bind fills the two text views.
 */
package com.cyvidex.login.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.login.R
import com.cyvidex.login.databinding.LoginCountryListItemBinding
import com.cyvidex.oasis.api.hermes.model.Country

class CountryViewHolder(private val binding: LoginCountryListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): CountryViewHolder {
            // The layout is inflated with attachToRoot false, because RecyclerView attaches rows
            // itself.
            val binding = LoginCountryListItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.login_country_list_item, parent, false)
            )
            return CountryViewHolder(binding)
        }
    }

    fun bind(country: Country) {
        binding.tvCountryCode.text = country.countryCallingCode
        binding.tvCountryName.text = country.countryName
    }
}
