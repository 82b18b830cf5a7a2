package com.cyvidex.core.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegexUtilsTest {
    // the app starts Koin for each test; its modules load once per process (by lazy)
    @After fun tearDown() = stopKoin()

    @Test
    fun phoneLengthRulesDependOnTheCountry() {
        assertTrue(RegexUtils.isValidPhone("MEX", "5512345678", 10))
        assertFalse(RegexUtils.isValidPhone("MEX", "551234567", 10))
        assertTrue(RegexUtils.isValidPhone("MAS", "1234567", 9))
        assertFalse(RegexUtils.isValidPhone("MAS", "", 9))
        assertFalse(RegexUtils.isValidPhone("MEX", "5512345678", null))
        assertTrue(RegexUtils.isValidPhoneForEdit("123", 10))
        assertFalse(RegexUtils.isValidPhoneForEdit("", 10))
    }

    @Test
    fun emailCaptchaAndPasswordRules() {
        assertTrue(RegexUtils.isValidEmail("ann@example.com"))
        assertFalse(RegexUtils.isValidEmail("ann@"))
        assertFalse(RegexUtils.isValidEmail(null))
        assertTrue(RegexUtils.isValidCaptcha("123456"))
        assertFalse(RegexUtils.isValidCaptcha("12345"))
        assertTrue(RegexUtils.checkPassword(password = "abc12345"))
        assertFalse(RegexUtils.checkPassword(password = "12345678"))
        assertFalse(RegexUtils.checkPassword(password = "abcdefgh"))
        assertFalse(RegexUtils.checkPassword(password = "ab1!"))
        assertFalse(RegexUtils.checkPassword(password = "abc 12345"))
        assertFalse(RegexUtils.checkPassword(password = "abc1234中"))
    }
}
