/*
 * Shows the account balance screen. The view model's balance LiveData fills a cached Balance, and
 * updateAccountUI renders it, masking the amounts while isSecurity is set. onCreate reads the
 * extras first, then builds the views (which also requests the balance), then registers the
 * observers. Since LiveData keeps its latest value, a balance that arrives before the observer is
 * registered is still delivered. finish returns the cached balance and the masking flag to the
 * caller.
 */
package com.cyvidex.more.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.R
import com.cyvidex.more.databinding.MoreActivityAccoutBalanceBinding
import com.cyvidex.more.viewModel.AccountBalanceViewModel
import com.cyvidex.oasis.api.flash.model.Balance
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountBalanceActivity : BaseActivity() {
    private lateinit var binding: MoreActivityAccoutBalanceBinding

    private val accountBalanceViewModel by viewModel<AccountBalanceViewModel>()
    private val statisticSdk: StatisticSdk by inject()

    /**
     * Stays null until the view model first emits. While it is null, updateAccountUI changes
     * nothing and finish returns a null balance extra.
     */
    private var balance: Balance? = null
    /**
     * True means amounts are shown as asterisks. It starts from the caller's "isSecurity" extra
     * (default false), is flipped by the eye button and is returned in finish.
     */
    private var isSecurity = false

    override fun initRootView(): View {
        binding = MoreActivityAccoutBalanceBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit and assigned only in initRootView, so that call must have run before
        // this line.
        setContentView(binding.root)
        window?.statusBarColor = ContextCompat.getColor(this, com.cyvidex.core.R.color.color_primary_font)

        setupExtras()
        setupView()
        setupViewModel()
    }

    private fun initStrings() {
        binding.tvTitle.text = "S07M03_01_001".toLocalString()
        binding.tvTotalBalance.text = "S07M03_01_002".toLocalString()
        binding.tvAvailableBalance.text = "S07M03_01_003".toLocalString()
        binding.tvFreezeBalance.text = "S07M03_01_004".toLocalString()
        
        binding.btnWithdraw.text = "S07M03_01_006".toLocalString()
        binding.tvDetails.text = "S07M03_01_007".toLocalString()
        binding.tvInProcess.text = "S07M03_01_016".toLocalString()

        // The balance request starts here, during setupView, before setupViewModel attaches the
        // observers.
        accountBalanceViewModel.getBalance()
    }

    private fun setupExtras() {
        isSecurity = intent.getBooleanExtra("isSecurity", false)
    }

    private fun setupView() {
        initStrings()
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivEye.setOnClickListener {
            isSecurity = !isSecurity
            updateAccountUI()
        }

        binding.btnWithdraw.setOnClickListener {
            // Passes the cached balance, which is still null if no balance has arrived yet.
            WithdrawActivity.startActivity(this@AccountBalanceActivity, balance)
            statisticSdk.logEvent("e_me_balance_withdraw")
        }

        binding.llDetails.setOnClickListener {
            startActivity(Intent(this, BillDetailsActivity::class.java))
        }

        binding.llInProcess.setOnClickListener {
            startActivity(Intent(this, WithdrawalProcessingActivity::class.java))
            statisticSdk.logEvent("e_me_balance_viewdetails")

        }
    }

    private fun setupViewModel() {
        accountBalanceViewModel.loadingState.observe(this, getLoadingObserver())

        accountBalanceViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }

        accountBalanceViewModel.errorData.observe(this) {
            it?.let { errorData ->
                ToastUtils.show(this@AccountBalanceActivity, errorData)
            }
        }

        accountBalanceViewModel.balance.observe(this) {
            balance = it
            updateAccountUI()
        }
    }

    private fun updateAccountUI() {
        // These resource strings replace the localized titles set in initStrings. With a
        // billCurrency of "USD", each label becomes "<label>(USD)"; with no currency, only the
        // plain label is shown.
        balance?.let { balance ->
            balance.billCurrency?.let { billCurrency ->
                binding.tvTotalBalance.text = "${getString(R.string.more_total_balance)}(${billCurrency})"
                binding.tvAvailableBalance.text = "${getString(R.string.more_available_balance)}(${billCurrency})"
                binding.tvFreezeBalance.text = "${getString(R.string.more_freeze_balance)}(${billCurrency})"
            } ?: kotlin.run {
                binding.tvTotalBalance.text = getString(R.string.more_total_balance)
                binding.tvAvailableBalance.text = getString(R.string.more_available_balance)
                binding.tvFreezeBalance.text = getString(R.string.more_freeze_balance)
            }

            // Only the amount texts and the eye icon change with the flag. The labels above are
            // the same in both states.
            if (isSecurity) {
                binding.tvTotalAccount.text = "******"
                binding.tvSettlementAccount.text = "******"
                binding.tvFreezeAccount.text = "******"
                binding.ivEye.setImageResource(R.drawable.more_ic_eye_off)
            } else {
                // A null amount shows "0". toString turns a non-String amount into text.
                binding.tvTotalAccount.text = (balance.totalAccount ?: "0").toString()
                binding.tvSettlementAccount.text = (balance.settlementAccount ?: "0").toString()
                binding.tvFreezeAccount.text = (balance.freezeAccount ?: "0").toString()
                binding.ivEye.setImageResource(R.drawable.more_ic_eye_on)
            }
        }
    }

    override fun finish() {
        val returnIntent = Intent()
        returnIntent.putExtra("balance", balance)
        returnIntent.putExtra("isSecurity", isSecurity)
        // The result is set on every exit, including the back arrow and the system back button, so
        // the caller always gets the latest balance and masking state.
        setResult(10000, returnIntent)
        super.finish()
    }

    override fun onBackPressed() {
        // Goes through finish so that the result is also set on a system back press.
        finish()
    }
}
