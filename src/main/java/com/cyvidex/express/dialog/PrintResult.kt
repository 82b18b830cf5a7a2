/*
 * Holds the drawable resources and text shown by PrintDialog.
 */
package com.cyvidex.express.dialog

import androidx.annotation.DrawableRes

data class PrintResult(
    @DrawableRes
    val printLogoRes: Int,
    @DrawableRes
    val printResultLogRes: Int? = null,
    val printResult: String
)
