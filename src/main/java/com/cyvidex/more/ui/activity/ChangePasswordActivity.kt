/*
 * Lists three ways to change the password and opens the matching activity when one is tapped.
 * initRootView inflates the binding, then onCreate sets it as the content view and wires the
 * toolbar, the list and the click handler. Because binding is only assigned in initRootView, that
 * method must have run before onCreate reads binding.root.
 */
package com.cyvidex.more.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyvidex.core.model.ChangePasswordWay
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.more.adaper.ChangePasswordAdapter
import com.cyvidex.more.databinding.MoreActivityChangePasswordBinding
import com.cyvidex.oasis.resource.toLocalString

class ChangePasswordActivity : BaseActivity() {
    private lateinit var binding: MoreActivityChangePasswordBinding
    private val adapter = ChangePasswordAdapter()

    override fun initRootView(): View {
        binding = MoreActivityChangePasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
    }

    private fun setupView() {
        binding.run {
            toolbar.ivBack.setOnClickListener {
                finish()
            }

            toolbar.tvTitle.text = "S07M03_04_002".toLocalString()

            // Entry order matters: the click handler below routes by index, so position 0 is
            // phone, 1 is email and 2 is old password.
            val list = listOf(
                ChangePasswordWay(com.cyvidex.core.R.drawable.ic_phone, "Via mobile number"),
                ChangePasswordWay(com.cyvidex.core.R.drawable.ic_email, "Via mailbox"),
                ChangePasswordWay(com.cyvidex.more.R.drawable.more_ic_old_pwd, "Via the old password"),
            )
            rvList.adapter = adapter
            adapter.submitList(list)

            // Only the position is used. Reordering or adding entries needs a matching change
            // here, and any position outside 0 to 2 does nothing.
            adapter.onItemClick = { _, position ->
                when (position) {
                    0 -> {
                        ChangePasswordWithPhoneActivity.startActivity(this@ChangePasswordActivity)
                    }
                    1 -> {
                        ChangePasswordWithEmailActivity.startActivity(this@ChangePasswordActivity)
                    }
                    2 -> {
                        ChangePasswordWithOldPwdActivity.startActivity(this@ChangePasswordActivity)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras, so this screen takes no arguments.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, ChangePasswordActivity::class.java)
            context.startActivity(intent)
        }
    }
}
