/*
 * Stateless checks for email, phone, captcha and password input, each answering false rather than
 * throwing on null or empty values; phone length limits come from the caller.
 */
package com.cyvidex.core.utils

import android.util.Patterns

object RegexUtils {

    fun isValidEmail(email: String?): Boolean {
        return !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * A null maxLength always fails; for countryTag "MAS" any length from 1 to maxLength passes (7
     * digits with limit 8 is valid), while any other tag needs exactly maxLength characters.
     */
    fun isValidPhone(countryTag: String?, phone: String, maxLength: Int?): Boolean {
        return maxLength?.let {
            if (countryTag == "MAS") {
                phone.length in 1..it
            } else {
                phone.length == it
            }
        } ?: false
    }

    fun isValidPhoneForEdit(phone: String, maxLength: Int): Boolean {
        return phone.length in 1..maxLength
    }

    fun isValidCaptcha(captcha: String?): Boolean {
        return !captcha.isNullOrEmpty() && captcha.length == 6
    }

    // Default rule: at least 8 non-blank characters, not only digits, not only letters,
    // not only special characters, and no Chinese characters
    fun checkPassword(
        regex: String = "^(?!^\\d+$)(?!^[A-Za-z]+$)(?!^[^A-Za-z0-9]+$)(?!^.*[\\u4E00-\\u9FA5].*$)^\\S{8,}$",
        password: String
    ): Boolean {
        var hasResult = false
        if (Regex(regex).matches(password)) {
            hasResult = true
        }
        return hasResult
    }

}
