/*
 * Bottom-sheet picker for the zipcodes of one country, passed in as an argument with a
 * dismiss-animation flag. onCreateView builds the view and wires search, list and observers, then
 * onActivityCreated reads the arguments and starts the first fetch. Typed text goes to the adapter
 * and to ZipcodeViewModel.refreshItems, results return through zipcodes into the adapter and
 * status view, and tapping a row closes the sheet and hands the zipcode to onItemClick.
 */
package com.cyvidex.address.ui.zipcode

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvidex.address.databinding.AddressCityBottomSheetBinding
import com.cyvidex.core.R
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZipcodeBottomSheet : BottomSheetDialogFragment() {

    companion object {

        const val TAG = "AreaBottomSheet"

        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"

        private const val ARG_COUNTRY = "city"

        fun newInstance(dismissWithAnimation: Boolean, country: String) = ZipcodeBottomSheet().apply {

            arguments = bundleOf(
                ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation,
                ARG_COUNTRY to country
            )
        }
    }

    private val viewModel by viewModel<ZipcodeViewModel>()

    private lateinit var binding: AddressCityBottomSheetBinding

    private var dismissWithAnimation = false

    private val adapter = ZipcodeAdapter()

    private var country = ""

    var onItemClick: ((String) -> Unit)? = null

    /**
     * Both are filled by the error-inflate listener set in onCreateView; until then they are null
     * and toggleStatus skips them.
     */
    private var btnRetry: Button? = null

    private var tvErrorDesc: TextView? = null

    private fun initStrings() {
        binding.tvTitle.text = "S07M09_01_054".toLocalString()
        binding.etSearch.hint = "S07M09_01_055".toLocalString()
    }

    private fun setupCloseButton() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setupEditText() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                // Spaces alone become an empty keyword; the keyword is set on the adapter before
                // the refresh so rows bound from the new list use it.
                s?.toString()?.trim()?.let { keyword ->
                    adapter.keyword = keyword
                    viewModel.refreshItems(keyword)
                }
            }
        })
        // Clearing goes through the watcher as well, so it also refreshes with an empty keyword.
        binding.ivClear.setOnClickListener { binding.etSearch.setText("") }
    }

    private fun setupRecyclerView() {
        binding.list.adapter = adapter
        adapter.onItemClick = {
            dismissAllowingStateLoss()
            onItemClick?.invoke(it)
        }
    }

    private fun setupViewModel() {
        // Only a true value reacts, showing the network error state and also a toast.
        viewModel.networkLost.observe(this) {
            if (it) {
                toggleStatus(showError = true, "S07M06_01_030".toLocalString())
                showNetworkLostTips()
            }
        }
        // A null error is ignored; otherwise the message is toasted and passed to toggleStatus.
        viewModel.errorData.observe(viewLifecycleOwner) { error ->
            error?.apply {
                context?.let { ToastUtils.show(it, this) }
                toggleStatus(showError = true, errorMessage = this)
            }
        }
        viewModel.zipcodes.observe(this) {
            adapter.submitList(it)
            // An empty result shows the empty state, not an error.
            toggleStatus(isEmpty = it.isEmpty())
        }
    }

    private fun toggleStatus(showError: Boolean = false, errorMessage: String? = null, isEmpty: Boolean = false) {
        // An error replaces the view only when the adapter has no rows; with rows present the list
        // stays visible and only the observers' toast appears.
        if (showError) {
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    // Retry shows loading and refetches with the country read in
                    // onActivityCreated, not the search keyword.
                    viewModel.getZipcodeListByCountry(country)
                }
                tvErrorDesc?.text = errorMessage ?: ""
            }
        } else {
            if (isEmpty) {
                binding.vStatus.showEmpty()
            } else {
                binding.vStatus.showContent()
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.apply {
            dismissWithAnimation = getBoolean(ARG_DISMISS_WITH_ANIMATION)
            country = getString(ARG_COUNTRY)?: ""
        }
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog by default.
        requireDialog().let {
            (it as BottomSheetDialog).setDismissWithAnimation(dismissWithAnimation)
        }

        // The list is fetched once the country argument has been read.
        viewModel.getZipcodeListByCountry(country)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddressCityBottomSheetBinding.inflate(inflater, container, false)

        setupCloseButton()
        setupEditText()
        // Registered before showLoading so the retry button and description are captured whenever
        // the error layout inflates.
        binding.vStatus.setOnErrorInflateListener { contentView: View? ->
            btnRetry = contentView?.findViewById(R.id.btn_retry)
            tvErrorDesc = contentView?.findViewById(R.id.tv_error_desc)
        }
        binding.vStatus.showLoading()

        initStrings()
        setupRecyclerView()
        setupViewModel()

        return binding.root
    }

    fun showNetworkLostTips() {
        context?.let { ToastUtils.show(it, "S07M06_01_030".toLocalString()) }
    }
}
