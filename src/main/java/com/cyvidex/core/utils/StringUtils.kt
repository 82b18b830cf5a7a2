/*
 * Null-tolerant helpers: an emptiness check, number parsing that trims the text and falls back to
 * 0, and half-up rounding through BigDecimal.
 */
package com.cyvidex.core.utils

import java.math.BigDecimal
import java.math.RoundingMode

object StringUtils {

    fun isEmpty(str: CharSequence?): Boolean {
        return str == null || str.isEmpty()
    }

    /**
     * Null, blank or unparsable text counts as 0.
     */
    fun toFloat(str: String?): Float {
        return str?.trim()?.toFloatOrNull() ?: 0f
    }

    fun toDouble(str: String?): Double {
        return str?.trim()?.toDoubleOrNull() ?: 0.0
    }

    fun toInt(str: String?): Int {
        return str?.trim()?.toIntOrNull() ?: 0
    }

    /**
     * Rounds half up to [scale] decimals, e.g. round(1.235f, 2) = 1.24.
     */
    fun round(value: Float, scale: Int = 2): Float {
        // Building the BigDecimal from the float's text rounds the decimal the float prints as:
        // 1.005f is stored just below 1.005, but its text is "1.005", so it rounds to 1.01 rather
        // than 1.00.
        return BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).toFloat()
    }

    /**
     * The double is rounded at full precision and then narrowed, so the result can differ slightly
     * from the decimal.
     */
    fun round(value: Double, scale: Int = 2): Float {
        return BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).toFloat()
    }
}
