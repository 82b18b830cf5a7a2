/*
 * Lets the user pick a country from a bottom sheet, then routes registration by that country's
 * verification method. Countries using SMS go to phone input with the REGISTER captcha type, and
 * all others go straight to RegisterActivity. The chosen country lives in a field that only the
 * sheet's item callback sets, and that callback also enables the OK button. Headline and button
 * texts come from localized string keys and are reapplied in every onResume.
 */
package com.cyvidex.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.login.databinding.LoginActivitySelectCountryBinding
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.hermes.model.RegisterMethod
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString

class SelectCountryActivity : BaseActivity() {

    private lateinit var binding: LoginActivitySelectCountryBinding

    private var country: Country? = null

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, SelectCountryActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initRootView(): View {
        binding = LoginActivitySelectCountryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This relies on initRootView having run first, because binding is lateinit and reading it
        // earlier throws.
        setContentView(binding.root)
        setupView()
    }

    override fun onResume() {
        super.onResume()
        binding.tvHeadline.text = "S07M01_03_004".toLocalString()
        binding.btnOk.text = "S07M06_01_032".toLocalString()
    }

    private fun setupView() {
        binding.vToolbar.ivBack.setOnClickListener { finish() }
        binding.rlCountry.setOnClickListener { showCountryBottomSheet() }
        binding.btnOk.setOnClickListener {
            // A null country compares unequal to the SMS description, so it takes the non-SMS path
            // and passes null on.
            if (country?.registrationVerificationMethod == RegisterMethod.SMS.desc) {
                goToRegister(true)
            } else {
                goToRegister(false)
            }
        }
    }

    private fun showCountryBottomSheet() {
        CountryBottomSheet.newInstance(true, "S07M01_03_005".toLocalString())
            .apply {
                show(supportFragmentManager, "CountryBottomSheet")
                // The callback is assigned on the same sheet instance right after show, so the
                // user's later pick reaches this handler.
                onItemClick = {
                    country = it
                    binding.tvCountry.text = it.countryName
                    binding.btnOk.isEnabled = true
                }
            }
    }

    private fun goToRegister(isSms: Boolean) {
        if (isSms) {
            var tips = "S07M03_02_010".toLocalString()
            InputPhoneActivity.startActivity(this, tips, country, CaptchaType.REGISTER)
        } else {
            RegisterActivity.startActivity(this, country)
        }
    }
}
