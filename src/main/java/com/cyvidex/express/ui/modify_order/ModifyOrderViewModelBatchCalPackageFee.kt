/*
 * Stores the deduction order count and enables balance deduction only when the count is positive:
 * 0 gives false, 3 gives true.
 */
package com.cyvidex.express.ui.modify_order

/**
 * @aria.body.desc 更新抵扣订单数量
 */
internal fun ModifyOrderViewModel.updateDeductionOrderCount(
    deductionOrderNumber: Int
) {
    _deductionOrderCount.value = deductionOrderNumber
    // 扣账后是否可用
    _enableBalanceDeductible.value = deductionOrderNumber > 0
}
