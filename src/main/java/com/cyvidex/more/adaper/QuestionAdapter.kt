/*
 * Lists question-and-answer entries by their question text, hides the divider under the last row
 * and reports row taps through onItemClick. DIFF treats entries with the same id as the same row
 * and rebinds that row when the old and new entries are not equal.
 */
package com.cyvidex.more.adaper

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.hermes.model.QuestionAnswer

class QuestionAdapter : ListAdapter<QuestionAnswer, QuestionViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<QuestionAnswer>() {
            override fun areItemsTheSame(oldItem: QuestionAnswer, newItem: QuestionAnswer): Boolean {
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: QuestionAnswer, newItem: QuestionAnswer): Boolean {
                return oldItem == newItem
            }
        }
    }

    var onItemClick: ((item: QuestionAnswer) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        return QuestionViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        getItem(position)?.let { questionAnswer ->
            holder.bind(questionAnswer, position != itemCount - 1)
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(questionAnswer)
            }
        }
    }

}
