/*
 * Bottom sheet that loads bank names through the injected view model, lists them, and passes the
 * picked BankCard to the caller. onCreateView inflates the binding, shows the loading state,
 * starts the request and attaches observers for networkLost, errorData and bankList. Each observer
 * ends in toggleStatus, which switches vStatus between error, empty and content. The animation
 * flag travels through the arguments set by newInstance and is applied to the dialog in
 * onActivityCreated.
 */
package com.cyvidex.more.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.adaper.BankAdapter
import com.cyvidex.more.databinding.MoreBankListBottomSheetBinding
import com.cyvidex.more.viewModel.BankListViewModel
import com.cyvidex.oasis.api.flash.model.BankCard
import com.cyvidex.oasis.resource.toLocalString
import org.koin.android.ext.android.inject

/**
 * Description : bank name list dialog
 */
class BankListBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: MoreBankListBottomSheetBinding
    private val bankListViewModel: BankListViewModel by inject()
    private val adapter: BankAdapter = BankAdapter()
    /**
     * Set by the caller. A row click dismisses the sheet first and then calls this with the chosen
     * card.
     */
    var onItemClick: ((city: BankCard) -> Unit)? = null

    /**
     * These stay null until vStatus inflates its error layout, so every use goes through a safe
     * call.
     */
    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null

    /**
     * Becomes false when the fragment has no arguments, for example when it is built without
     * newInstance.
     */
    private var dismissWithAnimation: Boolean = false

    private fun setupCloseButton() {
        binding.ivClose.setOnClickListener {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
            // fragment state has been saved.
            dismissAllowingStateLoss()
        }
        binding.tvTitle.text = "S07M03_01_035".toLocalString()
    }

    private fun setupRecyclerView() {
        binding.list.adapter = adapter
        adapter.onItemClick = { city ->
            dismissAllowingStateLoss()
            onItemClick?.invoke(city)
        }
    }

    private fun setupView() {
        setupCloseButton()
        // The error views only exist after vStatus inflates its error layout, so their references
        // are captured here.
        binding.vStatus.setOnErrorInflateListener {
            btnRetry = it?.findViewById(com.cyvidex.core.R.id.btn_retry)
            tvErrorDesc = it?.findViewById(com.cyvidex.core.R.id.tv_error_desc)
        }
        // Loading stays visible until an observer switches the state.
        binding.vStatus.showLoading()
        setupRecyclerView()
    }

    private fun setupViewModel() {
        // The request starts before the observers attach; LiveData hands the latest value to an
        // observer when it becomes active, so an early result still arrives.
        bankListViewModel.getBankNameList()
        bankListViewModel.networkLost.observe(this) {
            if (it) {
                toggleStatus(true, "S07M06_01_030".toLocalString())
                showNetworkLostTips()
            }
        }
        bankListViewModel.errorData.observe(this) {
            // A null error value carries no message and changes nothing.
            if (it == null) {
                return@observe
            }
            // requireContext throws when the fragment is detached, hence the check.
            if (context != null) {
                ToastUtils.show(requireContext(), it)
            }
            toggleStatus(true, it)
        }
        bankListViewModel.bankList.observe(this) {
            adapter.submitList(it)
            // An empty list shows the empty state, and any other list shows the content.
            toggleStatus(isEmpty = it.isEmpty())
        }
    }

    /**
     * The error branch ignores isEmpty and only acts while the adapter holds no rows. With 5 rows
     * already shown, an error leaves the list as it is. With 0 rows, the error view appears, retry
     * is wired and the message is set, or cleared when null.
     */
    private fun toggleStatus(isError: Boolean = false, errorMsg: String? = null, isEmpty: Boolean = false) {
        if (isError) {
            if (adapter.itemCount == 0) {
                // showError must run first so the inflate listener fills btnRetry and tvErrorDesc
                // before they are used.
                binding.vStatus.showError()
                btnRetry?.setOnClickListener {
                    // Retry goes back to loading and asks again; the observers attached earlier
                    // handle the new result.
                    binding.vStatus.showLoading()
                    bankListViewModel.getBankNameList()
                }
                tvErrorDesc?.text = errorMsg ?: ""
            }
        } else {
            isEmpty.let {
                if (it) {
                    binding.vStatus.showEmpty()
                } else {
                    binding.vStatus.showContent()
                }
            }
        }
    }

    companion object {
        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"

        fun newInstance(dismissWithAnimation: Boolean): BankListBottomSheet {
            val fragment = BankListBottomSheet()
            fragment.arguments = bundleOf(ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation)
            return fragment
        }

        const val TAG = "BankListBottomSheet"
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val arguments = arguments
        dismissWithAnimation =
            arguments != null && arguments.getBoolean(ARG_DISMISS_WITH_ANIMATION)
        // The dialog a BottomSheetDialogFragment creates by default is a BottomSheetDialog, which
        // the cast relies on.
        requireDialog().let {
            (it as BottomSheetDialog).dismissWithAnimation = dismissWithAnimation
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            MoreBankListBottomSheetBinding.inflate(inflater, container, false)
        setupView()
        setupViewModel()
        return binding.root
    }

    /**
     * Shows the same text the network-lost status message uses, and only while a context is
     * attached.
     */
    fun showNetworkLostTips() {
        if (context != null) {
            ToastUtils.show(requireContext(), "S07M06_01_030".toLocalString())
        }
    }

}
