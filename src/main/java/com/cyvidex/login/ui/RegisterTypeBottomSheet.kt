/*
 * Shows a bottom-sheet dialog that loads registration types, lists them and passes the chosen one
 * to its caller. newInstance packs the animation flag and title into arguments; onActivityCreated
 * unpacks them, sets up the views and then starts loading through RegisterTypeViewModel. The view
 * model's LiveData drives toggleStatus, which switches the status view between loading, error,
 * empty and content. Picking an item dismisses the sheet before forwarding the choice through
 * onItemClick.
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

/**
 * 注册类型
 *
 */

class RegisterTypeBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "RegisterTypeBottomSheet"
        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"
        private const val ARG_TITLE = "title"
        fun newInstance(dismissWithAnimation: Boolean, title: String): RegisterTypeBottomSheet {
            val fragment = RegisterTypeBottomSheet()
            fragment.arguments = bundleOf(
                ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation,
                ARG_TITLE to title
            )
            return fragment
        }
    }

    /**
     * Set by the caller; it is invoked after the sheet is dismissed.
     */
    var onItemClick: ((registerType: DictOptions) -> Unit)? = null
    private lateinit var binding: LoginListItemBottomSheetBinding
    /**
     * Both stay null until the error layout is inflated, so every use is a safe call.
     */
    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null
    private val adapter = RegisterTypeAdapter()
    private val registerTypeViewModel: RegisterTypeViewModel by viewModel()
    private var dismissWithAnimation = false
    private var title = ""
    /**
     * 初始化关闭按钮
     */
    private fun setupCloseButton() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        binding.list.adapter = adapter
        // Dismissing first means the sheet closes even if the caller's handler does nothing.
        adapter.onItemClick = {
            dismissAllowingStateLoss()
            onItemClick?.invoke(it)
        }
    }

    /**
     * 设置View
     */
    private fun setupView() {
        binding.tvTitle.text = title
        setupCloseButton()
        // 取出错误页里的重试按钮和错误描述
        binding.vStatus.setOnErrorInflateListener {
            // Registered before any error is shown, so these views are captured before
            // toggleStatus needs them.
            btnRetry = it?.findViewById(com.cyvidex.core.R.id.btn_retry)
            tvErrorDesc = it?.findViewById(com.cyvidex.core.R.id.tv_error_desc)
        }
        // Loading is shown until one of the observers in setupViewModel calls toggleStatus.
        binding.vStatus.showLoading()
        setupRecyclerView()
    }


    /**
     * 设置ViewModel
     */
    private fun setupViewModel() {
        // The fetch starts before the observers are attached, so the observers receive its results
        // through LiveData.
        registerTypeViewModel.getC2CRegisterType()
        registerTypeViewModel.networkLost.observe(viewLifecycleOwner) {
            // Only true counts; a false value leaves the current status alone.
            if(it){
                toggleStatus(true, "S07M06_01_030".toLocalString())
                showNetworkLostTips()
            }
        }
        registerTypeViewModel.errorData.observe(viewLifecycleOwner) {
            // Both toasts the message and switches to the error status.
            it?.let { message ->
                context?.let { c ->
                    ToastUtils.show(c, message)
                }
                toggleStatus(true, message)
            }
        }
        registerTypeViewModel.registerType.observe(this) {
            adapter.submitList(it)
            // An empty list shows the empty state, while any items show the content.
            toggleStatus(false, null, it.isEmpty())
        }
    }

    /**
     * Error takes priority over empty. On error, the status view is replaced only while the list
     * is still empty, so a later failure with, say, three items already loaded leaves the list on
     * screen. The retry button resets to loading and fetches again; a null message clears the
     * description.
     */
    private fun toggleStatus(error: Boolean = false, message: String? = null, empty: Boolean = false) {
        if (error) {
            if(adapter.itemCount == 0) {
                binding.vStatus.showError()
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    registerTypeViewModel.getC2CRegisterType()
                }
                tvErrorDesc?.text = message ?: ""
            }
        } else if (empty) {
            binding.vStatus.showEmpty()
        } else {
            binding.vStatus.showContent()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments fall back to no animation and an empty title.
        dismissWithAnimation = arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false
        title = arguments?.getString(ARG_TITLE) ?: ""
        // requireDialog throws if there is no dialog.
        val bottomSheetDialog = requireDialog() as BottomSheetDialog
        bottomSheetDialog.dismissWithAnimation = dismissWithAnimation
        // Views are set up before the view model, so the status view and adapter exist before any
        // result arrives.
        setupView()
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching to the container; the fragment attaches the
        // returned root itself.
        binding = LoginListItemBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun showNetworkLostTips(){
        // The toast is skipped when the fragment is not attached to a context.
        context?.let {
            ToastUtils.show(it, "S07M06_01_030".toLocalString())
        }
    }

}
