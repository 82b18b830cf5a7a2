/*
 * Shows ChangePasswordWay entries in a RecyclerView. ListAdapter compares each submitted list with
 * DIFF to work out updates. ViewHolder inflates a row and fills in its logo and name.
 * onBindViewHolder forwards row taps to onItemClick.
 */
package com.cyvidex.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.model.ChangePasswordWay
import com.cyvidex.login.R
import com.cyvidex.login.databinding.LoginRetrievePasswordListItemBinding

class RetrievePasswordAdapter :
    ListAdapter<ChangePasswordWay, RetrievePasswordAdapter.ViewHolder>(DIFF) {

    /**
     * This is null by default, so taps do nothing until a caller assigns it.
     */
    var onItemClick: ((item: ChangePasswordWay, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
            // The listener is set again on every bind, capturing that bind's item and position.
            holder.itemView.setOnClickListener { _ ->
                onItemClick?.invoke(it, position)

            }
        }
    }

    class ViewHolder(
        private val binding: LoginRetrievePasswordListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(changePasswordWay: ChangePasswordWay) {
            binding.ivLogo.setImageResource(changePasswordWay.logo)
            binding.tvName.setText(changePasswordWay.name)
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView adds the row view itself.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.login_retrieve_password_list_item, parent, false)
                return ViewHolder(LoginRetrievePasswordListItemBinding.bind(view))
            }
        }
    }

    companion object {
        /**
         * Both checks use plain equality. So an item whose contents change counts as a different
         * item, and the update is a removal plus an insertion rather than a change.
         */
        private val DIFF = object : DiffUtil.ItemCallback<ChangePasswordWay>() {
            override fun areContentsTheSame(
                oldItem: ChangePasswordWay,
                newItem: ChangePasswordWay,
            ) = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: ChangePasswordWay,
                newItem: ChangePasswordWay,
            ) = oldItem == newItem
        }
    }
}
