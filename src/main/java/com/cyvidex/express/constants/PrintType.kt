/*
 * Integer print states for an order: 0 is pending, 1 printed.
 */
package com.cyvidex.express.constants

object PrintType {

    /**
     * 待打印
     */
    const val PENDING_PRINT = 0

    /**
     * 已打印
     */
    const val PRINTED = 1
}
