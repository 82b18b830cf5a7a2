/*
 * Emits a one-shot Event(true) while package fees are being calculated; applyCalPackageFee clears
 * it.
 */
package com.cyvidex.express.ui.modify_order

import com.cyvidex.core.event.Event

internal fun ModifyOrderViewModel.showCalPackageFeeLoading() {
    // 计算包裹费用中
    _loadingState.value = Event(true)
}
