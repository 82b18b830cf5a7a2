/*
 * Handles a package fee result. Loading is cleared first. A non-null fee is stored and marked
 * successful, while null clears the fee, marks failure and shows a localized prompt. In both cases
 * the confirm button is rechecked afterwards against the updated values.
 */
package com.cyvidex.express.ui.modify_order

import com.cyvidex.core.event.Event
import com.cyvidex.oasis.api.order.model.CalPackageFee
import com.cyvidex.oasis.resource.toLocalString

/**
 * @aria.body.desc 处理合计费用计算后数据，
 */
internal fun ModifyOrderViewModel.applyCalPackageFee(calPackage: CalPackageFee?) {

    _loadingState.value = Event(false)
    if (calPackage != null) {
        calPackageFee.value = calPackage
        calculateResult.value = true
        // 重新设置相同的值以通知观察者
        val consigneeInfoList = consigneeInfoList.value
        // Assigning the same list again makes the consignee observers run once more, now with the
        // fee set.
        this.consigneeInfoList.value = consigneeInfoList
    } else {
        calPackageFee.value = null
        calculateResult.value = false
        _prompt.value = "S07M05_01_040".toLocalString()
    }

    // 检查确认按钮是否可用
    checkButtonEnable()

}
