/*
 * Shows finance records as a sticky-header sectioned list. Each Finance in finances is one
 * section: FinanceHeaderViewHolder draws its header, and FinanceViewHolder draws one row per entry
 * of its clientFinanceListDTOS. The section and item indexes that SectioningAdapter passes in
 * index straight into that list, so they only stay valid for the list assigned last.
 */
package com.cyvidex.more.adaper

import android.view.ViewGroup
import com.cyvidex.oasis.api.flash.model.Finance
import org.zakariya.stickyheaders.SectioningAdapter

class FinanceAdapter : SectioningAdapter() {
    var finances: List<Finance> = emptyList()
        set(value) {
            field = value
            // Without this call the adapter keeps the section and item counts of the previous list
            // and can index past the end of the new one.
            notifyAllSectionsDataSetChanged()
        }

    override fun doesSectionHaveHeader(section: Int): Boolean {
        return true
    }

    override fun getNumberOfItemsInSection(section: Int): Int {
        // A section whose detail list is null counts as having no items, so only its header is
        // drawn.
        return finances[section].clientFinanceListDTOS?.size ?: 0
    }

    override fun getNumberOfSections(): Int {
        return finances.size
    }

    override fun onBindHeaderViewHolder(
        holder: SectioningAdapter.HeaderViewHolder?,
        sectionIndex: Int,
        headerUserType: Int
    ) {
        val header = finances[sectionIndex]
        (holder as? FinanceHeaderViewHolder)?.bind(header)
    }

    override fun onBindItemViewHolder(
        holder: SectioningAdapter.ItemViewHolder?,
        sectionIndex: Int,
        itemIndex: Int,
        itemUserType: Int
    ) {
        val item = finances[sectionIndex].clientFinanceListDTOS
        val detail = item?.get(itemIndex)
        (holder as? FinanceViewHolder)?.apply {
            // If the detail list is null, the row is left unbound.
            detail?.let { bind(it) }
        }
    }

    override fun onCreateHeaderViewHolder(
        parent: ViewGroup,
        headerType: Int
    ): SectioningAdapter.HeaderViewHolder {
        return FinanceHeaderViewHolder.create(parent)
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): SectioningAdapter.ItemViewHolder {
        return FinanceViewHolder.create(parent)
    }
}
