/*
 * Lists shipment-count ranges, each with a label that shows its bounds using inequality signs.
 */
package com.cyvidex.login

enum class ShipmentCount(val desc: String) {
    N_LT_10("N<10"),
    N_GTE_10_AND_LT_50("10\u2264N<50"),
    N_GTE_50_AND_LT_100("50\u2264N<100"),
    N_GTE_100_AND_LT_500("100\u2264N<500"),
    N_GTE_500_AND_LT_1000("500\u2264N<1000"),
    N_GT_1000("N>1000"),
}
