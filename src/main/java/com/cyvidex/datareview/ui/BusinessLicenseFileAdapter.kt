/*
 * Lists KaApprovalFile items in a RecyclerView, with ListAdapter diffing each submitted list
 * against the previous one. Each row holder is built by BusinessLicenseFileViewHolder.create and
 * bound with the shared delete callback, so a null callback hides every row's delete button.
 */
package com.cyvidex.datareview.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.flash.model.KaApprovalFile

class BusinessLicenseFileAdapter :
    ListAdapter<KaApprovalFile, BusinessLicenseFileViewHolder>(DIFF) {

    /**
     * Read on each bind, so a change reaches only rows bound afterward; set it before submitList
     * to cover all rows.
     */
    var onDeleteItemClick: ((item: KaApprovalFile) -> Unit)? = null

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<KaApprovalFile>() {
            override fun areItemsTheSame(
                oldItem: KaApprovalFile,
                newItem: KaApprovalFile,
            ): Boolean {
                // Rows are matched by imageUrl alone, so two files with the same URL count as the
                // same item when diffing.
                return oldItem.imageUrl == newItem.imageUrl
            }

            override fun areContentsTheSame(
                oldItem: KaApprovalFile,
                newItem: KaApprovalFile,
            ): Boolean {
                // Relies on KaApprovalFile's equals to decide whether a matched row must be
                // rebound.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BusinessLicenseFileViewHolder {
        return BusinessLicenseFileViewHolder.create(parent)
    }

    override fun onBindViewHolder(
        holder: BusinessLicenseFileViewHolder,
        position: Int,
    ) {
        val item = getItem(position) ?: return
        holder.bind(item, onDeleteItemClick)
    }

}
