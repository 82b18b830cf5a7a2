/*
 * Shows a searchable, pageable list of saved contacts of one type and either hands a tapped
 * address back to the calling screen or opens it for editing. Intent extras set the contact type,
 * title and source page, and those values decide both the item-tap behaviour and whether the
 * editor offers delete. Every reload goes through the view model's refresh or loadMore with the
 * current type and search text, and the LiveData observers feed results into the adapter, the
 * pull-to-refresh layout and the status view. Extras must be read before the view is set up, and
 * observers are attached last.
 */
package com.cyvidex.address.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.address.databinding.AddressActivityAddressListBinding
import com.cyvidex.core.extension.goToEditAddress
import com.cyvidex.core.extension.goToEditMalaysiaAddress
import com.cyvidex.core.extension.goToEditMexicoAddress
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.StringUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reachable by this route path; a caller that expects a picked address reads it back under
 * ARG_ADDRESS with result code RESULT_CODE_ADDRESS.
 */
@Route(path = "/address/list")
class AddressListActivity : BaseActivity() {
    companion object {
        private const val TAG: String = "AddressListActivity"

        /**
         * Result code set together with the picked address just before the activity finishes.
         */
        const val RESULT_CODE_ADDRESS: Int = 100
        const val ARG_ADDRESS: String = "address"

        /**
         * The fill-order and modify-order values make a tapped row return its address, while the
         * two "more" values enable delete in the editor; any other or missing value does neither.
         */
        const val FROM_PAGE_MORE_MY_ADDRESS: String = "more_my_address"
        const val FROM_PAGE_MORE_CONSIGNEE: String = "more_consignee"
        const val FROM_PAGE_FILL_ORDER_CONSIGNOR: String = "fill_order_consignor"
        const val FROM_PAGE_FILL_ORDER_CONSIGNEE: String = "fill_order_consignee"
        const val FROM_PAGE_FILL_ORDER_MORE_CONSIGNEE: String = "fill_order_more_consignee"
        const val FROM_PAGE_MODIFY_ORDER_CONSIGNEE: String = "modify_order_consignee"
    }

    private lateinit var binding: AddressActivityAddressListBinding

    private val addressViewModel: AddressViewModel by viewModel()
    private val adapter = AddressAdapter()
    /**
     * Contact type kept as an enum ordinal; it is passed unchanged to every refresh, load-more,
     * editor launch and default update.
     */
    private var addressType: Int = ContactsType.CONSIGNEE.ordinal
    /**
     * Trimmed search text shared by every reload path (resume, typing, pull, retry, update), so
     * all of them fetch the same filtered list.
     */
    private var currentQuery: String = ""
    private var title: String? = null
    private var fromPage: String? = null

    private val statisticSdk: StatisticSdk by inject()

    /**
     * Stay null until the error layout is inflated, so toggleStatus uses safe calls on them.
     */
    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null

    override fun initRootView(): View {
        binding = AddressActivityAddressListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs before setupView because the title, adapter contact type and click handlers read
        // the values loaded here.
        setupIntentExtras()
        setupView()
        // Observers are attached after the adapter and refresh layout exist, since their callbacks
        // update both.
        setupViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first, so changes made in the edit screen show up
        // when the user comes back.
        addressViewModel.refresh(addressType, currentQuery)
    }


    private fun initStrings() {
        binding.etSearch.hint = toLocalString("S07M03_02_030")
        binding.btnCreate.text = "+ " + toLocalString("S07M03_02_007")
    }

    private fun setupButton() {
        binding.ivBack.setOnClickListener { finish() }
        binding.btnCreate.setOnClickListener {
            val title = toLocalString("S07M03_02_007")
            // The "MEX" and "MAS" values pick their own editor; any other value uses the generic
            // one, with the same type, title and source page passed.
            when (addressViewModel.getCurrentCountry()) {
                "MEX" -> {
                    goToEditMexicoAddress(addressType = addressType, title = title, fromPage = fromPage)
                }
                "MAS" -> {
                    goToEditMalaysiaAddress(addressType = addressType, title = title, fromPage = fromPage)
                }
                else -> {
                    goToEditAddress(addressType = addressType, title = title, fromPage = fromPage)
                }
            }
        }
    }

    private fun setupEditText() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on each change, so every keystroke starts a refresh; for example "  abc "
            // becomes "abc", shows the clear icon and refreshes with "abc", while whitespace-only
            // text becomes "", hides the icon and refreshes unfiltered.
            override fun afterTextChanged(s: Editable?) {
                val newQuery: String = s?.toString()?.trim() ?: ""
                if (newQuery.isNotEmpty()) {
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    binding.ivClear.visibility = View.GONE
                }
                currentQuery = newQuery
                addressViewModel.refresh(addressType, currentQuery)
            }
        })
        binding.ivClear.setOnClickListener {
            // Clearing the text fires afterTextChanged, which resets the query and reloads, so no
            // explicit refresh is needed here.
            binding.etSearch.setText("")
        }

    }

    private fun setupIntentExtras() {
        // Missing extra falls back to the consignee ordinal.
        addressType = intent.getIntExtra(
            "addressType",
            ContactsType.CONSIGNEE.ordinal
        )
        title = intent.getStringExtra("title")

        fromPage = intent.getStringExtra("fromPage")
        statisticFrom()
    }

    private fun setupResultAndFinish(address: Address) {
        val intent = Intent().apply {
            putExtra(ARG_ADDRESS, address)
        }
        setResult(RESULT_CODE_ADDRESS, intent)
        finish()
    }

    private fun setupTitle() {
        // Without a non-empty title extra the layout's own title text is kept.
        if (!StringUtils.isEmpty(title)) {
            binding.tvTitle.text = title
        }
    }

    private fun setupView() {
        initStrings()
        setupTitle()
        setupEditText()
        setupButton()

        // Starts in the loading state; the first items or error emission replaces it through
        // toggleStatus.
        binding.vStatus.showLoading()
        binding.vStatus.setOnErrorInflateListener { view ->
            btnRetry = view?.findViewById(com.cyvidex.core.R.id.btn_retry)
            tvErrorDesc = view?.findViewById(com.cyvidex.core.R.id.tv_error_desc)
        }

        // Country and contact type are copied to the adapter once, at setup.
        adapter.country = addressViewModel.getCurrentCountry()
        adapter.contactsType = addressType

        // On other source pages a tap does nothing; only the edit and set-default actions respond.
        adapter.onItemClick = { address ->
            if (fromPage == FROM_PAGE_FILL_ORDER_CONSIGNOR//填单页面点击
                || fromPage == FROM_PAGE_FILL_ORDER_CONSIGNEE//填单页面点击
                || fromPage == FROM_PAGE_FILL_ORDER_MORE_CONSIGNEE//填单页面点击
                || fromPage == FROM_PAGE_MODIFY_ORDER_CONSIGNEE//fillOrder的修改页面
            ) {
                setupResultAndFinish(address)
            }
        }
        // Sends a copy marked as default and forced to this screen's contact type; the list itself
        // is reloaded when updateOps emits.
        adapter.onItemSetDefaultClick = { address ->
            addressViewModel.updateAddress(
                address.copy(contactsType = addressType, defaultOption = 1)
            )
        }
        adapter.onItemEditClick = { address ->
            val title = toLocalString("S07M03_02_023")
            when (addressViewModel.getCurrentCountry()) {
                "MEX" -> {
                    // Delete is offered only when editing from the "more" address-book pages, not
                    // from the order pages that use this list as a picker.
                    val haveDeleteAction = fromPage == FROM_PAGE_MORE_MY_ADDRESS || fromPage == FROM_PAGE_MORE_CONSIGNEE
                    goToEditMexicoAddress(
                        addressType = addressType,
                        title = title,
                        fromPage = fromPage,
                        haveDeleteAction = haveDeleteAction,
                        address = address
                    )
                }
                "MAS" -> {
                    val haveDeleteAction = fromPage == FROM_PAGE_MORE_MY_ADDRESS || fromPage == FROM_PAGE_MORE_CONSIGNEE
                    goToEditMalaysiaAddress(
                        addressType = addressType,
                        title = title,
                        fromPage = fromPage,
                        haveDeleteAction = haveDeleteAction,
                        address = address
                    )
                }
                else -> {
                    val haveDeleteAction = fromPage == FROM_PAGE_MORE_MY_ADDRESS || fromPage == FROM_PAGE_MORE_CONSIGNEE
                    goToEditAddress(
                        addressType = addressType,
                        title = title,
                        fromPage = fromPage,
                        haveDeleteAction = haveDeleteAction,
                        address = address
                    )
                }
            }
        }

        binding.rvList.adapter = adapter


        // Pull-down restarts from the first page, and load-more fetches the next page, both with
        // the current query.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                addressViewModel.refresh(addressType, currentQuery)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                addressViewModel.loadMore(addressType, currentQuery)
            }
        })
    }

    private fun setupViewModel() {
        addressViewModel.loadingState.observe(this, getLoadingObserver())
        addressViewModel.errorData.observe(this) {
            // A null error is skipped, so clearing the error value shows nothing.
            if (it == null) return@observe
            ToastUtils.show(this, it)
            updateRefreshLayout()
            // The toast always appears, but toggleStatus swaps to the error view only when the
            // list is empty.
            toggleStatus(true, message = it)
        }

        addressViewModel.networkLost.observe(this) {
            // Spinners stop on any network emission; the error view and tips appear only when the
            // connection is reported lost.
            updateRefreshLayout()
            if (it) {
                toggleStatus(true, message = toLocalString(key = "S07M06_01_030"))
                showNetworkLostTips()
            }
        }

        addressViewModel.updateOps.observe(this) {
            // Any completed update reloads the list with the current type and query.
            addressViewModel.refresh(addressType, currentQuery)
        }

        addressViewModel.items.observe(this) {
            if (it == null) return@observe
            adapter.submitList(it)
            updateRefreshLayout()
            // Both an empty result and a non-empty one leave the error state, showing the empty
            // view or the list.
            toggleStatus(empty = it.isEmpty())
        }

        addressViewModel.noMoreData.observe(this) {
            if (it == null) return@observe
            // Tells the refresh footer whether further load-more calls can return anything.
            binding.refreshLayout.setNoMoreData(it)
        }

    }


    private fun statisticFrom() {
        // Every known source page is matched, but no page event is recorded for any of them
        when (fromPage) {
            FROM_PAGE_FILL_ORDER_CONSIGNOR -> {//填单页面寄件人
            }
            FROM_PAGE_FILL_ORDER_CONSIGNEE -> {//填单页面收件人
            }
            FROM_PAGE_MORE_MY_ADDRESS -> {
            }
            FROM_PAGE_MORE_CONSIGNEE -> {
            }
            FROM_PAGE_MODIFY_ORDER_CONSIGNEE -> {
            }
            FROM_PAGE_FILL_ORDER_MORE_CONSIGNEE -> {
            }
        }
    }

    /**
     * Error takes priority over empty; an error with items already shown changes nothing here,
     * leaving the list visible.
     */
    private fun toggleStatus(error: Boolean = false, message: String? = null, empty: Boolean = false) {
        if (error) {
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                // The listener is attached again on each error and replaces the last one; retry
                // shows loading and refreshes with the current type and query.
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    addressViewModel.refresh(addressType, currentQuery)
                }
                tvErrorDesc?.text = message ?: ""
            }
        } else if (empty) {
            binding.vStatus.showEmpty()
        } else {
            binding.vStatus.showContent()
        }
    }

    /**
     * Stops whichever spinner is running so a finished or failed request never leaves
     * pull-to-refresh or load-more spinning.
     */
    private fun updateRefreshLayout() {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        if (binding.refreshLayout.isLoading) {
            binding.refreshLayout.finishLoadMore()
        }
    }

}
