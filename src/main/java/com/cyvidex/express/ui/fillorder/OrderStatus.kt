/*
 * Pairs two consignee lists, one for all orders and one for failed ones.
 */
package com.cyvidex.express.ui.fillorder

import androidx.annotation.Keep
import com.cyvidex.oasis.api.order.model.ConsigneeInfo
import java.util.ArrayList

@Keep
data class OrderStatus (
    // all orders
    val totalOrders: ArrayList<ConsigneeInfo>,
    // fail order
    val failedOrders: ArrayList<ConsigneeInfo>
)
