/*
 * Shows the list of printed labels driven by PrintedListViewModel: setupView wires
 * pull-to-refresh, load-more and a reload button, each calling getPrintLabelList with its own
 * mode, and setupViewModel maps loading, prompts, errors and items onto spinners, toasts, an error
 * panel and the adapter. showErrorIfNeed shows either the error panel or the refresh layout, never
 * both. A true refreshState from the shared PrintLabelListViewModel triggers a first-load request.
 * onCreateView must bind the layout before setupView and setupViewModel, since both use binding.
 */
package com.cyvidex.express.ui.printlabel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvidex.core.ui.BaseFragment
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.R
import com.cyvidex.express.databinding.FragmentPrintedListBinding
import com.cyvidex.express.ui.printlabel.adapter.PrintedListAdapter
import com.cyvidex.oasis.resource.StringsKt
import com.cyvidex.oasis.statistic.StatisticSdk

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrintedListFragment : BaseFragment() {

    private lateinit var binding: FragmentPrintedListBinding

    private val printedListViewModel by viewModel<PrintedListViewModel>()
    private val printLabelListViewModel by sharedViewModel<PrintLabelListViewModel>()

    private val statisticSdk: StatisticSdk by inject()

    private val printedListAdapter = PrintedListAdapter(statisticSdk)

    @SuppressLint("ResourceAsColor")
    private fun setupView() {
        // Pull-to-refresh is handled by layoutRefresh, so this layout only provides load-more.
        binding.layoutLoadMore.setEnableRefresh(false)
        // 1: first load, 2: pull to refresh, 3: load more
        binding.layoutLoadMore.setOnLoadMoreListener {
            printedListViewModel.getPrintLabelList(3)
        }
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = printedListAdapter

        binding.layoutError.reload.setOnClickListener {
            printedListViewModel.getPrintLabelList(1)
        }
        binding.layoutRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), com.cyvidex.core.R.color.color_primary)
        )
        binding.layoutRefresh.setOnRefreshListener {
            printedListViewModel.getPrintLabelList(2)
        }
    }

    private fun setupViewModel() {
        // Any loading change, true or false, also stops the pull-to-refresh spinner and the
        // load-more footer, so neither keeps spinning after a request ends.
        printedListViewModel.dataLoading.observe(viewLifecycleOwner) {
            if (it) {
                showLoading(true)
            } else {
                hideLoading()
            }
            binding.layoutRefresh.isRefreshing = false
            binding.layoutLoadMore.finishLoadMore()
        }
        printedListViewModel.prompt.observe(viewLifecycleOwner) {
            // The toast is skipped when the fragment has no activity.
            activity?.let { activity -> ToastUtils.show(activity.applicationContext, it) }
        }
        printedListViewModel.promptRes.observe(viewLifecycleOwner) {
            activity?.let { activity -> ToastUtils.show(activity.applicationContext, it) }
        }
        printedListViewModel.errorData.observe(viewLifecycleOwner) {
            showErrorIfNeed(isError = true, msg = it, iconRes = com.cyvidex.core.R.mipmap.ic_maintenancing)
        }
        printedListViewModel.items.observe(viewLifecycleOwner) {
            // A null or empty result is shown as an empty state in the error panel, which hides
            // the list; the adapter keeps its previous items.
            if (it.isNullOrEmpty()) {
                showErrorIfNeed(
                    isError = true,
                    msg = StringsKt.toLocalString("S07M08_01_024"),
                    iconRes = com.cyvidex.core.R.mipmap.ic_empty
                )
            } else {
                showErrorIfNeed(isError = false)
                printedListAdapter.setItems(it)
            }
        }
        printLabelListViewModel.refreshState.observe(viewLifecycleOwner) {
            // refreshState starts as false, so its first delivery does not load; the initial load
            // is the call at the end of this method.
            if (it == true) {
                printedListViewModel.getPrintLabelList(1)
            }
        }

        printedListViewModel.getPrintLabelList(1)
    }

    private fun showErrorIfNeed(isError: Boolean, msg: String = "", @DrawableRes iconRes: Int? = null) {
        if (isError) {
            binding.layoutError.layoutError.visibility = View.VISIBLE
            binding.layoutError.reload.text = StringsKt.toLocalString("S07M08_01_003")
            binding.layoutError.tvError.text = msg
            iconRes?.let {
                binding.layoutError.errorIcon.setImageResource(iconRes)
            } ?: run {
                binding.layoutError.errorIcon.setImageDrawable(null)
            }
            binding.layoutRefresh.visibility = View.GONE
        } else {
            // The icon is left as it is here, since the panel is hidden.
            binding.layoutError.layoutError.visibility = View.GONE
            binding.layoutError.tvError.text = ""
            binding.layoutRefresh.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_printed_list, null)
        binding = FragmentPrintedListBinding.bind(view)
        setupView()
        setupViewModel()

        return view
    }
}
