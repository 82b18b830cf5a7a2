/*
 * Orders fee results by totalFee parsed as a float, so "8" sorts before "12.5". Each element is
 * cast to CalPackageFee.
 */
package com.cyvidex.express.ui.modify_order

import com.cyvidex.core.utils.StringUtils
import com.cyvidex.oasis.api.order.model.CalPackageFee

class ModifyOrderViewModelTotalFeeComparator<T> : Comparator<T> {
    /**
     * 按总费用比较
     */
    override fun compare(t: T, t1: T): Int {
        return compareValues(StringUtils.toFloat((t as CalPackageFee).totalFee), StringUtils.toFloat((t1 as CalPackageFee).totalFee))
    }

}
