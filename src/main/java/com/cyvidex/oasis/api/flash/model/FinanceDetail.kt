/*
 * Holds one balance-change record; every field is nullable, so any value absent from the source
 * stays null.
 */
package com.cyvidex.oasis.api.flash.model

/**
 * The three balances are Double, while accountBalance is kept as text.
 */
data class FinanceDetail(
	val billCurrency: String?,
	val bizDate: Long?,
	val createDate: String?,
	val bizType: Int?,
	val inOrOut: Int?,
	val beforeBalance: Double?,
	val currentBalance: Double?,
	val afterBalance: Double?,
	val inOrOutName: String?,
	val bizTypeName: String?,
	val accountBalance: String?
)
