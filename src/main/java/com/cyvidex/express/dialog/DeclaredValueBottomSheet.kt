/*
 * Shows a bottom sheet where the user types a whole-number declared value, checks it against a
 * minimum and maximum and passes the accepted text back to the caller through a callback. The
 * allowed range starts at "0" to "5000" and is replaced by the bounds from the view model's
 * check-info result once it arrives. Setup runs in a fixed order in onViewCreated: read arguments,
 * build the views, attach listeners, ask for data, then observe the result. Text changes are
 * checked after a 500 ms pause on a main-thread Handler, and Save checks the value again before
 * reporting it.
 */
package com.cyvidex.express.dialog

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvidex.core.R
import com.cyvidex.core.extension.appendRedAsterisk
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.databinding.BottomSheetDeclaredValueBinding
import com.cyvidex.oasis.api.order.model.GetCheckInfoByCodeRes
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeclaredValueBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_ITEM_VALUE = "itemValue"
        const val TAG = "DeclaredValueBottomSheet"
        /**
         * Fallback bounds, used whenever no check-info result is held or its min_value or
         * max_value is null.
         */
        const val DEFAULT_MIN_VALUE = "0"
        const val DEFAULT_MAX_VALUE = "5000"

        /**
         * The previous value travels in the arguments Bundle, so it is still there when the
         * fragment is recreated; null is read back as an empty string.
         */
        fun newInstance(itemValue: String?): DeclaredValueBottomSheet {
            return DeclaredValueBottomSheet().apply {
                arguments = bundleOf(ARG_ITEM_VALUE to itemValue)
            }
        }
    }

    private val viewModel: DeclaredValueViewModel by viewModel()

    /**
     * Set by the caller; if it is null, Save does nothing and the sheet stays open.
     */
    var onSaveClick: ((String) -> Unit)? = null

    private var oldItemValue: String? = null
    private var backgroundNor:Int = R.drawable.bg_super_input_nor
    private var backgroundSel:Int = R.drawable.bg_super_input_sel
    private var backgroundError:Int = R.drawable.bg_super_input_error

    private var getCheckInfoByCodeRes: GetCheckInfoByCodeRes? = null
    /**
     * Delays validation of typed text; it stays null when the fragment has no activity.
     */
    private var itemValueHandler: Handler? = null
    private var itemValueTile = ""

    private lateinit var binding: BottomSheetDeclaredValueBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetDeclaredValueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemValueHandler = activity?.mainLooper?.let {
            Handler(
                it
            )
        }
        // initBundle must run before initView, because initView pre-fills the input from
        // oldItemValue.
        initBundle()
        initView()
        initEvent()
        initData()
        initObserver()
    }

    private fun initData() {
        viewModel.getCheckInfoByOrder()
    }

    private fun initObserver() {
        // Success, error and lost network each redraw the range hint; only success replaces the
        // bounds, so the other two show the current or default range.
        viewModel.checkInfoLiveData.observe(viewLifecycleOwner) { result ->
            getCheckInfoByCodeRes = result
            initItemValueHint()
        }

        viewModel.errorData.observe(viewLifecycleOwner) {
            initItemValueHint()
        }

        viewModel.networkLost.observe(viewLifecycleOwner) {
            initItemValueHint()
        }

    }
    /**
     * 判定输入框的值是否超出了限制值
     */
    private fun checkItemValueIsRefused(value: String): Boolean {
        // Returns true when the value must be rejected. With the default bounds, "5000" is
        // accepted, while "5001", "-3" and "12.5" are rejected; "12.5" is rejected because toInt
        // throws. A bound that cannot be parsed also lands in the catch, so every value is
        // rejected.
        try {
            val intValue = value.toInt()
            val minValue = getCheckInfoByCodeRes?.min_value ?: DEFAULT_MIN_VALUE
            val maxValue = getCheckInfoByCodeRes?.max_value ?: DEFAULT_MAX_VALUE

            // Both ends are inclusive: a value equal to min or max is allowed.
            return (intValue < minValue.toInt() || intValue > maxValue.toInt())
        }
        catch (ex: NumberFormatException) {
            //当输入的文本不是纯数字时会捕获此异常
            return true
        }
    }

    private fun initBundle() {
        val bundle = arguments
        oldItemValue = bundle?.getString(ARG_ITEM_VALUE) ?: ""
    }

    private fun initEvent() {
        binding.ivClose.setOnClickListener{
            dismissAllowingStateLoss()
        }

        binding.btnSave.setOnClickListener {
            val itemValue = binding.etInput.text.toString().trim()
            // This check runs again here because Save may be pressed within the 500 ms before the
            // delayed check has updated the button.
            if (checkItemValueIsRefused(itemValue)){
                context?.let { it1 -> ToastUtils.show(it1, getCheckInfoByCodeRes?.fail_message) }
                return@setOnClickListener
            } else {
                onSave(itemValue)
            }
        }

        // Only the background changes on focus; the error background set by validation is replaced
        // on the next focus change.
        binding.etInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.llInput.setBackgroundResource(backgroundSel)
            } else {
                binding.llInput.setBackgroundResource(backgroundNor)
            }
        }
    }

    private fun initItemValueHint(){
        val minValue = getCheckInfoByCodeRes?.min_value ?: DEFAULT_MIN_VALUE
        val maxValue = getCheckInfoByCodeRes?.max_value ?: DEFAULT_MAX_VALUE
        binding.tvItemValueHint.setText("S07M09_01_044".toLocalString(minValue, maxValue))
    }

    private fun initView() {
        itemValueTile = viewModel.itemValueTitle
        binding.etInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing pending callbacks before posting means only the last edit in a burst is
                // validated. For example, typing "1", "2", "3" 100 ms apart gives a single check
                // of "123" 500 ms after the last key.
                itemValueHandler?.removeCallbacksAndMessages(null)
                itemValueHandler?.postDelayed({
                    // Empty input disables Save without showing an error.
                    if (s?.length == 0) {
                        binding.btnSave.isEnabled = false
                        if (binding.etInput.hasFocus()) {
                            binding.llInput.setBackgroundResource(backgroundSel)
                        }
                        binding.tvItemValueHint.setTextColor(resources.getColor(R.color.text_secondary))
                    } else {
                        val itemValue = s.toString().trim()
                        if (checkItemValueIsRefused(itemValue)) {
                            binding.llInput.setBackgroundResource(backgroundError)
                            //超出限制值的话 需要把保存按钮置灰什么的
                            binding.btnSave.isEnabled = false
                            binding.tvItemValueHint.setTextColor(resources.getColor(R.color.red))
                        } else {
                            binding.llInput.setBackgroundResource(backgroundSel)
                            binding.btnSave.isEnabled = true
                            binding.tvItemValueHint.setTextColor(resources.getColor(R.color.text_secondary))
                        }

                    }
                }, 500)
            }
        })

        binding.tvSheetTitle.text = itemValueTile
        binding.etInput.hint = "S07M09_01_042".toLocalString()
        // setText fires the TextWatcher, so a pre-filled value is validated 500 ms after the sheet
        // opens.
        if (!oldItemValue.isNullOrEmpty()) {
            binding.etInput.setText(oldItemValue)
            binding.etInput.requestFocus()
        }
        // When isMalaysia() is false, the tips block is shown and the title gets a red asterisk.
        if (!viewModel.isMalaysia()) {
            binding.rlTips.isVisible = true
            binding.tvTipsTitle.text = "S07M09_01_043".toLocalString()
            binding.tvTipsContent.text = "S07M09_01_041".toLocalString()
            binding.tvTitle.text = itemValueTile.appendRedAsterisk()
        } else {
            binding.tvTitle.text = itemValueTile

        }
        // The unit label is empty when there is no logged-in user.
        binding.tvInputUnit.text = viewModel.loggedUseCase.getLoggedInUser()?.currency
    }

    private fun onSave(itemValue: String) {
        onSaveClick?.let {
            it(itemValue)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending validations from running after the fragment is destroyed.
        itemValueHandler?.removeCallbacksAndMessages(null)
    }
}
