/*
 * Holds one row of the registration-type list and shows the value of a DictOptions item. The
 * adapter creates rows through create and fills them through bind.
 */
package com.cyvidex.login.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.login.R
import com.cyvidex.login.databinding.LoginSimpleListItemBinding
import com.cyvidex.oasis.api.hermes.model.DictOptions

class RegisterTypeViewHolder(private val binding: LoginSimpleListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): RegisterTypeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing parent with attach set to false gives the row the parent's layout params
            // while leaving the RecyclerView to add it itself.
            val view = layoutInflater.inflate(R.layout.login_simple_list_item, parent, false)
            val binding = LoginSimpleListItemBinding.bind(view)
            return RegisterTypeViewHolder(binding)
        }
    }


    fun bind(registerType: DictOptions) {
        // Only value is shown; the key is used by the adapter for diffing.
        binding.tvName.text = registerType.value
    }

}
