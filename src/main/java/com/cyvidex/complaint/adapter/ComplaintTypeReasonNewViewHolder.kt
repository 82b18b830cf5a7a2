/*
 * Shows one complaint reason in a row inflated from the address list layout. It colours the first
 * case-insensitive occurrence of a keyword in the accent colour.
 */
package com.cyvidex.complaint.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.address.databinding.AddressAreaListItemBinding
import com.cyvidex.core.R
import com.cyvidex.oasis.api.hermes.model.ComplaintReason
import java.util.Locale

class ComplaintTypeReasonNewViewHolder(private val binding: AddressAreaListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(city: ComplaintReason, keyword: String) {
        val value = city.complaintReason
        val lowerCaseValue = value.lowercase(Locale.ROOT)
        val lowerCaseSearchValue = keyword.lowercase(Locale.ROOT)
        // Both strings are lowercased with Locale.ROOT so the match ignores case; e.g. value
        // "Noise Complaint" with keyword "comp" gives startIndex 6 and endIndex 10, colouring
        // "Comp".
        val startIndex = lowerCaseValue.indexOf(lowerCaseSearchValue)
        val endIndex = startIndex + keyword.length

        val highlightText = SpannableString(value)

        // 设置高亮颜色
        val highlightColor = ContextCompat.getColor(binding.root.context, R.color.colorAccent)
        val highlightSpan = ForegroundColorSpan(highlightColor)

        // 将 Span 应用到 SpannableString
        if (startIndex >= 0 && startIndex < endIndex) {
            highlightText.setSpan(
                highlightSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 显示文本
        binding.tvArea.text = highlightText
    }

    companion object {
        /**
         * Inflates the row without attaching it, leaving RecyclerView to add it to the parent.
         */
        fun create(parent: ViewGroup) = ComplaintTypeReasonNewViewHolder(
            AddressAreaListItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    com.cyvidex.address.R.layout.address_area_list_item,
                    parent, false
                )
            )
        )
    }
}
