/*
 * Shows a bottom sheet where the user searches and picks a city from a list loaded through
 * CityViewModel. onCreateView builds the views and wires the search box, the list, the status view
 * and the LiveData observers. onActivityCreated then reads the arguments and starts the first
 * fetch. Each search edit sets the adapter's highlight keyword and fetches again with the stored
 * type. Results return through cities into the adapter and the status view, and picking a row
 * dismisses the sheet and hands the City to onItemClick.
 */
package com.cyvidex.address.ui.city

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
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.address.model.City
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CityBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "CityBottomSheet"
        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"
        private const val ARG_TYPE = "type"

        /**
         * Options go into the arguments Bundle, so they survive fragment recreation. The type is
         * stored as its Int code.
         */
        fun newInstance(
            dismissWithAnimation: Boolean,
            type: CityType,
        ) = CityBottomSheet().apply {
            arguments = bundleOf(
                ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation,
                ARG_TYPE to type.code,
            )
        }
    }

    private lateinit var binding: AddressCityBottomSheetBinding
    private val cityViewModel by viewModel<CityViewModel>()

    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null

    private var dismissWithAnimation = false
    /**
     * Holds ALL's code until onActivityCreated reads the argument. The search watcher and the
     * retry button both send this value.
     */
    private var type = CityType.ALL.code

    private val adapter = CityAdapter()

    private val statisticSdk: StatisticSdk by inject()

    private fun setupCloseButton() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
            statisticSdk.logEvent("e_myaccount_schedule_closechoosecity")
        }
    }

    private fun setupEditText() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only this callback acts, on the trimmed text: typing " ab " sets keyword "ab" and
            // fetches with searchKey "ab". Tapping ivClear also lands here, with an empty key.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.trim()?.run {
                    adapter.keyword = this
                    cityViewModel.fetchCityByCountry(searchKey = this, type = type)
                }
            }

        })

        binding.ivClear.setOnClickListener {
            binding.etSearch.setText("")
        }
    }

    private fun setupRecyclerView() {
        binding.list.adapter = adapter
        // The sheet is dismissed before the chosen City is forwarded. With no listener set, a tap
        // only closes the sheet.
        adapter.onItemClick = {
            dismissAllowingStateLoss()
            onItemClick?.invoke(it)
        }
    }

    private fun setupViewModel() {
        cityViewModel.run {
            networkLost.observe(this@CityBottomSheet) { networkLost ->
                if (networkLost) {
                    val e = toLocalString("S07M06_01_030")
                    // Goes through toggleStatus, so the error view replaces the list only when
                    // nothing is loaded yet. A toast is shown either way.
                    toggleStatus(error = true, msg = e, emptyList = false)
                    showNetworkLostTips()
                }
            }

            errorData.observe(this@CityBottomSheet.viewLifecycleOwner) { errorMessage ->
                if (errorMessage == null) return@observe
                context?.run { ToastUtils.show(this, errorMessage) }
                toggleStatus(error = true, msg = errorMessage, emptyList = false)
            }

            cities.observe(this@CityBottomSheet) { cities ->
                adapter.submitList(cities)
                // An empty result shows the empty state, and any other result shows the content.
                toggleStatus(emptyList = cities.isEmpty())
            }
        }
    }

    /**
     * In error mode the existing rows stay visible, and the error view appears only when the
     * adapter holds no items. Retry shows loading and fetches again by type without a search key.
     * btnRetry and tvErrorDesc are set by the error-inflate listener, and while they are null the
     * safe calls skip the retry wiring and the message.
     */
    private fun toggleStatus(
        error: Boolean = false,
        msg: String? = null,
        emptyList: Boolean = false,
    ) {
        if (error) {
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    cityViewModel.fetchCityByCountry(type = type)
                }
                tvErrorDesc?.text = msg ?: ""
            }
        } else {
            if (emptyList) binding.vStatus.showEmpty() else binding.vStatus.showContent()
        }
    }

    var onItemClick: ((City) -> Unit)? = null

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dismissWithAnimation = arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false
        // Bundle.getInt returns 0 for a missing key, which matches ALL's code.
        type = arguments?.getInt(ARG_TYPE) ?: CityType.ALL.code

        // 初始化城市
        cityViewModel.fetchCityByCountry(type = type)

        (requireDialog() as BottomSheetDialog).apply {
            // Copies the argument onto the dialog, which controls whether dismissal animates.
            dismissWithAnimation = this@CityBottomSheet.dismissWithAnimation
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AddressCityBottomSheetBinding.inflate(inflater, container, false)

        setupCloseButton()
        setupEditText()
        // Captures the retry button and the description text from the error layout when it
        // inflates. toggleStatus depends on both.
        binding.vStatus.setOnErrorInflateListener {
            btnRetry = it?.findViewById(com.cyvidex.core.R.id.btn_retry)
            tvErrorDesc = it?.findViewById(com.cyvidex.core.R.id.tv_error_desc)
        }
        // Loading stays visible until the first cities or error arrive.
        binding.vStatus.showLoading()

        setupRecyclerView()
        setupViewModel()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Localized title and hint are applied again on every resume.
        binding.tvTitle.text = toLocalString("S07M03_02_013")
        binding.etSearch.hint = toLocalString("S07M03_02_015")
    }

    /**
     * Public so it can be called from outside. It shows the same localized message used for the
     * network-lost state.
     */
    fun showNetworkLostTips() {
        context?.let { ToastUtils.show(it, toLocalString("S07M06_01_030")) }
    }
}
