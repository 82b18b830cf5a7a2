/*
 * Holds one ResourceLanguage row of language_list_item and shows its langTypeName. The two flags
 * switch the check icon and the divider between VISIBLE and GONE.
 */
package com.cyvidex.language.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.language.R
import com.cyvidex.language.databinding.LanguageListItemBinding
import com.cyvidex.oasis.db.entity.ResourceLanguage

class LanguageListViewHolder constructor(private val binding: LanguageListItemBinding): RecyclerView.ViewHolder(binding.root)  {

    fun bind(language: ResourceLanguage,isChecked:Boolean,showDivider:Boolean) {
        binding.tvName.setText(language.langTypeName)
        // GONE rather than INVISIBLE, so a hidden icon or divider takes up no space in the row.
        if(isChecked){
            binding.ivCheck.visibility = View.VISIBLE
        }else{
            binding.ivCheck.visibility = View.GONE
        }
        if(showDivider){
            binding.vDivider.visibility = View.VISIBLE
        }else{
            binding.vDivider.visibility = View.GONE
        }
    }

    companion object {
        fun create(parent: ViewGroup): LanguageListViewHolder {
            // Inflating against the parent with attachToRoot false gives the row the parent's
            // layout params and leaves attaching to RecyclerView.
            val binding = LanguageListItemBinding.bind(LayoutInflater.from(parent.context)
                .inflate(R.layout.language_list_item,parent,false))
            return LanguageListViewHolder(binding)
        }
    }
}
