/*
 * Backs a message screen: it loads paged message lists and message counts, deletes messages and
 * clears read state through the three use cases, and publishes each outcome as LiveData. The
 * paging position comes from pageInfo, taken from the last successful list response. loadMore
 * requests the page after it, and refresh starts again at page 1. Loaded pages build up in lists,
 * which is republished after every load. A successful clear posts a count refresh event and
 * reloads page 1.
 */
package com.cyvidex.oasis.push.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.event.DeleteSelectEvent
import com.cyvidex.core.event.RefreshMsgCountEvent
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.model.MessageCountResponse
import com.cyvidex.oasis.api.message.model.MessageRequest
import com.cyvidex.oasis.api.message.model.MessageResponse
import com.cyvidex.oasis.push.domain.ClearReadStateUseCase
import com.cyvidex.oasis.push.domain.GetMsgCountUseCase
import com.cyvidex.oasis.push.domain.GetMsgListUseCase
import com.cyvidex.oasis.resource.toLocalString
import org.greenrobot.eventbus.EventBus

/**
 * description:Message ViewModel
 *
 */
class MessageViewModel(
    private val getMsgCountUseCase: GetMsgCountUseCase,
    private val getMsgListUseCase: GetMsgListUseCase,
    private val clearReadStateUseCase: ClearReadStateUseCase
) : BaseViewModel() {
    /**
     * Replaced on every successful list load, and may become null. loadMore uses it to pick the
     * next page, and the noMoreData check reads it.
     */
    private var pageInfo:PageInfo?=null

    private val _deleteStatus = MutableLiveData<Boolean>()
    val deleteStatus: LiveData<Boolean> = _deleteStatus
    private val _msgCountState = MutableLiveData<MessageCountResponse?>()
    val msgCountState: LiveData<MessageCountResponse?> = _msgCountState

    private val _clearReadState = MutableLiveData<String?>()
    val clearReadState: LiveData<String?> = _clearReadState

    /**
     * Holds the items from every page loaded since the last reset. Observers get a copy, so later
     * appends never change a list already posted.
     */
    private val lists = mutableListOf<MessageResponse>()
    private val _messages = MutableLiveData<List<MessageResponse>>()
    val messages: LiveData<List<MessageResponse>> = _messages

    private val _noMoreData = MutableLiveData<Boolean>()
    val noMoreData: LiveData<Boolean> = _noMoreData

    private var currentPage = 1
    private val _loadMore = MutableLiveData<Boolean>()
    val loadMore: LiveData<Boolean> = _loadMore

    private fun getMessageList(
        msgType: Int,
        page: Int,
        showCount: Int = 10,
        showLoading: Boolean = false,
        loadMore: Boolean,
    ) {
        handleResult(showLoading, block = {
            getMsgListUseCase.getMsgList(
                MessageRequest(msgType, page, showCount)
            )
        }, onFinished = {messageResult ->
            when (messageResult) {
                is Result.Success -> {
                    val result: Pair<List<MessageResponse>, PageInfo?>? = messageResult.data
                    pageInfo = result?.second
                    // A null result or a missing list counts as an empty page. Existing items
                    // stay, but the list is still republished.
                    val list = result?.first?: emptyList<MessageResponse>()
                    // The list is reset when page 1 was requested or the server reports page 1.
                    if (page == 1 || pageInfo?.currentPage == 1) {
                        lists.clear()
                        // Sent only when the list is reset, not when a page is appended.
                        EventBus.getDefault().post(DeleteSelectEvent("notSelect"))
                    }
                    // Tells observers whether this delivery appends a page (true) or replaces the
                    // list (false).
                    _loadMore.value = loadMore
                    if (list.isNotEmpty()) {
                        lists.addAll(list)
                    }
                    _messages.value = lists.toList()
                }

                else -> {
                    handleError(messageResult)
                }
            }
            when (pageInfo) {
                null -> {}
                else -> {
                    with(pageInfo!!) {
                        // This also runs after a failed load, using the pageInfo from the previous
                        // success. For example, totalResult 25 with showCount 10 gives false on
                        // page 2 (25 <= 20) and true on page 3 (25 <= 30).
                        _noMoreData.value = totalResult <= currentPage * this.showCount
                    }
                }
            }

        })
    }

    fun clearReadState(ids: List<String>? = null, readAll: Boolean? = null, msgType: Int) {
        handleResult(block = { clearReadStateUseCase.clearReadState(ids, readAll,msgType) }, onFinished = {
            when (it) {
                is Result.Success -> {
                    EventBus.getDefault().post(RefreshMsgCountEvent())
                    // Reloads from page 1 so the list shows the new read state.
                    refresh(msgType)
                    _clearReadState.value =
                        "S07M03_04_091".toLocalString()
                }

                else -> handleError(it) { this@MessageViewModel._errorData.value = "S07M03_04_092".toLocalString() }
            }
        })
    }

    fun deleteMsg(ids: List<Long>) {
        handleResult(block = { getMsgCountUseCase.msgDelete(ids) }, onFinished = {
            when (it) {
                is Result.Success -> {
                    _deleteStatus.value = true
                }

                else -> {
                    // Any non-success result reports false, without calling handleError.
                    _deleteStatus.value = false
                }
            }
        })
    }

    fun getMsgCount() {
        handleResult(block = { getMsgCountUseCase.getMsgCount() }, onFinished = {
            when (it) {
                is Result.Success -> _msgCountState.value = it.data
                else -> handleError(it)
            }
        })
    }


    fun loadMore(msgType: Int, showLoading: Boolean = false) {
        // If the last page was 2, this requests page 3. With no pageInfo yet, or after a response
        // without one, it requests page 1, which also resets the list.
        val nextPage = pageInfo?.let { it.currentPage + 1 } ?: 1
        currentPage = nextPage
        getMessageList(msgType, nextPage, showLoading = showLoading, loadMore = true)
    }

    fun refresh(msgType: Int, showLoading: Boolean = false) {
        currentPage = 1
        getMessageList(msgType, 1, showLoading = showLoading, loadMore = false)
    }

}
