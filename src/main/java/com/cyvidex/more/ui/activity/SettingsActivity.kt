/*
 * Settings menu that opens sub-screens for account security, payee information or payment,
 * language, notifications, about and logout. A boolean extra read at launch decides whether the
 * payee row or the payment row is shown. onCreate must call setupExtras before setupView, because
 * the visibility branches read isMexico. Each onResume re-reads every label through toLocalString
 * and asks AboutViewModel to check for a new version. The observer registered in setupViewModel
 * turns that result into the ivNew badge.
 */
package com.cyvidex.more.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cyvidex.core.extension.gotoMessageSetting
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.language.ui.LanguageActivity
import com.cyvidex.more.databinding.MoreActivitySettingsBinding
import com.cyvidex.more.viewModel.AboutViewModel
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsActivity : BaseActivity() {

    companion object {
        /**
         * Intent key under which startActivity stores the flag that setupExtras reads back.
         */
        private const val EXTRAS_MEX = "mex"

        fun startActivity(context: Context, mex: Boolean) {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra(EXTRAS_MEX, mex)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: MoreActivitySettingsBinding

    private val aboutViewModel by viewModel<AboutViewModel>()

    private val statisticSdk: StatisticSdk by inject()

    /**
     * Stays false until setupExtras runs. It is read only while setupView builds the rows, so
     * changing it later has no effect on what is shown.
     */
    private var isMexico = false

    override fun initRootView(): View {
        binding = MoreActivitySettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupExtras()
        setupView()
        setupViewModel()
    }

    /**
     * Labels are set here, not in onCreate, so their text is fetched again every time the screen
     * returns to the foreground, for example after LanguageActivity closes.
     */
    override fun onResume() {
        super.onResume()
        binding.toolbar.tvTitle.text = toLocalString("S07M03_04_001")
        binding.tvAccountSecurity.text = toLocalString("S07M03_04_050")
        binding.tvPayeeInformation.text = toLocalString("S07M03_01_048")
        binding.tvLanguage.text = toLocalString("S07M03_04_003")
        binding.tvPayment.text = toLocalString("S07M05_01_097")
        binding.tvMessageNotification.text = toLocalString("S07M03_04_103")
        binding.tvAbout.text = toLocalString("S07M03_04_004")
        binding.tvLogout.text = toLocalString("S07M03_04_005")
        // The result arrives through the hasNewVersion observer set up in setupViewModel, which
        // updates the badge on each resume.
        aboutViewModel.hasNewVersion()
    }

    private fun setupExtras() {
        // A null intent or a missing extra both give false. In that case the payee row is shown
        // and the payment row hidden.
        isMexico = intent?.getBooleanExtra(EXTRAS_MEX, false) ?: false
    }

    private fun setupView() {
        binding.toolbar.ivBack.setOnClickListener { finish() }
        binding.rlAccountSecurity.setOnClickListener {
            AccountSecurityActivity.startActivity(this@SettingsActivity)
        }
        // The payee and payment rows are mutually exclusive. With mex=true only payment is
        // visible; with false only payee information is visible. Each row's divider follows its
        // row.
        if (!isMexico) {
            binding.vPayeeInformationDivider.isVisible = true
            binding.rlPayeeInformation.isVisible = true
            binding.rlPayeeInformation.setOnClickListener {
                MyInfoActivity.startActivity(this@SettingsActivity)
            }
        } else {
            binding.vPayeeInformationDivider.isVisible = false
            binding.rlPayeeInformation.isVisible = false
        }
        binding.rlLanguage.setOnClickListener {
            LanguageActivity.startActivity(this@SettingsActivity, "settings")
            statisticSdk.logEvent("e_me_settings_changepassword")
        }
        if (isMexico) {
            binding.vPaymentDivider.isVisible = true
            binding.rlPayment.isVisible = true
            binding.rlPayment.setOnClickListener {
                PaymentSettingsActivity.startActivity(this@SettingsActivity)
            }
        } else {
            binding.vPaymentDivider.isVisible = false
            binding.rlPayment.isVisible = false
        }
        binding.rlMessageNotification.setOnClickListener {
            gotoMessageSetting()
        }
        binding.rlAbout.setOnClickListener {
            AboutActivity.startActivity(this@SettingsActivity)
        }
        binding.tvLogout.setOnClickListener {
            LogoutConfirmActivity.startActivity(this@SettingsActivity)
        }
    }

    private fun setupViewModel() {
        // The observer is registered once, in onCreate. True shows the badge; false sets it to
        // GONE, so it takes no layout space.
        aboutViewModel.hasNewVersion.observe(this) {
            if (it) {
                binding.ivNew.isVisible = true
            } else {
                binding.ivNew.isGone = true
            }
        }
    }
}
