/*
 * Shows the confirmation screen after a complaint is submitted. It displays the complaint number
 * from the intent's complaintNo extra, and its button closes the screen. Labels are filled from
 * localized string keys in onResume.
 */
package com.cyvidex.complaint.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.cyvidex.complaint.databinding.ComplaintActivityComplaintSubmitSuccessBinding
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.oasis.resource.StringsKt

/**
 * desc:提交成功页面
 */
class ComplaintSubmitSuccessActivity : BaseActivity() {
    private lateinit var binding: ComplaintActivityComplaintSubmitSuccessBinding
    private var complaintNo: String? = null

    private fun setupExtras() {
        this.complaintNo = intent.getStringExtra("complaintNo")
    }

    private fun setupView() {
        binding.btnSure.setOnClickListener { this.finish() }
    }

    /**
     * binding is lateinit and is assigned only here, so this must run before onCreate reads
     * binding.root.
     */
    override fun initRootView(): View {
        binding = ComplaintActivityComplaintSubmitSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupExtras()
        setupView()
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        binding.tvTitle.text = StringsKt.toLocalString("S07M07_01_027")
        // The number line is set only when the extra was present; otherwise the layout's own text
        // stays.
        this.complaintNo?.let {
            binding.tvComplaintNo.text = StringsKt.toLocalString("S07M02_04_016") + " " + it
        }
        binding.btnSure.text = StringsKt.toLocalString("S07M06_01_032")
    }

}
