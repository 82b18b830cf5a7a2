/*
 * Bottom-sheet dialog that loads the country list through CountryViewModel and lets the user pick
 * one. newInstance stores the animation flag and title as arguments. onCreateView inflates the
 * binding, and onActivityCreated reads the arguments and then wires the views and the observers.
 * Country lists, errors and network loss from the view model all pass through toggleStatus, which
 * switches vStatus between loading, error, empty and content. Tapping a row closes the sheet and
 * passes the country to onItemClick.
 */
package com.cyvidex.login.ui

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
import com.cyvidex.login.databinding.LoginCountryBottomSheetBinding
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class CountryBottomSheet : BottomSheetDialogFragment(){

    companion object {
        const val TAG = "CountryBottomSheet"
        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"
        private const val ARG_TITLE = "title"

        fun newInstance(dismissWithAnimation: Boolean, title: String): CountryBottomSheet {
            return CountryBottomSheet().apply {
                arguments = bundleOf(
                    ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation,
                    ARG_TITLE to title
                )
            }
        }
    }

    /**
     * Set by the caller. It runs after the sheet is dismissed, and only when a row is tapped, not
     * when the sheet is closed.
     */
    var onItemClick: ((Country) -> Unit)? = null
    private var dismissWithAnimation = false
    private val countryViewModel by viewModel<CountryViewModel>()
    private var title = ""
    private lateinit var binding: LoginCountryBottomSheetBinding
    private val adapter = CountryAdapter()
    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null

    private fun setupCloseButton() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setupRecyclerView() {
        binding.list.adapter = adapter
        adapter.onItemClick = {
            dismissAllowingStateLoss()
            onItemClick?.invoke(it)
        }
    }

    private fun setupView() {
        binding.tvTitle.text = title
        setupCloseButton()
        // The retry button and the error text exist only once the error layout inflates. Until
        // then both fields stay null and the safe calls in toggleStatus do nothing.
        binding.vStatus.setOnErrorInflateListener { contentView ->
            btnRetry = contentView?.findViewById(com.cyvidex.core.R.id.btn_retry)
            tvErrorDesc = contentView?.findViewById(com.cyvidex.core.R.id.tv_error_desc)
        }
        // Loading stays visible until the first country list or error arrives.
        binding.vStatus.showLoading()
        setupRecyclerView()
    }

    private fun setupViewModel() {
        countryViewModel.queryCountryList()
        countryViewModel.networkLost.observe(viewLifecycleOwner) { present ->
            if (present) {
                toggleStatus(true, toLocalString("S07M06_01_030"))
                showNetworkLostTips()
            }
        }
        countryViewModel.errorData.observe(viewLifecycleOwner) { error ->
            error ?: return@observe
            context?.also { ctx ->
                ToastUtils.show(ctx, error)
            }
            toggleStatus(true, error)
        }
        countryViewModel.countries.observe(this) { list ->
            adapter.submitList(list)
            toggleStatus(isEmpty = list.isEmpty())
        }
    }

    fun showNetworkLostTips() {
        context?.also { ctx ->
            ToastUtils.show(ctx, toLocalString("S07M06_01_030"))
        }
    }

    private fun toggleStatus(
        isError: Boolean = false,
        errorMessage: String? = null,
        isEmpty: Boolean = false,
    ) {
        if (isError) {
            // The error view only replaces an empty list. If countries are already shown, an error
            // only produces a toast, from the errorData observer or showNetworkLostTips.
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                // Retry goes back to loading and queries again. The result reaches the same
                // observers.
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    countryViewModel.queryCountryList()
                }
                tvErrorDesc?.text = errorMessage ?: ""
            }
        } else if (isEmpty) {
            binding.vStatus.showEmpty()
        } else {
            binding.vStatus.showContent()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the arguments are missing, the flag falls back to false and the title to an empty
        // string.
        dismissWithAnimation = arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false
        title = arguments?.getString(ARG_TITLE) ?: ""
        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(dismissWithAnimation)
        // setupView runs first so the adapter and loading state are in place before any observer
        // delivers data.
        setupView()
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is lateinit and is assigned here, before onActivityCreated reads it.
        binding = LoginCountryBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }
}
