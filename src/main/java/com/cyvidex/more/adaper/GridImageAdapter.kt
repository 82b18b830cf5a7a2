/*
 * Shows a grid of image files. A File with an empty path is drawn as an add tile, and any other
 * File is drawn as a picture with a delete button. A tap on the add tile goes to onItemClick, and
 * a tap on a picture's delete button goes to onItemDeleteClick. The caller supplies the File list
 * through submitList, and DIFF lets ListAdapter work out the changes.
 */
package com.cyvidex.more.adaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.extension.loadRoundedCornersWithFile
import com.cyvidex.more.R
import com.cyvidex.more.databinding.MoreImageGridItemBinding
import java.io.File

class GridImageAdapter : ListAdapter<File, GridImageAdapter.ViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<File>() {
            override fun areItemsTheSame(oldItem: File, newItem: File): Boolean {
                // File equality compares pathnames, so two File objects count as the same item
                // exactly when their paths match.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: File, newItem: File): Boolean {
                return oldItem.path == newItem.path
            }
        }
    }

    /**
     * The click lambda reads this property when the tap happens, so it can be assigned or replaced
     * after the add tile has been bound.
     */
    var onItemClick: ((item: File) -> Unit)? = null
    /**
     * This value is passed into bind at bind time, so reassigning it only affects tiles bound
     * afterwards.
     */
    var onItemDeleteClick: ((item: File) -> Unit)? = null;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { file ->
            holder.bind(file, onItemDeleteClick)
            // Only the add tile gets a click listener; picture tiles have it cleared on bind.
            when (file.path.isNullOrEmpty()) {
                true -> holder.itemView.setOnClickListener { onItemClick?.invoke(file) }
                // Clearing the listener matters because a recycled view may still carry the
                // listener set while it was showing the add tile.
                false -> holder.itemView.setOnClickListener(null)
            }
        }
    }

    class ViewHolder(private val binding: MoreImageGridItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(file: File, onDeleteClick: ((item: File) -> Unit)?) {
            when (file.path.isNullOrEmpty()) {
                true -> {
                    binding.ivPicture.visibility = View.GONE
                    binding.ivDelete.visibility = View.GONE
                    binding.ivAdd.visibility = View.VISIBLE
                }

                false -> {
                    // The delete listener is only set in this branch. The add branch hides
                    // ivDelete with GONE, so that view receives no taps.
                    binding.ivPicture.loadRoundedCornersWithFile(file)
                    binding.ivAdd.visibility = View.GONE
                    binding.ivPicture.visibility = View.VISIBLE
                    binding.ivDelete.visibility = View.VISIBLE
                    binding.ivDelete.setOnClickListener {
                        onDeleteClick?.invoke(file)
                    }
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // The view is inflated without attaching it to the parent, because RecyclerView
                // adds it when the holder is laid out.
                val binding = MoreImageGridItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.more_image_grid_item, parent, false)
                )
                return ViewHolder(binding)
            }
        }
    }

}
