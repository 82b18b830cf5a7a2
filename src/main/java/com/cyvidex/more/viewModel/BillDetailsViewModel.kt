/*
 * Fetches finance records one page at a time, keeps every page loaded so far, and republishes them
 * merged into one entry per month. Both loadMore and refresh choose a page number and call the
 * private fetch, which hands a request block and an onFinished callback to handleResult. The page
 * info reported back with each result decides both whether the stored list is reset and which page
 * loadMore asks for next.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.more.domain.GetFinanceListUseCase
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.Finance
import com.cyvidex.oasis.api.flash.model.FinanceDetail

class BillDetailsViewModel(
    private val getFinanceListUseCase: GetFinanceListUseCase
) :
    BaseViewModel() {
    /**
     * Last page info from a successful response; it stays unchanged after a failure.
     */
    private var pageInfo: PageInfo? = null
    /**
     * Raw records from every page loaded since the last reset to page 1.
     */
    private val lists: MutableList<Finance> = mutableListOf()

    private val _financeList = MutableLiveData<List<Finance>>()
    val financeList: LiveData<List<Finance>> = _financeList

    private val _noMoreData = MutableLiveData<Boolean>()
    val noMoreData: LiveData<Boolean> = _noMoreData

    private var currentPage = 1

    private fun getWithdrawalList(currentPage: Int, showCount: Int = 10) {
        handleResult(
            block = {
                getFinanceListUseCase.getFinanceList(
                    currentPage,
                    showCount
                )
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    pageInfo = result.data?.second
                    val newData = result.data?.first ?: emptyList()
                    // The reset depends on the page number the server reports, not the one
                    // requested, so a refresh replaces the list rather than appending to it.
                    if (pageInfo?.currentPage == 1) {
                        lists.clear()
                    }
                    if (newData.isNotEmpty()) {
                        lists.addAll(newData)
                    }
                    val financeList = mutableListOf<Finance>()
                    // Group the list items by month
                    val groupedByMonth: Map<String?, List<Finance>> = lists.groupBy { it.month }

                    for (group in groupedByMonth) {
                        val newFinance = Finance()
                        val financeDataList = mutableListOf<FinanceDetail>()
                        // Month, currency, revenue and expenditure are overwritten by each record,
                        // so the last record in the group wins; only the detail lists are joined.
                        // For example, two records for one month with 3 and 2 details give one
                        // entry with 5 details.
                        group.value.forEach {
                            newFinance.month = it.month
                            newFinance.billCurrency = it.billCurrency
                            newFinance.totalRevenue = it.totalRevenue
                            newFinance.totalExpenditure = it.totalExpenditure
                            it.clientFinanceListDTOS?.let { details ->
                                financeDataList.addAll(details)
                            }
                        }
                        newFinance.clientFinanceListDTOS = financeDataList
                        financeList.add(newFinance)
                    }

                    _financeList.value = financeList.toList()
                } else {
                    handleError(result)
                }

                pageInfo?.let {
                    // This also runs after a failure, using the earlier page info. For example, 25
                    // results with 10 per page give false on page 2 (25 > 20) and true on page 3
                    // (25 <= 30).
                    _noMoreData.value = it.totalResult <= it.currentPage * it.showCount
                }
            }
        )
    }

    fun loadMore() {
        // The next page comes from the last reported page, so the first call without page info
        // loads page 1.
        currentPage = if (pageInfo?.currentPage != null) pageInfo?.currentPage!! + 1 else 1
        getWithdrawalList(currentPage)
    }

    fun refresh() {
        currentPage = 1
        getWithdrawalList(currentPage)
    }
}
