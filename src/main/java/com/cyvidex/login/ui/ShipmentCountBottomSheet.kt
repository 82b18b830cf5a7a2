/*
 * Shows a bottom sheet that loads C2C shipment counts and lets the user pick one. newInstance
 * stores the title and the dismiss-animation flag in the arguments bundle. onActivityCreated reads
 * them back, sets up the views and then starts the fetch. The view model's three LiveData streams
 * decide what is shown. networkLost and errorData lead to a toast and possibly the error state.
 * shipmentCount fills the adapter and shows either the content or the empty state. Tapping a row
 * closes the sheet and then passes the chosen DictOptions to onItemClick.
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
import com.cyvidex.login.databinding.LoginListItemBottomSheetBinding
import com.cyvidex.oasis.api.hermes.model.DictOptions
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShipmentCountBottomSheet: BottomSheetDialogFragment() {
    companion object {
        const val TAG = "ShipmentCountBottomSheet"
        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"
        private const val ARG_TITLE = "title"
        /**
         * Values go through arguments rather than fields so that a recreated fragment can still
         * read them in onActivityCreated.
         */
        fun newInstance(dismissWithAnimation: Boolean, title: String): ShipmentCountBottomSheet {
            val bottomSheet = ShipmentCountBottomSheet()
            val args = bundleOf(
                ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation,
                ARG_TITLE to title,
            )
            bottomSheet.arguments = args
            return bottomSheet
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding field is lateinit and set here, which works because onCreateView runs before
        // onActivityCreated calls setupView.
        binding = LoginListItemBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    private lateinit var binding: LoginListItemBottomSheetBinding
    private var title = ""
    private var dismissWithAnimation = false
    private val adapter: ShipmentCountAdapter = ShipmentCountAdapter()
    /**
     * The host sets this callback; it is called after the sheet has begun dismissing.
     */
    var onItemClick: ((DictOptions) -> Unit)? = null

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments bundle, the flag falls back to false and the title to an empty string.
        dismissWithAnimation = arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false
        title = arguments?.getString(ARG_TITLE) ?: ""
        (this.requireDialog() as BottomSheetDialog).dismissWithAnimation = dismissWithAnimation

        // The adapter is attached and loading is shown before the fetch starts, so the first
        // result has a list to fill.
        setupView()
        setupViewModel()
    }

    private val shipmentCountViewModel: ShipmentCountViewModel by viewModel()

    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null


    private fun setupView() {
        binding.tvTitle.text = title
        setupCloseButton()
        // The retry button and description come from the error layout, so they stay null until
        // this listener runs and the ?. calls below do nothing until then.
        binding.vStatus.setOnErrorInflateListener { view ->
            btnRetry = view?.findViewById(com.cyvidex.core.R.id.btn_retry)
            tvErrorDesc = view?.findViewById(com.cyvidex.core.R.id.tv_error_desc)
        }
        binding.vStatus.showLoading()
        setupRecyclerView()
    }

    private fun setupViewModel() {
        shipmentCountViewModel.getC2CShipmentCount()
        // Only a true value acts; false emissions are ignored.
        shipmentCountViewModel.networkLost.observe(viewLifecycleOwner) {
            if (!it) {
                return@observe
            } else {
                toggleStatus(true, "S07M06_01_030".toLocalString())
                showNetworkLostTips()
            }
        }
        // Each non-null message is toasted and also passed to toggleStatus as the error text.
        shipmentCountViewModel.errorData.observe(viewLifecycleOwner) {
            it ?: return@observe
            context?.let { c ->
                ToastUtils.show(c, it)
            }
            toggleStatus(true, it)
        }
        shipmentCountViewModel.shipmentCount.observe(this) {
            adapter.submitList(it)
            // An empty list leads to showEmpty, and a list of any size above zero leads to
            // showContent.
            toggleStatus(false, isEmpty = it.isEmpty())
        }
    }

    /**
     * isError takes priority over isEmpty. The error view only replaces an empty list. For
     * example, a network loss while 3 items are shown leaves the list in place, and the user sees
     * only the toast.
     */
    private fun toggleStatus(
        isError: Boolean = false,
        errorMessage: String? = null,
        isEmpty: Boolean = false
    ) {
        if (isError) {
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                // The listener is set again on each error; a tap shows loading again and
                // refetches.
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    shipmentCountViewModel.getC2CShipmentCount()
                }
                tvErrorDesc?.text = errorMessage.orEmpty()
            }
        } else if (isEmpty) {
            binding.vStatus.showEmpty()
        } else {
            binding.vStatus.showContent()
        }
    }

    private fun setupCloseButton() {
        binding.ivClose.setOnClickListener {
            // dismissAllowingStateLoss lets the sheet close even after the host's state has been
            // saved.
            dismissAllowingStateLoss()
        }
    }

    private fun setupRecyclerView() {
        binding.list.adapter = adapter
        // The sheet is dismissed first, and the selected option is then forwarded to the host's
        // callback.
        adapter.onItemClick = {
            dismissAllowingStateLoss()
            onItemClick?.invoke(it)
        }
    }

    fun showNetworkLostTips() {
        // When the fragment is detached (context is null), no toast is shown.
        context?.let {
            val errorMsg =
                "S07M06_01_030".toLocalString()
            ToastUtils.show(it, errorMsg)
        }
    }


}
