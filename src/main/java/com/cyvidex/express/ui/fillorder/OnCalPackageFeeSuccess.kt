/*
 * Ends loading, stores the fetched fee and flags success before the consignee list is re-emitted
 * and the button is rechecked.
 */
package com.cyvidex.express.ui.fillorder

import com.cyvidex.core.event.Event
import com.cyvidex.oasis.api.order.model.CalPackageFee

// 批量获取单个包裹运费成功
fun FillOrderViewModel.onCalPackageFeeSuccess(calPackageFee: CalPackageFee, ){
    _loadingState.value = Event(false)
    _calPackageFee.value = calPackageFee
    _calculateResult.value = true
    // 重新赋值以触发收件人列表的观察者更新
    _consigneeInfoList.value = _consigneeInfoList.value
    // 检测是否可下一步
    checkButtonEnable()
}
