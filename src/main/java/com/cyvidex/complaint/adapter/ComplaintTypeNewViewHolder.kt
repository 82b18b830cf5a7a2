/*
 * Inflates the address area list item layout for a complaint type and shows its value text. The
 * first case-insensitive match of the keyword is colored with the accent color, and the rest of
 * the text keeps its default style.
 */
package com.cyvidex.complaint.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.address.databinding.AddressAreaListItemBinding
import com.cyvidex.core.R
import com.cyvidex.oasis.api.hermes.model.ComplaintTypeDict

internal class ComplaintTypeNewViewHolder(private val binding: AddressAreaListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup
        ) = ComplaintTypeNewViewHolder(
            AddressAreaListItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    com.cyvidex.address.R.layout.address_area_list_item,
                    parent,
                    false
                )
            )
        )
    }

    fun bind(
        city: ComplaintTypeDict, keyword: String
    ) {
        val text = city.value
        // Both strings are lowercased before the search, which makes the comparison
        // case-insensitive without the ignoreCase flag. For example, the value "Noise Issue" with
        // the keyword "issue" gives a start of 6 and an end of 11.
        val start = text.lowercase().indexOf(
            keyword.lowercase(), ignoreCase = false
        )
        val end = start + keyword.length
        val string = SpannableString(text)
        // The range check skips the span when there is no match (start is -1). It also skips the
        // span when the keyword is empty, because start and end are both 0 and the range 0..<0 is
        // empty.
        if (start in 0..<end) {
            string.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.root.context, R.color.colorAccent
                    )
                ),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // A new SpannableString is built on every bind, so a recycled row never keeps the
        // highlight from an earlier item.
        binding.tvArea.text = string
    }
}
