/*
 * Renders the "more" tab: a user header, a balance that can be masked, and rows that open other
 * screens. Data comes from MoreViewModel as LiveData and is pushed into the view binding by
 * observers tied to viewLifecycleOwner. onCreateView must assign binding before setupView and
 * setupViewModel run, because both read it. The mask flag isSecurity is shared by the eye toggle,
 * the balance observer and the round trip through AccountBalanceActivity. A one-time guide over
 * the feedback row is shown on first display, and a preference records that it has been shown.
 */
package com.cyvidex.more.ui.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.cyvidex.core.extension.goToAddressList
import com.cyvidex.core.extension.goToComplaintRecordNew
import com.cyvidex.core.extension.goToDataReview
import com.cyvidex.core.extension.goToRightsAndInterests
import com.cyvidex.core.prefs.Preferences
import com.cyvidex.core.ui.BaseFragment
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.core.widget.guide.SimpleMoreComponent
import com.cyvidex.express.ui.printlabel.PrintLabelListActivity
import com.cyvidex.imageloader.ImageLoader
import com.cyvidex.more.R
import com.cyvidex.more.databinding.MoreFragmentMoreBinding
import com.cyvidex.more.ui.activity.AccountBalanceActivity
import com.cyvidex.more.ui.activity.CodRecordActivity
import com.cyvidex.more.ui.activity.QuestionActivity
import com.cyvidex.more.ui.activity.SettingsActivity
import com.cyvidex.more.ui.activity.SuggestionsActivity
import com.cyvidex.more.viewModel.MoreViewModel
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.flash.model.Balance
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.cyvidex.oasis.widget.GuideBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreFragment : BaseFragment(), View.OnClickListener {

    /**
     * Latest balance object, replaced both by the view model observer and by the result returned
     * from the balance screen.
     */
    private var balance: Balance? = null
    private val moreViewModel: MoreViewModel by viewModel()

    private val statisticSdk: StatisticSdk by inject()

    // 是否隐藏余额
    private var isSecurity = false

    // 是否一次性的，用 prefence 方式
    private var isFirstShowMoreGuid: Boolean by Preferences("k_is_first_show_more_guide", true)

    /**
     * Text shown when unmasked; a null balance or null totalAccount gives "", so the field never
     * holds null.
     */
    private var totalAccount = ""

    /**
     * Reused on every scroll callback instead of allocating a new Rect each time.
     */
    private val avatarRect = Rect()

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: MoreFragmentMoreBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.more_fragment_more, container, false)
        // Binding must exist before setupView and setupViewModel below, since both touch its
        // views.
        binding = MoreFragmentMoreBinding.bind(view)
        context?.let {
            activity?.window?.statusBarColor = ContextCompat.getColor(it, android.R.color.transparent)
        }
        setupView()
        setupViewModel()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Reloads the user on every resume so the name and photo are fetched again each time the
        // tab returns.
        moreViewModel.fetchLoggedUser()
    }

    private fun setupView() {
        initStrings()
        binding.nestedScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            binding.ivAvatar.getGlobalVisibleRect(avatarRect)
            val height = binding.ivAvatar.height
            val top = avatarRect.top
            // A bottom at or above 0 means the avatar has scrolled fully off the top, so the
            // compact action bar takes over; e.g. bottom -5 shows it, bottom 40 hides it.
            if (avatarRect.bottom <= 0) {
                binding.llActionbar.visibility = View.VISIBLE
            } else {
                binding.llActionbar.visibility = View.GONE
            }
        }
        binding.rlMyInfo.setOnClickListener(this)
        // The toggle only flips local state and redraws; the flag is not stored anywhere.
        binding.ivEye.setOnClickListener {
            isSecurity = !isSecurity
            updateBalanceUI()
        }
        binding.rlBalance.setOnClickListener(this)

        binding.rlCodRecord.setOnClickListener(this)

        binding.rlMyAddress.setOnClickListener(this)

        binding.rlConsigneeAddress.setOnClickListener(this)

        binding.rlPrintLabel.setOnClickListener(this)
        // For Malaysia the three rows are hidden and get no listener, so onClick never receives
        // their ids there.
        if (moreViewModel.isMalaysia()) {
            binding.rlDataReview.visibility = View.GONE
            binding.rlUpdateAccount.visibility = View.GONE
            binding.rlCommonIssue.visibility = View.GONE
        } else {
            binding.rlDataReview.setOnClickListener(this)
            binding.rlUpdateAccount.setOnClickListener(this)
            binding.rlCommonIssue.setOnClickListener(this)
        }
        binding.rlSuggestions.setOnClickListener(this)
        binding.ivSettings.setOnClickListener(this)
        binding.ivActionbarSettings.setOnClickListener(this)
        binding.rlFeedback.setOnClickListener(this)

        // Posting waits until rlFeedback is laid out so the guide can find its target; the flag is
        // cleared right away, so the guide is offered at most once even if it is never dismissed.
        if (isFirstShowMoreGuid) {
            binding.rlFeedback.post {
                showGuideView()
            }
            isFirstShowMoreGuid = false
        }
    }

    // 初始化文案
    private fun initStrings() {
        binding.tvAccount.text = toLocalString("S07M03_01_001")
        binding.tvCodPaymentRecord.text = toLocalString("S07M03_03_001")
        binding.tvMyAddress.text = toLocalString("S07M03_02_001")
        binding.tvConsigneeAddress.text = toLocalString("S07M03_02_029")
        binding.tvPrintLabel.text = toLocalString("S07M05_01_002")
        binding.tvQAndA.text = toLocalString("S07M03_05_002")
        binding.tvDataReview.text = toLocalString("S07M03_05_016")
        binding.tvSuggestions.text = toLocalString("S07M03_05_001")
        binding.tvUpdateAccount.text = toLocalString("S07M03_05_048")
        binding.tvFeedback.text = toLocalString("S07M02_01_007")
    }

    private fun setupViewModel() {
        // Starts the COD check before showCodIfNeed registers its observer; LiveData still
        // delivers the latest value to a late observer.
        moreViewModel.checkIsOpenCod()
        showCodIfNeed()
        moreViewModel.fetchLoggedUser()
        moreViewModel.fetchBalance()
        moreViewModel.getApprovalInfo()

        moreViewModel.getKaApprovalInfo()

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again on the next onCreateView.
        moreViewModel.loadingState.observe(viewLifecycleOwner, loadingObserver)
        moreViewModel.errorData.observe(viewLifecycleOwner) { toast ->
            toast ?: return@observe
            context?.let { ToastUtils.show(it, toast) }
        }
        moreViewModel.loggedUser.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            binding.tvUsername.text = it.userName
            binding.tvTitle.text = it.userName
            ImageLoader.getInstance().load(it.profilePhotoUrl).placeholder(R.mipmap.more_ic_avatar).into(binding.ivAvatar)
            ImageLoader.getInstance().load(it.profilePhotoUrl).placeholder(R.mipmap.more_ic_avatar).into(binding.ivAvatarSmall)
        }
        // The balance observer shows the amount through updateBalanceUI, so a refresh keeps it
        // masked while isSecurity is true.
        moreViewModel.balance.observe(viewLifecycleOwner) {
            balance = it
            // Example: a totalAccount of 12.5 becomes "12.5"; a null balance becomes "".
            totalAccount = (it?.totalAccount ?: "").toString()
            updateBalanceUI()
            binding.tvCurrency.text = it?.billCurrency
        }
        moreViewModel.isEnterprise.observe(viewLifecycleOwner) {
            // Enterprise accounts show the badge and blank the update-status text; other accounts
            // hide the badge and show the status text.
            if (it) {
                binding.flEnterprise.visibility = View.VISIBLE
                binding.tvEnterprise.text = toLocalString("S07M03_05_095")
                binding.tvUpdateStatus.text = ""
            } else {
                binding.tvUpdateStatus.text = toLocalString("S07M09_01_032")
                binding.flEnterprise.visibility = View.GONE
            }
        }
        moreViewModel.isCertified.observe(viewLifecycleOwner) {
            if (it) {
                binding.tvCertified.visibility = View.VISIBLE
                binding.tvCertified.text = toLocalString("S07M03_05_088")
            } else {
                binding.tvCertified.visibility = View.GONE
            }
        }
    }

    /**
     * 判断是否显示 cod 记录
     */
    private fun showCodIfNeed() {
        moreViewModel.isOpenCod.observe(viewLifecycleOwner) {
            if (it) {
                binding.rlCodRecord.visibility = View.VISIBLE
            } else {
                binding.rlCodRecord.visibility = View.GONE
            }
        }
    }

    /**
     * Picks the icon and text from isSecurity alone. Masked mode always shows six asterisks,
     * whatever the amount's length.
     */
    private fun updateBalanceUI() {
        if (isSecurity) {
            binding.ivEye.setImageResource(R.drawable.more_ic_eye_off)
            binding.tvBalance.text = "******"
        } else {
            binding.ivEye.setImageResource(R.drawable.more_ic_eye_on)
            binding.tvBalance.text = totalAccount
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The balance screen returns its own mask flag; missing data or a missing extra falls back
        // to false, which unmasks.
        if (requestCode == REQUEST_CODE_FOR_SECURITY_FLAG) {
            balance = data?.getParcelableExtra(EXTRA_BALANCE)
            isSecurity = data?.getBooleanExtra(EXTRA_IS_SECURITY, false) ?: false
            updateBalanceUI()
        }
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id matches no branch and does nothing.
        when (v?.id) {
            R.id.rl_balance -> {
                goToAccountBalance()
                statisticSdk.logEvent("e_me_accountbalance")
            }
            R.id.rl_cod_record -> startActivity(Intent(context, CodRecordActivity::class.java))
            // The address type is sent as the ContactsType ordinal, so the receiving screen must
            // read ordinals in the same enum order.
            R.id.rl_my_address -> goToAddressListPage(
                ContactsType.CONSIGNOR.ordinal,
                toLocalString("S07M03_02_001"),
                "more_my_address"
            )
            R.id.rl_consignee_address -> goToAddressListPage(
                ContactsType.CONSIGNEE.ordinal,
                toLocalString("S07M03_02_029"),
                "more_consignee"
            )
            R.id.rl_print_label -> goToPrintLabel()
            R.id.rl_common_issue -> context?.let { QuestionActivity.startActivity(it) }
            R.id.rl_data_review -> {
                goToDataReview("more")
                statisticSdk.logEvent("e_me_datareview")
            }
            R.id.rl_suggestions -> startActivity(Intent(context, SuggestionsActivity::class.java))
            // The header icon and the compact action-bar icon open settings the same way.
            R.id.iv_settings, R.id.iv_actionbar_settings -> context?.let {
                SettingsActivity.startActivity(it, moreViewModel.isMexico())
            }
            R.id.rl_feedback -> goToComplaintRecordNew()
            R.id.rl_update_account -> goToRightsAndInterests()
        }
    }

    /**
     * 前往账户余额
     */
    private fun goToAccountBalance() {
        val intent = Intent(context, AccountBalanceActivity::class.java)
        // Passes the current mask so the balance screen opens in the same state and can send it
        // back under REQUEST_CODE_FOR_SECURITY_FLAG.
        intent.putExtra(EXTRA_IS_SECURITY, isSecurity)
        startActivityForResult(intent, REQUEST_CODE_FOR_SECURITY_FLAG)
    }

    /**
     * 前往地址簿页面
     */
    private fun goToAddressListPage(type: Int, title: String, bizScene: String) =
        goToAddressList(addressType = type, title = title, fromPage = bizScene)

    /**
     * 前往打印页面
     */
    private fun goToPrintLabel() {
        startActivity(Intent(context, PrintLabelListActivity::class.java))
    }

    companion object {
        const val EXTRA_BALANCE = "balance"
        const val EXTRA_IS_SECURITY = "isSecurity"

        /**
         * Matched in onActivityResult to recognise the result from the balance screen.
         */
        const val REQUEST_CODE_FOR_SECURITY_FLAG = 10000
    }

    //// 以下为新手引导相关功能
    /**
     * 新手引导-显示投诉入口引导界面
     */
    fun showGuideView() {
        val guideBuilder = GuideBuilder()
        // Targets the feedback row, with overlay alpha 150, corner 24 and padding -20 for the
        // highlight.
        guideBuilder.setTargetView(binding.rlFeedback).setAlpha(150).setHighTargetCorner(24).setHighTargetPadding(-20)
        guideBuilder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
            }

            // Closing the guide sends the user to the home destination of the navigation graph.
            override fun onDismiss() {
                binding.root.findNavController()
                    .navigate(com.cyvidex.core.R.id.navigation_home)
            }
        })
        guideBuilder.addComponent(SimpleMoreComponent())
        val guide = guideBuilder.createGuide()
        guide.show(requireActivity())
    }

    //// 以上为新手引导相关功能
}
