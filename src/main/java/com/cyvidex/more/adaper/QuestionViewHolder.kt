/*
 * Binds one question row by setting the question text and either showing or removing the divider
 * below it. create inflates the row layout that QuestionAdapter uses.
 */
package com.cyvidex.more.adaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.more.R
import com.cyvidex.more.databinding.MoreQuestionListItemBinding
import com.cyvidex.oasis.api.hermes.model.QuestionAnswer

class QuestionViewHolder(private val binding: MoreQuestionListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * showDivider defaults to true, so a caller that omits it always gets the divider. Using GONE
     * instead of INVISIBLE also removes the space the divider would take.
     */
    fun bind(questionAnswer: QuestionAnswer, showDivider: Boolean = true) {
        binding.tvQuestion.text = questionAnswer.question

        if (showDivider)
            binding.vDivider.visibility = View.VISIBLE
        else
            binding.vDivider.visibility = View.GONE
    }

    companion object {
        fun create(parent: ViewGroup): QuestionViewHolder {
            val binding = MoreQuestionListItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.more_question_list_item, parent, false)
            )
            return QuestionViewHolder(binding)
        }
    }

}
