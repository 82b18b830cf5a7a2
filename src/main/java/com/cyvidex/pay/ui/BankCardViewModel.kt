/*
 * Keeps a paged list of the user's bank cards for the UI and can start a card binding. refresh,
 * loadMore and showBankListIfCan each choose a page number and call getBankCardList. Its callback
 * merges the page into the private lists buffer, publishes a copy through bankCards and recomputes
 * noMoreData. loadMore reads pageInfo from an earlier response, so a first page should be
 * requested before it.
 */
package com.cyvidex.pay.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.flash.model.BankCardResponse
import com.cyvidex.oasis.api.flash.model.BindCardResponse
import com.cyvidex.pay.domain.BindCardUseCase
import com.cyvidex.pay.domain.GetBankCardListUseCase

class BankCardViewModel(
    private val getBankCardListUseCase: GetBankCardListUseCase,
    private val bindCardUseCase: BindCardUseCase
) : BaseViewModel() {

    private val _bindCard = MutableLiveData<BindCardResponse>()
    val bindCard: LiveData<BindCardResponse> = _bindCard

    /**
     * Collects cards across pages and is changed only in the callback. Observers get a copy, so
     * later appends don't alter a list they already hold.
     */
    private val lists: MutableList<BankCardResponse> = mutableListOf()

    // 银行卡列表
    private val _bankCards = MutableLiveData<List<BankCardResponse>>()
    val bankCards: LiveData<List<BankCardResponse>> = _bankCards

    /**
     * Paging state from the latest successful response. A failed request leaves it unchanged, so
     * noMoreData is then recomputed from the previous page.
     */
    private var pageInfo: PageInfo? = null

    private val _noMoreData = MutableLiveData<Boolean>()
    val noMoreData:LiveData<Boolean> = _noMoreData

    private val _hasDefaultCard = MutableLiveData<Boolean>()
    val hasDefaultCard:LiveData<Boolean> = _hasDefaultCard

    private var currentPage:Int = 1

    /**
     * 获取银行卡列表
     * @param page 页码
     * @param showCount 每页显示数量，默认为10
     */
    private fun getBankCardList(page: Int, showCount: Int = 10, needHasDefaultCardFlag: Boolean = false) {
        handleResult(
            block = { getBankCardListUseCase.getBankCardList(page, showCount) },
            onFinished = { result ->
                if (result is com.cyvidex.oasis.api.Result.Success) {
                    val newData = result.data
                    pageInfo = newData?.second
                    val list = newData?.first ?: emptyList()
                    pageInfo?.let {
                        // Page 1 starts a fresh list, so refreshing doesn't duplicate cards. Any
                        // other page is appended.
                        if (it.currentPage == 1) {
                            lists.clear()
                        }
                    }
                    if (!list.isNullOrEmpty()) {
                        lists.addAll(list)
                    }
                    _bankCards.value = lists.toList()
                    if (needHasDefaultCardFlag){
                        val bankCardResponse = lists.firstOrNull()
                        // True whenever at least one card was loaded. No field of the first card
                        // is checked.
                        _hasDefaultCard.value = bankCardResponse != null
                    }
                } else {
                    handleError(result)
                    if (needHasDefaultCardFlag){
                        _hasDefaultCard.value = false
                    }
                }
                pageInfo?.let {
                    // Example with totalResult 25 and showCount 10: page 2 gives 25 <= 20, which
                    // is false, and page 3 gives 25 <= 30, which is true.
                    _noMoreData.value = it.totalResult <= it.currentPage * it.showCount
                }
            }
        )
    }

    fun bindCard() {
        handleResult(
            needLoading = true,
            block = { bindCardUseCase.bindCard("STRIPE") },
            onFinished = { result ->
                if (result is com.cyvidex.oasis.api.Result.Success) {
                    _bindCard.value = result.data
                }else {
                    handleError(result)
                }
            })
    }

    fun loadMore(){
        // The next page comes from the page the server reported, not from currentPage. With no
        // response yet it falls back to page 1.
        currentPage = pageInfo?.currentPage?.plus(1) ?: 1
        getBankCardList(currentPage)
    }

    fun refresh(){
        currentPage = 1
        getBankCardList(currentPage)
    }

    fun showBankListIfCan(){
        currentPage = 1
        getBankCardList(currentPage, needHasDefaultCardFlag = true)
    }
}
