/*
 * Fills a section header with a Finance record's month and its revenue and expenditure totals,
 * each value followed by the bill currency and placed next to a localized label. FinanceAdapter
 * builds the holder with create and then calls bind once for each header.
 */
package com.cyvidex.more.adaper

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvidex.more.R
import com.cyvidex.more.databinding.MoreFinanceListItemHeaderBinding
import com.cyvidex.oasis.api.flash.model.Finance
import com.cyvidex.oasis.resource.toLocalString
import org.zakariya.stickyheaders.SectioningAdapter

class FinanceHeaderViewHolder(private val binding: MoreFinanceListItemHeaderBinding) :
    SectioningAdapter.HeaderViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(finance: Finance) {
        binding.tvTitle.text = finance.month
        // The label text comes from a localization key with ": " appended. The matching value view
        // beside it holds the amount.
        binding.tvInLabel.text = "${toLocalString("S07M03_01_008")}: "
        // For example, a totalRevenue of 120.5 with billCurrency "USD" shows as "120.5 USD".
        binding.tvInValue.text = "${finance.totalRevenue} ${finance.billCurrency}"

        binding.tvOutLabel.text = "${toLocalString("S07M03_01_009")}: "
        binding.tvOutValue.text = "${finance.totalExpenditure} ${finance.billCurrency}"
    }

    companion object {
        fun create(parent: ViewGroup): FinanceHeaderViewHolder {
            val binding = MoreFinanceListItemHeaderBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.more_finance_list_item_header, parent, false)
            )
            return FinanceHeaderViewHolder(binding)
        }
    }
}
