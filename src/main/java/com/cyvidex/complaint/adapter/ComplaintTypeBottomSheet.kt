/*
 * Shows a bottom sheet that loads complaint types through CreateComplaintViewModel and lists them
 * with ComplaintTypeNewAdapter; tapping an entry closes the sheet and passes that entry to
 * onItemClick. newInstance stores the animation flag and the title text in the arguments, and
 * onActivityCreated reads them before it starts the first request. onCreateView has to run first,
 * because it creates the binding, wires up the list and subscribes to the network-lost, error and
 * complaint-type LiveData. Those updates move a status view between its loading, error, empty and
 * content states.
 */
package com.cyvidex.complaint.adapter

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
import com.cyvidex.complaint.databinding.ComplaintTypeBottomSheetBinding
import com.cyvidex.complaint.ui.CreateComplaintViewModel
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.hermes.model.ComplaintTypeDict
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class ComplaintTypeBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ComplaintTypeBottomSheetBinding
    private var dismissWithAnimation = false
    private var typeList: List<ComplaintTypeDict>? = null
    var onItemClick: ((ComplaintTypeDict) -> Unit)? = null
    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null

    /**
     * Koin's viewModel() delegate scopes this instance to the sheet itself rather than to the host
     * activity.
     */
    private val areaViewModel: CreateComplaintViewModel by viewModel()
    private val adapter = ComplaintTypeNewAdapter()
    private var city = ""

    private fun setupCloseButton() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    private fun setupRecyclerView() {
        binding.list.adapter = adapter

        // The sheet starts dismissing before the host callback runs, so the callback works with a
        // sheet that is already closing.
        adapter.onItemClick = {
            dismissAllowingStateLoss()
            onItemClick?.invoke(it)
        }


    }

    private fun setupViewModel() {

        areaViewModel.networkLost.observe(this) {
            if (it) {
                // A lost network goes through the error path, so the status view switches to the
                // error layout only while the list is still empty; a toast appears either way.
                toggleStatus(true, "S07M06_01_030".toLocalString())
                showNetworkLostTips()
            }
        }


        areaViewModel.errorData.observe(viewLifecycleOwner) {
            // Null error values are ignored, so they neither show a toast nor change the status
            // view.
            if (it == null) return@observe
            context?.let { ctx -> ToastUtils.show(ctx, it) }

            toggleStatus(true, desc = it)
        }





        areaViewModel.complaintTypes.observe(this) {
            adapter.submitList(it)
            // For a null list, it?.isEmpty() yields null, which toggleStatus handles like a
            // non-empty list and shows the content state.
            toggleStatus(isError = false, listIsEmpty = it?.isEmpty())
        }

    }

    private fun toggleStatus(
        isError: Boolean = false,
        desc: String? = null,
        listIsEmpty: Boolean? = false,
    ) {
        if (isError) {
            // An error leaves rows that have already loaded on screen; only an empty list swaps to
            // the error layout, where retry shows loading and requests the types again.
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                // The retry button and the description text stay null until the error layout has
                // been inflated; while they are null, no listener or text is set.
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    areaViewModel.getComplaintType()
                }

                tvErrorDesc?.text = desc.orEmpty()
            }
        } else {
            if (listIsEmpty == true) {
                binding.vStatus.showEmpty()
            } else {
                binding.vStatus.showContent()
            }
        }
    }


    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When arguments are missing, the sheet falls back to no dismiss animation and an empty
        // title.
        dismissWithAnimation = arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false
        city = arguments?.getString(ARG_CITY) ?: ""
        binding.tvTitle.text = city
        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(dismissWithAnimation)
        areaViewModel.getComplaintType()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComplaintTypeBottomSheetBinding.inflate(inflater, container, false)
        setupCloseButton()


        // Keeps references to the retry button and error text of the status view's error layout
        binding.vStatus.setOnErrorInflateListener { view ->
            btnRetry = view?.findViewById(com.cyvidex.core.R.id.btn_retry)
            tvErrorDesc = view?.findViewById(com.cyvidex.core.R.id.tv_error_desc)
        }
        // The loading state stays on screen until the first complaint-type or error update
        // arrives.
        binding.vStatus.showLoading()

        setupRecyclerView()
        setupViewModel()

        return binding.root
    }

    fun showNetworkLostTips() {
        context?.let {
            ToastUtils.show(it, "S07M06_01_030".toLocalString())
        }
    }


    companion object {
        const val TAG = "AreaBottomSheet"
        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"
        private const val ARG_LIST = "list"
        private const val ARG_CITY = "city"

        fun newInstance(
            dismissWithAnimation: Boolean,
            city: String,
        ): ComplaintTypeBottomSheet = ComplaintTypeBottomSheet().apply {
            arguments = bundleOf(
                ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation, ARG_CITY to city
            )
        }

    }

}
