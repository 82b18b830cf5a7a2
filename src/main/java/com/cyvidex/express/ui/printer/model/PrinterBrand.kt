/*
 * Pairs a drawable icon resource id with a string name resource id.
 */
package com.cyvidex.express.ui.printer.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PrinterBrand(@DrawableRes val brandIconRes: Int, @StringRes val brandNameRes: Int)
