/*
 * Feeds the order details screen. It fetches track details for a waybill number, checks whether
 * collection on delivery is enabled, and reports whether the logged-in user's country is "MEX".
 * Both fetches use handleResult, with the use-case call as block and LiveData updates in
 * onFinished. The user is read again from loggedUseCase on every access, not stored.
 */
package com.cyvidex.track.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.GetTrackDetailsUseCase
import com.cyvidex.core.domain.IsOpenCODUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.TrackDetails
import com.cyvidex.oasis.api.login.model.LoggedInUser

/**
 * 订单详情页面数据
 */
class OrderDetailsViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val getTrackDetailsUseCase: GetTrackDetailsUseCase,
    private val isOpenCODUseCase: IsOpenCODUseCase
) : BaseViewModel() {

    private val _trackDetails = MutableLiveData<TrackDetails>()
    val trackDetails: LiveData<TrackDetails> = _trackDetails

    private val _isOpenCod = MutableLiveData<Boolean>()
    val isOpenCod: LiveData<Boolean> = _isOpenCod

    // 获取当前登录用户的信息
    private val loggedInUser: LoggedInUser?
        get() = loggedUseCase.getLoggedInUser()

    /**
     * @description 检测 是否开通了代收
     * */
    fun checkIsOpenCod() {
        handleResult(block = {
            isOpenCODUseCase.isOpenCOD()
        }, onFinished = { result ->
            when (result) {
                is Result.Success -> {
                    // A null flag counts as enabled, and so does any failed call below. isOpenCod
                    // is false only when the call succeeds with data equal to false.
                    _isOpenCod.value = result.data ?: true
                }
                else -> {
                    _isOpenCod.value = true
                }
            }
        })
    }

    /**
     * Returns false when no user is logged in, because a null country never equals "MEX".
     */
    fun isMexico() = loggedInUser?.country == "MEX"

    /**
     * @description 获取运单详情数据
     * */
    fun getTrackDetails(waybillNo: String) {
        // On failure trackDetails keeps its earlier value and only handleError runs. A success
        // with null data publishes null.
        handleResult(block = {
            getTrackDetailsUseCase.getTrackDetails(waybillNo)
        }, onFinished = { result ->
            when (result) {
                is Result.Success -> _trackDetails.value = result.data
                else -> handleError(result)
            }
        })
    }
}
