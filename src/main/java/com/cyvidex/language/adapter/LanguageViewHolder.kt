/*
 * Holds one Language row, reusing the language module's language_list_item layout but drawing the
 * check state by swapping between the core module's ic_check_sel and ic_check_nor drawables.
 */
package com.cyvidex.language.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.R
import com.cyvidex.core.locale.Language
import com.cyvidex.language.databinding.LanguageListItemBinding

class LanguageViewHolder constructor(private val binding: LanguageListItemBinding): RecyclerView.ViewHolder(binding.root)  {

    fun bind(language: Language,isChecked:Boolean) {
        binding.tvName.setText(language.displayName)
        // The icon stays visible in both states and only its image changes, unlike the
        // ResourceLanguage row, which hides it.
        if(isChecked){
            binding.ivCheck.setImageResource(R.drawable.ic_check_sel)
        }else{
            binding.ivCheck.setImageResource(R.drawable.ic_check_nor)
        }
    }

    companion object {
        fun create(parent: ViewGroup): LanguageViewHolder {
            val binding = LanguageListItemBinding.bind(LayoutInflater.from(parent.context)
                .inflate(com.cyvidex.language.R.layout.language_list_item,parent,false))
            return LanguageViewHolder(binding)
        }
    }
}
