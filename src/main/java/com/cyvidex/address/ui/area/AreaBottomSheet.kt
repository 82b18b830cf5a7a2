/*
 * Shows a bottom sheet for picking a City within the city passed to newInstance. onActivityCreated
 * reads the arguments and starts the first fetch, while onCreateView wires up the search box, list
 * and status view and subscribes to the view model's cities, errorData and networkLost streams.
 * Each search edit sets the adapter's keyword and refetches with it, and results switch the status
 * view between loading, error, empty and content. Tapping a row dismisses the sheet and hands the
 * City to onItemClick.
 */
package com.cyvidex.address.ui.area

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
import com.cyvidex.address.databinding.AddressAreaBottomSheetBinding
import com.cyvidex.core.R
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.address.model.City
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class AreaBottomSheet : BottomSheetDialogFragment() {
    private val areaViewModel: AreaViewModel by viewModel()

    private val adapter = AreaAdapter()

    private var btnRetry: Button? = null

    private var tvErrorDesc: TextView? = null

    /**
     * Empty until onActivityCreated reads ARG_CITY, and every later fetch, retries included, uses
     * this value.
     */
    private var city: String = ""

    private var dismissWithAnimation: Boolean = false

    private lateinit var binding: AddressAreaBottomSheetBinding

    private fun initStrings() {
        binding.tvTitle.text = "S07M03_02_014".toLocalString()

        binding.etSearch.hint = "S07M03_02_016".toLocalString()
    }

    /**
     * Set by the caller and invoked right after dismissal of the sheet is requested on a row tap.
     */
    var onItemClick: ((City) -> Unit)? = null

    private fun setupCloseButton() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setupEditText() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Runs on every edit, including clearing through ivClear, so each keystroke fetches.
            // The keyword reaches the adapter first so the resulting list binds with it.
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    val keyword = p0.toString().trim()
                    adapter.keyword = keyword
                    areaViewModel.fetchAreaByCity(city, searchKey = keyword)
                }
            }

        })
        binding.ivClear.setOnClickListener {
            binding.etSearch.setText("")
        }
    }

    private fun setupRecyclerView() {
        binding.list.adapter = adapter
        adapter.onItemClick = {
            dismissAllowingStateLoss()
            onItemClick?.invoke(it)
        }
    }

    companion object {
        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"
        private const val ARG_CITY = "city"
        const val TAG = "AreaBottomSheet"
        fun newInstance(dismissWithAnimation: Boolean, city: String): AreaBottomSheet {
            val args = bundleOf(
                ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation,
                ARG_CITY to city
            )
            return AreaBottomSheet().apply {
                arguments = args
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // This runs after onCreateView, so city is filled in from the arguments before the first
        // fetch below.
        super.onActivityCreated(savedInstanceState)
        dismissWithAnimation = arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false
        city = arguments?.getString(ARG_CITY) ?: ""
        (requireDialog() as BottomSheetDialog).apply {
            setDismissWithAnimation(dismissWithAnimation)
        }
        areaViewModel.fetchAreaByCity(city)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddressAreaBottomSheetBinding.inflate(inflater, container, false)
        setupCloseButton()

        setupEditText()

        // The error layout is inflated lazily, so btnRetry and tvErrorDesc stay null until the
        // error view first appears.
        binding.vStatus.setOnErrorInflateListener {
            btnRetry = it?.findViewById(R.id.btn_retry)
            tvErrorDesc = it?.findViewById(R.id.tv_error_desc)
        }
        // Stays in the loading state until a cities, error or network-lost result arrives.
        binding.vStatus.showLoading()

        initStrings()

        setupRecyclerView()

        setupViewModel()

        return binding.root
    }

    fun showNetworkLostTips() {
        context?.let {
            ToastUtils.show(it, "S07M06_01_030".toLocalString())
        }
    }

    private fun setupViewModel() {
        areaViewModel.networkLost.observe(this) {
            // Only true takes the error path and shows a toast; false is ignored.
            if (it) {
                toggleStatus(true, "S07M06_01_030".toLocalString())
                showNetworkLostTips()
            }
        }
        areaViewModel.errorData.observe(viewLifecycleOwner) {
            // Null errors are skipped. Others are toasted and shown in the error view if the list
            // is empty.
            it ?: return@observe
            context?.let { context ->
                ToastUtils.show(context, it)
            }
            toggleStatus(true, it)
        }
        areaViewModel.cities.observe(this) {
            adapter.submitList(it)
            // An empty result shows the empty state; otherwise the content is shown.
            toggleStatus(isEmpty = it.isEmpty())
        }
    }

    /**
     * A true isLoading selects the error view, and only when the adapter has 0 items. Its retry
     * refetches the city with no searchKey, and a null message shows as blank. With rows already
     * listed, nothing changes.
     */
    private fun toggleStatus(isLoading: Boolean = false, message: String? = null, isEmpty: Boolean = false) {
        if (isLoading) {
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    areaViewModel.fetchAreaByCity(city)
                }
                tvErrorDesc?.text = message ?: ""
            }
        } else {
            if (isEmpty) binding.vStatus.showEmpty()
            else {
                binding.vStatus.showContent()
            }
        }
    }
}
