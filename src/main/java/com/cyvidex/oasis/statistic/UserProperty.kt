/*
 * Holds one user-property name, for the key argument of StatisticSdk.setUserProperty.
 */
package com.cyvidex.oasis.statistic

object UserProperty {
    const val SIGN_UP_METHOD = "sign_up_method"
}
