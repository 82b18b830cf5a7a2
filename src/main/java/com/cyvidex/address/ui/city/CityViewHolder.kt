/*
 * Renders one city row and colours the first case-insensitive match of the search keyword inside
 * the city name.
 */
package com.cyvidex.address.ui.city

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.address.databinding.AddressCityListItemBinding
import com.cyvidex.core.R
import com.cyvidex.oasis.api.address.model.City
import java.util.Locale

class CityViewHolder(
    private val binding: AddressCityListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both strings are lowercased with Locale.ROOT, and the first match index starts the span,
     * which runs for keyword.length characters. For "Berlin" and "LIN", index is 3 and end is 6,
     * so "lin" is coloured. No match gives -1, and an empty keyword gives start equal to end, so
     * both skip the span.
     */
    fun bind(city: City, keyword: String) {
        val raw = city.cityName

        val lowerRaw = raw.lowercase(Locale.ROOT)
        val lowerKeyword = keyword.lowercase(Locale.ROOT)

        val index = lowerRaw.indexOf(lowerKeyword, startIndex = 0)

        val start = index
        val end = index + keyword.length

        val ss = SpannableString(raw).apply {
            if (start >= 0 && start < end) {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(binding.root.context, R.color.colorAccent)
                    ),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        binding.tvCity.setText(ss)
    }

    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup): CityViewHolder {
            val binding = AddressCityListItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(com.cyvidex.address.R.layout.address_city_list_item, parent, false)
            )
            return CityViewHolder(binding)
        }
    }
}
