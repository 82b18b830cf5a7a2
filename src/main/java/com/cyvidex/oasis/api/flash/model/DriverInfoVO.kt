package com.cyvidex.oasis.api.flash.model

/**
 * 配送员信息
 */
data class DriverInfoVO(val driverCode: String?,
                        val driverName: String?,
                        val driverMobile: String?)
