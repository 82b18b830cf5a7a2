/*
 * Shows a scrollable list of questions and opens AnswerActivity with the tapped item's question
 * and answer. The binding is inflated in initRootView. onCreate wires the toolbar and list, then
 * asks QuestionViewModel to load data and feeds each emitted list into QuestionAdapter.
 */
package com.cyvidex.more.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.more.adaper.QuestionAdapter
import com.cyvidex.more.databinding.MoreActivityQuestionBinding
import com.cyvidex.more.viewModel.QuestionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuestionActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, QuestionActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: MoreActivityQuestionBinding

    private val questionViewModel by viewModel<QuestionViewModel>()

    private val adapter = QuestionAdapter()

    /**
     * Sets the lateinit binding. onCreate reads binding.root after super.onCreate, so this must
     * already have run by then or the access throws.
     */
    override fun initRootView(): View {
        binding = MoreActivityQuestionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        setupViewModel()
    }

    private fun setupView() {
        binding.vToolbar.ivBack.setOnClickListener { finish() }
        binding.vToolbar.tvTitle.text = getString(com.cyvidex.more.R.string.more_Q_A)
        binding.rvList.adapter = adapter

        // The item passed to the handler supplies both strings to AnswerActivity.
        adapter.onItemClick = { item ->
            AnswerActivity.startActivity(this@QuestionActivity, item.question, item.answer)
        }
    }

    private fun setupViewModel() {
        // LiveData delivers the current value to a newly active observer, so results loaded before
        // observe is called still reach the adapter.
        questionViewModel.getQuestionAnswer()
        questionViewModel.questions.observe(this) {
            adapter.submitList(it)
        }
    }
}
