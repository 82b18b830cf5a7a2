/*
 * Keeps a paged list of saved bank cards and starts card binding for the payment settings screen.
 * refresh and loadMore pick a page number and pass it to getBankCardList, which merges each
 * successful page into lists and publishes a snapshot to bankCards. After every load it sets
 * noMoreData from the last page info it holds. bindCard requests a STRIPE binding and posts the
 * response to bindCard.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.BankCardResponse
import com.cyvidex.oasis.api.flash.model.BindCardResponse
import com.cyvidex.pay.domain.BindCardUseCase
import com.cyvidex.pay.domain.GetBankCardListUseCase

class PaymentSettingsViewModel(
    private val getBankCardListUseCase: GetBankCardListUseCase,
    private val bindCardUseCase: BindCardUseCase
) : BaseViewModel() {

    /**
     * Paging info from the last successful load; loadMore reads it to choose the next page.
     */
    private var pageInfo: PageInfo? = null

    private val _bindCard: MutableLiveData<BindCardResponse> = MutableLiveData()
    val bindCard: LiveData<BindCardResponse> = _bindCard

    /**
     * Cards gathered across every page loaded since the last page-1 response.
     */
    private val lists: ArrayList<BankCardResponse> = arrayListOf()
    private val _bankCards: MutableLiveData<List<BankCardResponse>> = MutableLiveData()
    val bankCards: LiveData<List<BankCardResponse>> = _bankCards
    private val _noMoreData: MutableLiveData<Boolean> = MutableLiveData()
    val noMoreData: LiveData<Boolean> = _noMoreData

    private var currentPage = 1

    private fun getBankCardList(page: Int, showCount: Int = 10) {
        handleResult(block = {
            getBankCardListUseCase.getBankCardList(page, showCount)
        }, onFinished = { result ->
            if (result is Result.Success) {
                pageInfo = result.data?.second
                val list = result.data?.first ?: emptyList()
                // The list is cleared only when the server reports page 1, so a refresh replaces
                // old cards and later pages append.
                if (pageInfo?.currentPage == 1) {
                    lists.clear()
                }
                if (list.isNotEmpty()) {
                    lists.addAll(list)
                }
                // Posts a copy, so later additions to lists do not change a list observers already
                // hold.
                _bankCards.value = lists.toList()
            } else {
                handleError(result)
            }
            pageInfo?.let {
                // Example: 25 cards in total with 10 per page gives false on page 2 (25 <= 20
                // fails) and true on page 3 (25 <= 30). After a failed call it uses the previous
                // page info.
                _noMoreData.value =
                    it.totalResult <= it.currentPage * it.showCount
            }

        })
    }

    fun bindCard() {
        handleResult(block = {
            bindCardUseCase.bindCard("STRIPE")
        }, onFinished = { result ->
            if (result is Result.Success) {
                _bindCard.value = result.data
            } else {
                handleError(result)
            }
        }, needLoading = true)
    }

    fun loadMore() {
        // Takes the next page from the last reported page, or page 1 if no page has loaded yet.
        currentPage = pageInfo?.let { it.currentPage + 1 } ?: 1
        getBankCardList(currentPage)
    }

    fun refresh() {
        currentPage = 1
        getBankCardList(currentPage)
    }
}
