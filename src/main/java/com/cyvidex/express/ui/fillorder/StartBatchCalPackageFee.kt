/*
 * Starting a batch only raises the loading flag; the success and failure handlers clear it.
 */
package com.cyvidex.express.ui.fillorder

import com.cyvidex.core.event.Event

// 开始批量计算
fun FillOrderViewModel.startBatchCalPackageFee(){
    _loadingState.value = Event(true)
}
