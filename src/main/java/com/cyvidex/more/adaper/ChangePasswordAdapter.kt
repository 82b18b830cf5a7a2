/*
 * Lists ChangePasswordWay options, each row showing the option's logo drawable and name, and
 * reports the tapped option together with its position. ViewHolder inflates and fills rows; DIFF
 * compares whole objects for both identity and contents, so an option with any changed field is
 * replaced rather than rebound in place.
 */
package com.cyvidex.more.adaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.model.ChangePasswordWay
import com.cyvidex.more.R
import com.cyvidex.more.databinding.MoreChangePasswordListItemBinding

internal class ChangePasswordAdapter :
    ListAdapter<ChangePasswordWay, ChangePasswordAdapter.ViewHolder>(DIFF) {

    /**
     * Both arguments are fixed when the row is bound: item and position come from
     * onBindViewHolder, not from the view at tap time.
     */
    var onItemClick: ((changePasswordWay: ChangePasswordWay, position: Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder(private val binding: MoreChangePasswordListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(changePasswordWay: ChangePasswordWay) {
            // logo is used as a drawable resource id, so it must name an existing drawable.
            binding.ivLogo.setImageResource(changePasswordWay.logo)
            binding.tvName.text = changePasswordWay.name
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // Inflated without attaching; RecyclerView adds the view to parent itself.
                val binding = MoreChangePasswordListItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.more_change_password_list_item, parent, false)
                )
                return ViewHolder(binding)
            }
        }
    }

    companion object {

        private val DIFF = object : DiffUtil.ItemCallback<ChangePasswordWay>() {
            override fun areItemsTheSame(
                oldItem: ChangePasswordWay,
                newItem: ChangePasswordWay
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ChangePasswordWay,
                newItem: ChangePasswordWay
            ): Boolean = oldItem == newItem
        }
    }
}
