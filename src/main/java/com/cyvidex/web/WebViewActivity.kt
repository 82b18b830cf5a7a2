/*
 * Shows one web page in an embedded fragment under a toolbar with a back button. Companion helpers
 * start the activity with a URL template, a country and a title. onCreate reads these extras,
 * fills the template with the country, and puts an AgentWebFragment for that URL into the fragment
 * container. System-bar and keyboard insets become root margins, and key presses go to the
 * fragment first.
 */
package com.cyvidex.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

import com.cyvidex.web.databinding.WebActivityWebViewBinding

class WebViewActivity : AppCompatActivity() {

    companion object {
        // 充值规则

        private const val CHARGING_RULES_URL = "webview/chargerules.html?country=%s"

        // 禁运物品
        const val RESTRICTED_GOODS_URL = "webview/weijin.html?country=%s"

        // 隐私政策
        private const val YIN_SI_URL = "webview/yinsi.html?country=%s"

        // 用户条款和条件
        private const val XIE_YI_URL = "webview/xieyi.html?country=%s"

        /**
         * These extra keys are shared by the go* helpers and setupExtras. The url extra holds a
         * template that has not been formatted yet.
         */
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_COUNTRY = "country"

        /**
         * baseUrl "x/" gives the url extra "x/webview/chargerules.html?country=%s". The path has
         * no leading slash, so baseUrl must end with one. The %s is filled only later, in
         * setupView.
         */
        fun goChargeRules(context: Context, baseUrl: String, country: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, baseUrl + CHARGING_RULES_URL)
            intent.putExtra(EXTRA_COUNTRY, country)
            intent.putExtra(EXTRA_TITLE, context.getString(R.string.web_charging_rules))
            context.startActivity(intent)
        }

        fun goRestrictedGoods(context: Context, baseUrl: String, country: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, baseUrl + RESTRICTED_GOODS_URL)
            intent.putExtra(EXTRA_COUNTRY, country)
            intent.putExtra(EXTRA_TITLE, context.getString(R.string.web_restricted_goods))
            context.startActivity(intent)
        }

        fun goPrivacyPolicy(context: Context, baseUrl: String, country: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, baseUrl + YIN_SI_URL)
            intent.putExtra(EXTRA_COUNTRY, country)
            intent.putExtra(EXTRA_TITLE, context.getString(R.string.privacy_policy))
            context.startActivity(intent)
        }

        fun goTermAndCondition(context: Context, baseUrl: String, country: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, baseUrl + XIE_YI_URL)
            intent.putExtra(EXTRA_COUNTRY, country)
            intent.putExtra(EXTRA_TITLE, context.getString(R.string.term_and_conditions))
            context.startActivity(intent)
        }

    }

    private lateinit var binding: WebActivityWebViewBinding

    private var mAgentWebFragment: AgentWebFragment? = null
    /**
     * Starts with no insets and is replaced by each value the root's inset listener receives.
     */
    private var currentWindowInsets: WindowInsetsCompat = WindowInsetsCompat.Builder().build()

    private var url = ""
    private var title = ""
    private var country = ""
    /**
     * Sets the root margins to the combined system-bar and IME insets, taking the larger value per
     * side. For example, a status bar of 24 and a keyboard of 300 give a top margin of 24 and a
     * bottom margin of 300. The returned insets, limited to those types, are passed on to the
     * children.
     */
    private fun applyInsets(): WindowInsetsCompat {
        val typeMask = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
        val insets = currentWindowInsets.getInsets(typeMask)

        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(insets.left, insets.top, insets.right, insets.bottom)
        }


        // 仅保留所选类型的 insets
        return WindowInsetsCompat.Builder().setInsets(typeMask, insets).build()
    }


    /**
     * The fragment is replaced rather than added, so this also replaces any fragment restored into
     * the container after recreation. mAgentWebFragment is kept so onKeyDown can reach the live
     * fragment.
     */
    private fun openFragment(url: String) {
        with(supportFragmentManager.beginTransaction()) {
            mAgentWebFragment = AgentWebFragment.newInstance(url)
            replace(R.id.fragment, mAgentWebFragment!!)
            commit()
        }
    }

    /**
     * Missing extras become empty strings, so an absent url formats to an empty URL instead of
     * failing on null.
     */
    private fun setupExtras() {
        url = intent.getStringExtra(EXTRA_URL).orEmpty()
        title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        country = intent.getStringExtra(EXTRA_COUNTRY).orEmpty()

    }

    private fun setupView() {

        binding.vToolbar.ivBack.setOnClickListener { finish() }
        binding.vToolbar.tvTitle.text = title

        // Template "...?country=%s" with country "US" gives "...?country=US". A template without
        // %s is used as it is, and the extra argument is ignored.
        val weijinUrl = String.format(url, country)
        openFragment(weijinUrl)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 在 super.onCreate() 调用之后，setContentView 之前调用
        // 避免系统的 DecorView 与 contentView fitsSystemWindows 冲突，以保证沉浸透明效果。
        WindowCompat.setDecorFitsSystemWindows(window, false)


        binding = WebActivityWebViewBinding.inflate(layoutInflater)
        // The listener stores each dispatched inset value so applyInsets can recompute the
        // margins, for example when the keyboard opens.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            currentWindowInsets = windowInsets
            applyInsets()
        }

        setContentView(binding.root)

        // setupExtras must run first because setupView reads title, url and country.
        setupExtras()
        setupView()


    }

    /**
     * The fragment gets the first chance to handle each key. If it declines, or no fragment
     * exists, the activity's default handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        mAgentWebFragment?.let { fragment ->
            if (fragment.handleKeyEvent(keyCode, event)) {
                return true
            }
            super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }



}
