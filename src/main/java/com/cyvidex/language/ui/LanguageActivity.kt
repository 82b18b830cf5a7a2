/*
 * Lists the available languages, lets the user pick one and apply it, then opens the main screen
 * or the login/sign-up screen depending on the "from" extra. The view model's language list feeds
 * the adapter and picks the row preselected at start. A row click stores the choice in
 * selectedLanguage and turns the OK button on or off. OK sets the locale, asks the view model to
 * switch the language and then navigates.
 */
package com.cyvidex.language.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvidex.core.extension.goToLoginAndSignUp
import com.cyvidex.core.extension.goToMain
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.language.adapter.LanguageListAdapter
import com.cyvidex.language.databinding.LanguageActivityLanguageBinding
import com.cyvidex.oasis.db.entity.ResourceLanguage
import com.cyvidex.oasis.resource.ResourceMessageManager
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/language/language")
class LanguageActivity : BaseActivity() {

    private lateinit var binding: LanguageActivityLanguageBinding

    /**
     * Set only when a clicked language differs from the current one, and null until then, so OK
     * does nothing before such a click.
     */
    private var selectedLanguage: ResourceLanguage? = null

    private val adapter = LanguageListAdapter()

    private val languageViewModel: LanguageViewModel by viewModel()

    /**
     * Read from the intent extra and empty when the extra is missing; in that case OK applies the
     * language but opens no other screen.
     */
    private var from: String = ""

    private val statisticSdk: StatisticSdk by inject()

    private fun reLaunchApp() {
        ARouter.getInstance().build("/app/splash").withFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        ).withTransition(0, 0).navigation(this)
    }


    private fun setupExtras() {
        //settings:从设置页进入;loginAndSignUp:从登录注册页进入
        from = intent?.getStringExtra(EXTRAS_FROM).orEmpty()
    }

    private fun setupView() {
        binding.vToolbar.ivBack.setOnClickListener { finish() }
        binding.vToolbar.tvTitle.text = toLocalString("S07M03_04_003")
        binding.vToolbar.btnOk.text = toLocalString("S07M05_01_084")
        // Highlights the clicked row, then turns OK on only if its langType differs from the
        // current resource language; for example, tapping the language already in use turns OK
        // off.
        adapter.onItemClick = { item, position ->
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
            if (item.langType != ResourceMessageManager.getInstance().currentResourceLanguage?.langType) {
                selectedLanguage = item
                // Logs one analytics event for each known langType; any other value, or a null
                // langType, logs nothing.
                item.langType?.let {
                    when(it) {
                        "en_US" -> {
                            statisticSdk.logEvent("e_en_language_settings")
                        }
                        "ar_SA" -> {
                            statisticSdk.logEvent("e_ar_language_settings")
                        }
                        "es_MX" -> {
                            statisticSdk.logEvent("e_es_language_settings")
                        }
                        "zh_CN" -> {
                            statisticSdk.logEvent("e_zh_language_settings")
                        }

                    }
                }
                binding.vToolbar.btnOk.isEnabled = true
            } else {
                binding.vToolbar.btnOk.isEnabled = false
            }
        }
        binding.rvList.adapter = adapter
        binding.vToolbar.btnOk.setOnClickListener {
            // Sets the locale before calling the view model, then opens a screen chosen by from;
            // any other from value keeps the user on this screen.
            selectedLanguage?.let {
                ResourceMessageManager.getInstance().setCurrentLocale(it)
                languageViewModel.switchLanguage()
                //settings:从设置页进入;loginAndSignUp:从登录注册页进入
                if (from == V_SETTINGS) {
                    goToMain()
                } else if (from == V_LOGIN_AND_SIGNUP) {
                    goToLoginAndSignUp()
                }
            }
        }
    }

    private fun setupViewModel() {
        // The loading observer is attached before getLanguages is called so it sees the loading
        // state of that request.
        languageViewModel.loadingState.observe(this, getLoadingObserver())
        languageViewModel.getLanguages()
        languageViewModel.languageListResult.observe(this) {
            it?.let {
                // Preselects the row that matches the current language, so with [en_US, ar_SA] and
                // ar_SA active the index is 1; when nothing matches, indexOfFirst gives -1.
                val index = it.indexOfFirst { item ->
                    item.langType == ResourceMessageManager.getInstance().currentResourceLanguage?.langType
                }
                adapter.selectedPosition = index
                adapter.submitList(it)
            }
        }
    }


    override fun initRootView(): View {
        binding = LanguageActivityLanguageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must already be set by initRootView here, or this access
        // throws.
        setContentView(binding.root)
        setupExtras()
        setupView()
        setupViewModel()
    }

    companion object {
        private const val EXTRAS_FROM = "from"
        const val V_LOGIN_AND_SIGNUP = "loginAndSignUp"
        const val V_SETTINGS = "settings"

        /**
         * Puts the entry point under the same key that setupExtras reads; pass V_SETTINGS or
         * V_LOGIN_AND_SIGNUP so that OK opens the next screen.
         */
        fun startActivity(context: Context, from: String) {
            val intent = Intent(context, LanguageActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }
}
