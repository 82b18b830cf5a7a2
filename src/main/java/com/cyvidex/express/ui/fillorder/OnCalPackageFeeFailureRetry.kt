/*
 * Retry path of a failed fee calculation; its state changes match onCalPackageFeeFailure, ending
 * with checkButtonEnable.
 */
package com.cyvidex.express.ui.fillorder

import com.cyvidex.core.event.Event
import com.cyvidex.oasis.resource.toLocalString

// 下单运费计算失败
fun FillOrderViewModel.onCalPackageFeeFailureRetry(){
    _loadingState.value = Event(false)
    _calPackageFee.value = null
    _calculateResult.value = false
    _errorData.value = toLocalString("S07M05_01_040")
    checkButtonEnable()
}
