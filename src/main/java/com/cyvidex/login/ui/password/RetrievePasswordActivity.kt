/*
 * Shows a two-entry list of ways to retrieve a password and opens the phone or e-mail retrieval
 * screen for the tapped entry. The country and mobile number come in as intent extras, written by
 * startActivity and read back in setupExtras during onCreate. They are then passed unchanged to
 * whichever screen is picked. Neither value is checked here, so both may be null all the way
 * through.
 */
package com.cyvidex.login.ui.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyvidex.core.model.ChangePasswordWay
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.login.adapter.RetrievePasswordAdapter
import com.cyvidex.login.databinding.LoginActivityRetrievePasswordBinding
import com.cyvidex.oasis.api.hermes.model.Country

class RetrievePasswordActivity : BaseActivity() {

    private lateinit var binding: LoginActivityRetrievePasswordBinding
    private val adapter: RetrievePasswordAdapter = RetrievePasswordAdapter()
    private var country: Country? = null
    /**
     * Filled only from the launching intent; a missing extra leaves the field null.
     */
    private var mobile: String? = null

    override fun initRootView(): View {
        binding = LoginActivityRetrievePasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is a lateinit property, so initRootView must already have assigned it before
        // this line runs, or the access throws.
        setContentView(binding.root)
        setupExtras()
        setupView()
    }

    private fun setupExtras() {
        // Keys match the ones written in startActivity below; any other key returns null.
        country = intent?.getParcelableExtra<Country>(EXTRAS_COUNTRY)
        mobile = intent?.getStringExtra(EXTRAS_MOBILE)
    }

    private fun setupView() {
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        binding.toolbar.tvTitle.text = "Retrieve password"

        // Entry order matters: the click handler tells the entries apart only by position, so
        // reordering this list swaps which screen opens.
        val list = listOf<ChangePasswordWay>(
            ChangePasswordWay(
                com.cyvidex.core.R.drawable.ic_phone,
                "Registered mobile number"
            ),
            ChangePasswordWay(com.cyvidex.core.R.drawable.ic_email, "Registered mailbox")
        )

        binding.rvList.adapter = adapter
        adapter.submitList(list)
        // Item 0 retrieves by phone, item 1 by e-mail
        adapter.onItemClick = { _, index ->
            if (index == 0) {
                // The lambda reads country and mobile when the tap happens, not when it is set up,
                // so it sees the values loaded by setupExtras.
                RetrievePasswordWithPhoneActivity.startActivity(
                    this,
                    country = country,
                    mobile = mobile
                )
            } else if (index == 1) {
                RetrievePasswordWithEmailActivity.startActivity(
                    this,
                    country = country,
                    mobile = mobile
                )
            }
        }
    }

    companion object {

        private const val EXTRAS_COUNTRY = "country"
        private const val EXTRAS_MOBILE = "mobile"

        /**
         * Either argument may be null. The extras are still written, and setupExtras then reads
         * them back as null.
         */
        fun startActivity(
            context: Context,
            country: Country?,
            mobile: String?,
        ) {
            val intent = Intent(context, RetrievePasswordActivity::class.java)
            intent.putExtra(EXTRAS_COUNTRY, country)
            intent.putExtra(EXTRAS_MOBILE, mobile)
            context.startActivity(intent)
        }
    }
}
