/*
 * Shows one question and its answer, both passed in as intent extras through startActivity. On
 * creation, setupExtras reads the extras into fields, then setupView renders them. The question is
 * shown as plain text, and the answer is parsed as HTML. setupExtras must run first, because
 * setupView only reads the fields.
 */
package com.cyvidex.more.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.more.databinding.MoreActivityAnswerBinding

class AnswerActivity : BaseActivity() {

    //view
    private lateinit var binding: MoreActivityAnswerBinding

    //extra parameters
    private var question: String? = null
    private var answer: String? = null

    override fun initRootView(): View {
        binding = MoreActivityAnswerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupExtras()
        setupView()
    }

    private fun setupExtras() {
        // A missing key yields "". If the intent has no extras bundle at all, the field becomes
        // null.
        question = intent.extras?.getString(EXTRA_QUESTION, "")
        answer = intent.extras?.getString(EXTRA_ANSWER, "")
    }

    private fun setupView() {
        //toolbar
        binding.vToolbar.ivBack.setOnClickListener { finish() }
        //question
        binding.tvQuestion.text = question
        //answer
        binding.tvAnswer.text = answer?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
    }

    companion object {
        /**
         * These keys must match between startActivity and setupExtras, or the screen shows
         * nothing.
         */
        private const val EXTRA_QUESTION = "question"
        private const val EXTRA_ANSWER = "answer"
        fun startActivity(
            context: Context,
            question: String?,
            answer: String?
        ) {
            val intent = Intent(context, AnswerActivity::class.java)
            intent.putExtra(EXTRA_QUESTION, question)
            intent.putExtra(EXTRA_ANSWER, answer)
            context.startActivity(intent)
        }
    }
}
