/*
 * Shows one zipcode as a list row and colors the first case-insensitive match of the search
 * keyword with the accent color. create inflates and wraps the row layout. bind then fills the
 * row's text view each time a zipcode is shown, so the highlight follows whatever keyword is
 * passed in.
 */
package com.cyvidex.address.ui.zipcode

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.address.databinding.AddressCityListItemBinding
import com.cyvidex.core.R
import java.util.Locale

class ZipcodeViewHolder(private val binding: AddressCityListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(zipcode: String, keyword: String) {
        val lowerCaseZipcode = zipcode.lowercase(Locale.ROOT)
        val lowerCaseKeyword = keyword.lowercase(Locale.ROOT)
        // Matching runs on ROOT-lowercased copies, so "ab1" is found at index 0 in "AB1 234". Only
        // the first occurrence is located.
        val startIndex = lowerCaseZipcode.indexOf(lowerCaseKeyword)
        val endIndex = startIndex + keyword.length
        val spannableString = SpannableString(zipcode)
        // The range check skips the span when nothing matched (startIndex is -1) and when the
        // keyword is empty (start 0, end 0, an empty range). For zipcode "50450" and keyword "45",
        // start is 2 and end is 4, so "45" is colored.
        if (startIndex in 0..<endIndex) {
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(binding.root.context, R.color.colorAccent)
                ),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvCity.text = spannableString
    }

    companion object {
        fun create(parent: ViewGroup): ZipcodeViewHolder {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(com.cyvidex.address.R.layout.address_city_list_item, parent, false)
            val binding = AddressCityListItemBinding.bind(view)
            return ZipcodeViewHolder(binding)
        }
    }
}
