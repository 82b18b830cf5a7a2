/*
 * String tags that tell fee handling whether an order is being placed or only estimated.
 */
package com.cyvidex.express.constants

object FeeScene {
    /**
     * 下单场景
     */
    const val ORDER = "order"

    /**
     * 预估费用场景
     */
    const val TRIAL = "trial"
}
