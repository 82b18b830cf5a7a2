/*
 * Binds one KaApprovalFile row, showing its original file name and, only when a delete callback is
 * given, a labeled delete button that hands the bound file back. create inflates the row layout
 * without attaching it to the parent, as RecyclerView requires for item views.
 */
package com.cyvidex.datareview.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.datareview.R
import com.cyvidex.datareview.databinding.DatareviewFormItemFileBinding
import com.cyvidex.oasis.api.flash.model.KaApprovalFile
import com.cyvidex.oasis.resource.toLocalString

class BusinessLicenseFileViewHolder(private val binding: DatareviewFormItemFileBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(kaApprovalFile: KaApprovalFile, function: ((KaApprovalFile) -> Unit)? = null) {
        binding.tvFilename.text = kaApprovalFile.originalFileName
        // Holders are recycled, so both branches must set visibility, or a row bound without a
        // callback could keep a visible button from its previous use.
        if (function != null) {
            binding.btnDelete.visibility = View.VISIBLE
            binding.btnDelete.setOnClickListener {
                // The listener captures this bind's file and is replaced on every rebind, so it
                // always reports the item currently shown.
                function.invoke(kaApprovalFile)
            }
            binding.btnDelete.text = "S07M03_02_006".toLocalString()
        } else {
            binding.btnDelete.visibility = View.GONE
        }
    }

    companion object {
        fun create(parent: ViewGroup): BusinessLicenseFileViewHolder {
            return BusinessLicenseFileViewHolder(
                DatareviewFormItemFileBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.datareview_form_item_file, parent, false)
                )
            )
        }
    }
}
