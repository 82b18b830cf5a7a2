/*
 * Looks up waybill tracking details and keeps a most-recent-first list of past waybill numbers.
 * Each public method hands its work to the inherited handleResult, whose callback publishes the
 * outcome. Tracking details go to trackDetails and error messages go to _errorData. The history
 * list is read from and written back through getHistoriesUseCase.histories, and the resulting list
 * is published to waybillNos.
 */
package com.cyvidex.home.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.GetTrackDetailsUseCase
import com.cyvidex.home.domain.GetHistoriesUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.TrackDetails

class SearchHistoryViewModel(
    private val getTrackDetailsUseCase: GetTrackDetailsUseCase,
    private val getHistoriesUseCase: GetHistoriesUseCase
) : BaseViewModel() {
    //追踪结果
    private val _trackDetails = MutableLiveData<TrackDetails>()
    val trackDetails: LiveData<TrackDetails> get() = _trackDetails

    //缓存数据
    private val _waybillNos = MutableLiveData<List<String>>()
    val waybillNos: LiveData<List<String>> get() = _waybillNos

    //查询运单追踪详情
    fun search(waybillNo: String) {
        handleResult(true, block = {
            getTrackDetailsUseCase.getTrackDetails(waybillNo)
        }) { result: Result<TrackDetails?> ->
            if (result is Result.Success) {
                _trackDetails.value = result.data
            } else {
                // Any result that is not Success is treated as Result.Error, and only its
                // exception message is published.
                _errorData.value = (result as Result.Error).exception.message
            }
        }
    }

    /**
     * 更新缓存
     * */
    fun updateHistories(waybillNo: String) {
        // Removing the number before inserting it at index 0 keeps entries unique and moves a
        // repeated search to the front. For example, ["B","A"] searched with "A" becomes
        // ["A","B"]. The list is never trimmed, so it grows with each new number.
        handleResult(block = {
            val histories: ArrayList<String> = getHistoriesUseCase.histories
            if (histories.contains(waybillNo)) {
                histories.remove(waybillNo)
            }
            histories.add(0,waybillNo) // 添加新的最新查询
            getHistoriesUseCase.histories = histories // 保存更新后的历史记录
            histories
        }) {
            _waybillNos.value = it
        }
    }

    /*加载缓存*/
    fun getHistories() {
        handleResult(block = {
            getHistoriesUseCase.histories
        }) {
            // toList publishes a read-only List rather than the use case's ArrayList itself.
            _waybillNos.value = it.toList()
        }
    }
    /*清空*/
    fun clearHistories() {
        // Clearing stores a new empty ArrayList instead of emptying the existing one.
        handleResult(block = {
            getHistoriesUseCase.histories = ArrayList()
        }) {
            _waybillNos.value = emptyList()
        }
    }

}
