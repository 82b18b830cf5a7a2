/*
 * Groups a month, bill currency, revenue and expenditure totals and FinanceDetail rows, all
 * nullable and null by default.
 */
package com.cyvidex.oasis.api.flash.model

data class Finance(
        var month: String? = null,
        var billCurrency: String? = null,
        var totalRevenue: Double? = null,
        var totalExpenditure: Double? = null,
        var clientFinanceListDTOS: List<FinanceDetail>? = null
)
