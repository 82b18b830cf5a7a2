/*
 * Collects three sign-up choices (country, register type and shipment count) from bottom-sheet
 * pickers, then opens the phone or the email sign-up screen. Each picker callback stores its
 * selection in a field, writes the label into its input and re-checks whether Next can be enabled.
 * The Next handler picks the screen from the stored country and forwards all three fields.
 */
package com.cyvidex.login.ui.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.core.extension.goToLoginAndSignUp
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.login.databinding.LoginActivitySignUpBinding
import com.cyvidex.login.ui.CountryBottomSheet
import com.cyvidex.login.ui.RegisterTypeBottomSheet
import com.cyvidex.login.ui.ShipmentCountBottomSheet
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.hermes.model.RegisterMethod
import com.cyvidex.oasis.resource.toLocalString

@Route(path = "/login/signUp")
class SignUpActivity : BaseActivity() {
    companion object {
        /**
         * Passes no extras, so the three selection fields always start as null.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SignUpActivity::class.java))
        }
    }

    private lateinit var binding: LoginActivitySignUpBinding

    //Select country
    private var country: Country? = null

    //Select register type
    private var registerType: String? = null

    //Select order count
    private var shipmentCount: String? = null

    /**
     * Checks the visible input texts rather than the stored fields. Enabling needs all three to be
     * non-empty: with only country and register type filled, the button stays disabled.
     */
    private fun enabledNextStepIfCan() {
        if (binding.silCountry.inputText.isEmpty()) {
            binding.btnNextStep.isEnabled = false
            return
        }
        if (binding.silRegisterType.inputText.isEmpty()) {
            binding.btnNextStep.isEnabled = false
            return
        }
        if (binding.silOrderCount.inputText.isEmpty()) {
            binding.btnNextStep.isEnabled = false
            return
        }

        binding.btnNextStep.isEnabled = true
    }

    /**
     * The flag and the three selections are forwarded unchanged. Any selection the user never made
     * arrives as null.
     */
    private fun goToRegister(registerByPhone: Boolean) {
        if (registerByPhone) {
            //Go to phone number register
            SignupWithPhoneActivity.startActivity(
                this@SignUpActivity,
                registerByPhone,
                country,
                registerType,
                shipmentCount
            )
        } else {
            //Go to email register
            SignupWithEmailActivity.startActivity(this@SignUpActivity, registerByPhone, country, registerType, shipmentCount)
        }
    }

    /**
     * Each label and hint is looked up by key through toLocalString. The back listener set here
     * also calls goToLoginAndSignUp after finish().
     */
    private fun initStrings() {
        binding.toolbar.ivBack.setOnClickListener {
            finish()
            goToLoginAndSignUp()
        }
        binding.tvHeadline.text = toLocalString("S07M01_01_008")
        binding.tvCountry.text = toLocalString("S07M01_01_023")
        binding.silCountry.setInputHint(toLocalString("S07M01_03_004"))
        binding.tvRegisterType.text = toLocalString("S07M01_03_026")
        binding.silRegisterType.setInputHint(toLocalString("S07M01_03_026"))
        binding.tvOrderCount.text = toLocalString("S07M01_03_029")
        binding.silOrderCount.setInputHint(toLocalString("S07M01_03_029"))
        binding.btnNextStep.text = toLocalString("S07M04_02_005")
    }

    private fun setupView() {
        initStrings()

        // Replaces the back listener set in initStrings
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        binding.silCountry.setOnInputClick {
            // Select Country
            showCountryBottomSheet()
        }

        binding.silRegisterType.setOnInputClick {
            // Select Register Type
            showRegisterTypeBottomSheet()
        }

        binding.silOrderCount.setOnInputClick {
            // Select Order Count
            showOrderCountBottomSheet()
        }

        binding.btnNextStep.setOnClickListener {
            // A null country, or any method other than the SMS description, falls through to email
            // registration. This branch does not check whether the button's enabled state was met.
            if (country?.registrationVerificationMethod == RegisterMethod.SMS.desc) {
                //Register by SMS
                goToRegister(true)
            } else {
                goToRegister(false)
            }
        }
    }

    /**
     * Select Country
     */
    private fun showCountryBottomSheet() {
        val dialog = CountryBottomSheet.newInstance(true, toLocalString("S07M01_03_005"))
        dialog.show(supportFragmentManager, "CountryBottomSheet")

        // A country with a null name writes an empty string into the input. The country is still
        // stored, but the field stays empty and Next remains disabled.
        dialog.onItemClick = { clickCountry ->
            country = clickCountry
            binding.silCountry.setInputText(clickCountry.countryName ?: "")
            enabledNextStepIfCan()
        }
    }

    /**
     * Select Order Count
     */
    private fun showOrderCountBottomSheet() {
        val dialog =
            ShipmentCountBottomSheet.newInstance(true, toLocalString("S07M01_03_029"))
        dialog.show(supportFragmentManager, "ShipmentCountBottomSheet")
        // The input shows the entry's value, while shipmentCount keeps its key. Only the key is
        // forwarded to the next screen.
        dialog.onItemClick = { selectedOrderCount ->
            binding.silOrderCount.setInputText(selectedOrderCount.value ?: "")
            shipmentCount = selectedOrderCount.key
            enabledNextStepIfCan()
        }
    }

    /**
     * Select Register Type
     */
    private fun showRegisterTypeBottomSheet() {
        val dialog = RegisterTypeBottomSheet.newInstance(
            true,
            toLocalString("S07M01_03_026")
        )
        dialog.show(supportFragmentManager, "RegisterTypeBottomSheet")

        // The input shows the entry's value, while registerType stores the key. Reopening the
        // sheet and choosing again overwrites both.
        dialog.onItemClick = { selectedRegisterType ->
            binding.silRegisterType.setInputText(selectedRegisterType.value ?: "")
            registerType = selectedRegisterType.key
            enabledNextStepIfCan()
        }
    }

    /**
     * Creates the binding that every other method reads. Because binding is lateinit, touching it
     * before this runs throws.
     */
    override fun initRootView(): View {
        binding = LoginActivitySignUpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding.root is read here, so initRootView must already have run by this point.
        // setupView comes last because its listeners and initStrings need the inflated views.
        setContentView(binding.root)
        setupView()
    }
}
