/*
 * Binds one City row, coloring the first case-insensitive match of the keyword inside areaName
 * with the accent color.
 */
package com.cyvidex.address.ui.area

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.address.databinding.AddressAreaListItemBinding
import com.cyvidex.core.R
import com.cyvidex.oasis.api.address.model.City
import java.util.Locale

class AreaViewHolder(private val binding: AddressAreaListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(city: City,keyword: String ) {
        val cityText = city.areaName
         // Both sides are lowercased with Locale.ROOT so the match ignores case. For example,
         // areaName "Northgate" with keyword "GATE" gives start 5 and end 9.
         val start = cityText.lowercase(Locale.ROOT).indexOf(keyword.lowercase(Locale.ROOT))
         val end = keyword.length + start


        val spannable = SpannableString(cityText).apply {
            // The span is skipped when there is no match (start is -1) or the keyword is empty
            // (start and end are both 0).
            if (start >= 0 && start < end) {
                val color = ContextCompat.getColor(binding.root.context,R.color.colorAccent)
                setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.tvArea.text = spannable
    }

    companion object {
        fun create(parent: ViewGroup) = AddressAreaListItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(com.cyvidex.address.R.layout.address_area_list_item, parent, false)
        ).let { AreaViewHolder(it) }
    }
}
