/*
 * Tells the user their phone number cannot be changed, shows the current number with its calling
 * code, and offers a customer-service contact. The country, number and calling code arrive as
 * Intent extras written by the companion's startActivity. setupExtras must run before setupView,
 * because the subtitle and the service request read the parsed fields. Tapping the service text
 * asks the view model for a service phone for the country; when csTel emits, a dialog offers to
 * call that number.
 */
package com.cyvidex.more.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyvidex.core.extension.callPhone
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.databinding.MoreActivityCanNotEditPhoneBinding
import com.cyvidex.more.ext.showCsDialog
import com.cyvidex.more.viewModel.CanNotEditPhoneViewModel
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 不能修改手机号页面
 */
class CanNotEditPhoneActivity : BaseActivity() {

    /**
     * View Binding
     */
    private lateinit var binding: MoreActivityCanNotEditPhoneBinding

    /**
     * ViewModel
     */
    private val canNotEditPhoneViewModel: CanNotEditPhoneViewModel by viewModel()

    /**
     * 国家
     */
    private var country: String? = null

    /**
     * 旧手机号
     */
    private var mobile: String? = null

    /**
     * 国家码
     */
    private var countryCallingCode: String? = null

    /**
     * 解析参数
     */
    private fun setupExtras() {
        // Each field stays null when its extra is absent.
        country = intent?.getStringExtra(EXTRAS_COUNTRY)
        mobile = intent?.getStringExtra(EXTRAS_MOBILE)
        countryCallingCode = intent?.getStringExtra(EXTRAS_COUNTRY_CALLING_CODE)
    }

    /**
     * 设置View
     */
    private fun setupView() {
        // click: back
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        // title
        binding.toolbar.tvTitle.setText(toLocalString("S07M03_04_052"))

        // big desc
        binding.tvBigTitle.setText(toLocalString("S07M03_04_053"))

        // subtitle
        binding.tvSubtitle.text = "$countryCallingCode $mobile"

        // tips
        binding.tvTips.setText(toLocalString("S07M03_04_080"))

        // tv cs
        binding.tvCs.setText(toLocalString("S07M02_04_030"))

        // click: cs
        binding.tvCs.setOnClickListener {
            // A missing country is sent as an empty string rather than null.
            canNotEditPhoneViewModel.getCsPhone(country.orEmpty())
        }
    }

    /**
     * 设置ViewModel
     */
    private fun setupViewModel() {

        // loading
        canNotEditPhoneViewModel.loadingState.observe(this, loadingObserver)

        // network lost
        canNotEditPhoneViewModel.networkLost.observe(this) {
            // The tip is shown on every emission, whatever value arrives.
            showNetworkLostTips()
        }

        // error
        canNotEditPhoneViewModel.errorData.observe(this) {
            it ?: return@observe
            // Null errors are skipped; others are only toasted, and the page stays as it is.
            ToastUtils.show(this, it)
        }

        // get cs phone
        canNotEditPhoneViewModel.csTel.observe(this) {
            it ?: return@observe
            // Each non-null number opens a new dialog, so every tap that returns a number shows
            // one.
            showCsDialog(it)
        }
    }


    /**
     * 显示客服弹窗
     *
     * @param tel 客服电话
     */
    private fun showCsDialog(tel: String) {
        // This calls the Context.showCsDialog extension; the call is not recursive because the
        // argument lists differ.
        showCsDialog(
            toLocalString("S07M02_04_030"),
            tel,
            toLocalString("S07M02_01_006")
        ) {
            // click: call phone
            callPhone(this@CanNotEditPhoneActivity, tel)
        }
    }

    /**
     * Creates the binding that onCreate later passes to setContentView.
     */
    override fun initRootView(): View {
        binding = MoreActivityCanNotEditPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs before setupView so the subtitle and the service request use the parsed extras.
        setupExtras()
        setupView()
        setupViewModel()
    }

    /**
     * The extra keys are private, so other screens can supply them only through startActivity.
     */
    companion object {

        /**
         * 参数：国家
         */
        private const val EXTRAS_COUNTRY = "country"

        /**
         * 参数：手机号
         */
        private const val EXTRAS_MOBILE = "mobile"

        /**
         * 参数：国家拨号码
         */
        private const val EXTRAS_COUNTRY_CALLING_CODE = "countryCallingCode"

        /**
         * @param country            电话国家
         * @param mobile             原先电话的文本
         * @param countryCallingCode 电话的国家呼号码
         */
        fun startActivity(
            context: Context,
            country: String?,
            mobile: String?,
            countryCallingCode: String?,
        ) {
            // The three extras are written under the same keys setupExtras reads, and null
            // arguments are stored as null.
            context.startActivity(Intent(context, CanNotEditPhoneActivity::class.java).apply {
                putExtra(EXTRAS_COUNTRY, country)
                putExtra(EXTRAS_MOBILE, mobile)
                putExtra(EXTRAS_COUNTRY_CALLING_CODE, countryCallingCode)
            })
        }
    }
}
