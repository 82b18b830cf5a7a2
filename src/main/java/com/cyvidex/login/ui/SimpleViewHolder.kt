/*
 * Holds one row's binding and shows an entry's value, not its code. The create method inflates the
 * row layout into a binding for a new holder.
 */
package com.cyvidex.login.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.login.R
import com.cyvidex.login.databinding.LoginSimpleListItemBinding

class SimpleViewHolder(private val binding: LoginSimpleListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(simpleData: SimpleData) {
        binding.tvName.text = simpleData.value
    }

    companion object {
        fun create(parent: ViewGroup): SimpleViewHolder {
            // Inflates with attachToRoot false because RecyclerView attaches rows itself; the
            // parent is still passed so the row's layout params come from it.
            val binding = LoginSimpleListItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.login_simple_list_item, parent, false)
            )
            return SimpleViewHolder(binding)
        }

    }

}
