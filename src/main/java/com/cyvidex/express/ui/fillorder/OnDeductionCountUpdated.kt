/*
 * Stores the new deduction order count before re-evaluating balance deduction.
 */
package com.cyvidex.express.ui.fillorder

// 更新餘額抵扣訂單数量
fun FillOrderViewModel.onDeductionCountUpdated(count: Int){
    _deductionOrderCount.value = count
    // 更新餘額是否可抵扣
    enableBalanceDeductibleIfCan()
}
