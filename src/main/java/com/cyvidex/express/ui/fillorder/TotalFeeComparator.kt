/*
 * Casts each element to CalPackageFee and compares totalFee strings as floats, so a sorted list
 * runs from lowest fee up.
 */
package com.cyvidex.express.ui.fillorder

import com.cyvidex.core.utils.StringUtils
import com.cyvidex.oasis.api.order.model.CalPackageFee
import java.util.Comparator

/**
 * 运费排序，由小到大
 */
class TotalFeeComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
       val tf1 = StringUtils.toFloat((o1 as CalPackageFee).totalFee)
       val tf2 = StringUtils.toFloat((o2 as CalPackageFee).totalFee)
        // The comparison is numeric: "3" sorts before "12.5", unlike string order.
        return compareValues(tf1, tf2)
    }

}
