/*
 * Shows one withdrawal form, cash or bank, chosen by a WithdrawType that newInstance stores as its
 * desc string and onCreate reads back. onCreateView builds the view, subscribes to
 * WithdrawViewModel and loads the balance once; onResume reloads only the payee of the chosen
 * type. updateState alone sets the error line, the submit button and the icon, and it reruns after
 * each amount edit and each balance, address or bank card emission. submit turns the form into a
 * WithdrawalRequest, and a non-null withdrawal result closes the host activity.
 */
package com.cyvidex.more.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.cyvidex.core.extension.goToAddressList
import com.cyvidex.core.ui.BaseFragment
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.R
import com.cyvidex.more.databinding.MoreFragmentWithdrawBinding
import com.cyvidex.more.ui.activity.EditBankActivity
import com.cyvidex.more.viewModel.WithdrawViewModel
import com.cyvidex.oasis.api.flash.model.WithdrawType
import com.cyvidex.oasis.api.flash.model.WithdrawalRequest
import com.cyvidex.oasis.resource.Strings
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One withdrawal way of WithdrawActivity: cash is delivered to the withdrawer address (address
 * type 2), bank goes to the last payee bank card. The amount may not exceed the available balance.
 */
class WithdrawFragment : BaseFragment() {

    private val withdrawViewModel: WithdrawViewModel by viewModel()

    private lateinit var binding: MoreFragmentWithdrawBinding

    private var withdrawType = WithdrawType.CASH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the argument the CASH default stays, and a desc that matches no WithdrawType
        // also falls back to CASH.
        arguments?.getString(ARG_WITHDRAW_TYPE)?.let { type ->
            withdrawType = WithdrawType.values().firstOrNull { it.desc == type } ?: WithdrawType.CASH
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoreFragmentWithdrawBinding.inflate(inflater, container, false)
        setupView()
        setupViewModel()
        withdrawViewModel.fetchBalance()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The payee may have been edited on the address list or the bank card screen (which
        // returns here through onResume as well)
        if (withdrawType == WithdrawType.CASH) withdrawViewModel.fetchAddressList()
        else withdrawViewModel.getLastBankCard()
    }

    private fun setupView() {
        // withdrawType does not change after onCreate, so reading it once here is enough for the
        // texts and click handlers below.
        val isCash = withdrawType == WithdrawType.CASH
        binding.tvHeadline.text = Strings.Withdraw.PAYEE_INFORMATION.toLocalString()
        binding.tvDesc.text = (if (isCash) Strings.Withdraw.ARRIVE_WITHIN_2_4_WORKING_DAYS_AFTER_WITHDRAWAL
        else Strings.Withdraw.THE_ACCOUNT_WILL_BE_CREDITED_WITHIN_1_3_WORKING_DAYS_AFTER_WITHDRAWAL).toLocalString()
        binding.etWithdrawal.hint = Strings.Withdraw.PLEASE_ENTER_THE_WITHDRAWAL_AMOUNT.toLocalString()
        binding.tvAllWithdrawal.text = Strings.Withdraw.ALL.toLocalString()
        // No endpoint here gives the delivery fee, so the fee line stays hidden
        binding.tvFeeLabel.isVisible = false
        binding.tvFee.isVisible = false
        binding.btnWithdrawal.text = Strings.Withdraw.WITHDRAW.toLocalString()
        binding.btnWithdrawal.isEnabled = false
        binding.tvError.isVisible = false

        // Opens the editor for the current payee kind: the withdrawer address list for cash,
        // EditBankActivity for bank.
        binding.ivEdit.setOnClickListener {
            if (isCash) {
                goToAddressList(
                    addressType = ADDRESS_TYPE_WITHDRAWER,
                    title = Strings.Withdraw.PAYEE_INFORMATION.toLocalString(),
                    fromPage = "withdraw"
                )
            } else {
                startActivityForResult(
                    Intent(requireContext(), EditBankActivity::class.java),
                    EditBankActivity.REQUEST_CODE_WITHDRAWAL_EDIT_BANK
                )
            }
        }
        binding.ivClearWithdrawal.setOnClickListener { binding.etWithdrawal.setText("") }
        binding.tvAllWithdrawal.setOnClickListener {
            // Does nothing until the balance has loaded. The Double goes in through toString, so
            // 250.0 becomes "250.0", which updateState parses back to exactly 250.0; the filled-in
            // amount therefore equals the balance and is not over it.
            withdrawViewModel.balance.value?.settlementAccount?.let {
                binding.etWithdrawal.setText(it.toString())
                // Puts the cursor after the filled-in amount.
                binding.etWithdrawal.setSelection(binding.etWithdrawal.text.length)
            }
        }
        binding.etWithdrawal.doAfterTextChanged { updateState() }
        binding.btnWithdrawal.setOnClickListener { submit() }
    }

    private fun setupViewModel() {
        withdrawViewModel.loadingState.observe(viewLifecycleOwner, getLoadingObserver())
        // Only a true value shows the tips.
        withdrawViewModel.networkLost.observe(viewLifecycleOwner) { if (it) showNetworkLostTips() }
        withdrawViewModel.errorData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            context?.let { ctx -> ToastUtils.show(ctx, it) }
        }
        withdrawViewModel.balance.observe(viewLifecycleOwner) { balance ->
            binding.tvWithdrawalAmountCurrency.text = balance?.billCurrency.orEmpty()
            // Before the balance loads, the label shows the prefix, then "0" and no currency.
            binding.tvWithdrawalBalance.text = "${Strings.Withdraw.AVAILABLE_BALANCE_IS.toLocalString()} " +
                    "${balance?.settlementAccount ?: 0} ${balance?.billCurrency.orEmpty()}"
            updateState()
        }
        // The address and bank card observers both write tvContact, but onResume loads only the
        // one matching withdrawType. A null value shows the prompt to complete the payee.
        withdrawViewModel.address.observe(viewLifecycleOwner) { address ->
            binding.tvContact.text = address?.let { "${it.contacts.orEmpty()} ${it.phone.orEmpty()}\n${it.address.orEmpty()}" }
                ?: Strings.Withdraw.PLEASE_COMPLETE_THE_PAYEE_INFORMATION.toLocalString()
            updateState()
        }
        withdrawViewModel.bankCard.observe(viewLifecycleOwner) { card ->
            binding.tvContact.text = card?.let { "${it.bankName.orEmpty()} ${it.bankNo.orEmpty()}\n${it.payeeName.orEmpty()}" }
                ?: Strings.Withdraw.PLEASE_COMPLETE_THE_BANK_MAIL_INFORMATION.toLocalString()
            updateState()
        }
        // A null value is skipped; a result closes the whole host activity, not just this
        // fragment.
        withdrawViewModel.withdrawal.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            context?.let { ctx ->
                ToastUtils.show(ctx, Strings.Withdraw.WITHDRAWAL_APPLICATION_COMPLETED.toLocalString(), success = true)
            }
            activity?.finish()
        }
    }

    /**
     * For bank, a card without bankCode counts as no payee, even though tvContact still shows its
     * name.
     */
    private fun hasPayee() = if (withdrawType == WithdrawType.CASH) withdrawViewModel.address.value != null
    else withdrawViewModel.bankCard.value?.bankCode != null

    /**
     * The amount must be above 0 and within the available balance; the error line tells when it
     * is over.
     */
    private fun updateState() {
        val text = binding.etWithdrawal.text.toString()
        binding.ivClearWithdrawal.isVisible = text.isNotEmpty()
        // With a balance of 100.0 and a payee: "150" shows the error and disables the button; "0"
        // shows no error but stays disabled because the amount is not above 0; "" or "1,5" parses
        // to null, so no error and disabled; "50" enables. A balance that has not loaded counts as
        // 0.0, so every positive amount is over.
        val amount = text.toDoubleOrNull()
        val available = withdrawViewModel.balance.value?.settlementAccount ?: 0.0
        val over = amount != null && amount > available
        binding.tvError.text = Strings.Withdraw.THE_WITHDRAWAL_AMOUNT_CANNOT_EXCEED_THE_AVAILABLE_BALANCE.toLocalString()
        binding.tvError.isVisible = over
        val enabled = amount != null && amount > 0 && !over && hasPayee()
        binding.btnWithdrawal.isEnabled = enabled
        // The icon follows the button, using the enabled or disabled drawable of the current type.
        binding.ivIcon.setImageResource(
            if (withdrawType == WithdrawType.CASH) {
                if (enabled) R.drawable.more_ic_withdrawal_cash else R.drawable.more_ic_withdrawal_cash_disabled
            } else {
                if (enabled) R.drawable.more_ic_withdrawal_bank else R.drawable.more_ic_withdrawal_bank_disabled
            }
        )
    }

    private fun submit() {
        // Text that does not parse ends the submit without a request; updateState keeps the button
        // disabled in that case.
        val amount = binding.etWithdrawal.text.toString().toDoubleOrNull() ?: return
        // Only the field for the current type is filled, bankCode for bank or addressId for cash,
        // and the other stays null; the currency comes from the loaded balance.
        withdrawViewModel.withdrawal(
            WithdrawalRequest(
                bankCode = withdrawViewModel.bankCard.value?.bankCode.takeIf { withdrawType == WithdrawType.BANK },
                applyAmount = amount,
                billCurrency = withdrawViewModel.balance.value?.billCurrency,
                withdrawalType = withdrawType.desc,
                addressId = withdrawViewModel.address.value?.id.takeIf { withdrawType == WithdrawType.CASH }
            )
        )
    }

    companion object {
        private const val ADDRESS_TYPE_WITHDRAWER = 2

        @JvmStatic
        fun newInstance(type: WithdrawType) =
            WithdrawFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_WITHDRAW_TYPE, type.desc)
                }
            }
    }
}
