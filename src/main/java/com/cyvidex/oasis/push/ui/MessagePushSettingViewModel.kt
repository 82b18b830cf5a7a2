/*
 * Loads and saves push settings by running the two push-setting use cases through the base class's
 * handleResult. A successful load publishes the setting on pushSetting, and any non-success result
 * from either call goes to handleError. A successful save does not change pushSetting, so
 * observers see the new values only after getPushSetting runs again.
 */
package com.cyvidex.oasis.push.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.push.model.PushSetting
import com.cyvidex.oasis.push.domain.GetPushSettingUseCase
import com.cyvidex.oasis.push.domain.SavePushSettingUseCase

class MessagePushSettingViewModel(
    val getPushSettingUseCase: GetPushSettingUseCase,
    val savePushSettingUseCase: SavePushSettingUseCase
) : BaseViewModel() {

    /**
     * Stays null until the first successful load and keeps its last value when a later load fails.
     */
    private val _pushSetting = MutableLiveData<PushSetting?>()
    val pushSetting: LiveData<PushSetting?> = _pushSetting


    fun savePushSetting(consignorCode: Int, consigneeCode: Int, doNotDisturb: Boolean, complaintOffset: Boolean){
        handleResult(
            block = {
                savePushSettingUseCase.savePushSetting(consignorCode, consigneeCode, doNotDisturb, complaintOffset)
            }, onFinished = { result ->
                if (result !is Result.Success) {
                    handleError(result)
                }
            }
        )
    }

    fun getPushSetting(){
        handleResult(
            block = {
                getPushSettingUseCase.getPushSetting()
            }, onFinished = { result ->
                if (result is Result.Success) {
                    // LiveData's value setter must run on the main thread, so onFinished has to be
                    // invoked there.
                    _pushSetting.value = result.data
                } else {
                    handleError(result)
                }
            }
        )
    }
}
