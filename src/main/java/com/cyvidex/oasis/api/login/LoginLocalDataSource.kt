/*
 * Stores a LoggedInUser field by field in the given SharedPreferences and rebuilds it on read.
 * setUser writes all sixteen values in one edit, getUser reads them back with null or -1 defaults,
 * and logout removes every key. The keys from the avatar onward are public constants, so they are
 * visible outside this class.
 */
package com.cyvidex.oasis.api.login

import android.content.SharedPreferences

import com.cyvidex.oasis.api.login.model.LoggedInUser

class LoginLocalDataSource(private val prefs: SharedPreferences) {

    /**
     * Each key string is the stored name, so renaming one leaves data saved under the old name
     * unreadable.
     */
    companion object {
        private const val KEY_ORG_ID = "KEY_ORG_ID"
        private const val KEY_USER_CODE = "KEY_USER_CODE"
        private const val KEY_USER_NAME = "KEY_USER_NAME"
        private const val KEY_USER_COUNTRY = "KEY_USER_COUNTRY"
        private const val KEY_USER_MOBILE = "KEY_USER_MOBILE"
        private const val KEY_USER_PHONE = "KEY_USER_PHONE"
        const val KEY_USER_AVATAR = "KEY_USER_AVATAR"
        const val KEY_USER_CLIENT_TYPE = "KEY_USER_CLIENT_TYPE"
        const val KEY_USER_GOOGLE_ADDRESS = "KEY_USER_GOOGLE_ADDRESS"
        const val KEY_USER_CALLING_CODE = "KEY_USER_CALLING_CODE"
        const val KEY_USER_REG_COUNTRY = "KEY_USER_REG_COUNTRY"
        const val KEY_USER_EMAIL = "KEY_USER_EMAIL"
        const val KEY_PHONE_LENGTH = "KEY_PHONE_LENGTH"
        const val KEY_APPROVAL_CS_TEL = "KEY_APPROVAL_CS_TEL"
        const val KEY_CURRENCY = "KEY_CURRENCY"
        const val KEY_REGISTER_VERIFY_TYPE = "KEY_REGISTER_VERIFY_TYPE"
    }

    /**
     * Always builds a LoggedInUser, even when nothing was saved: every string then comes back null
     * and phoneLength comes back -1, so a missing user shows as empty fields rather than a null
     * result.
     */
    fun getUser(): LoggedInUser? {
        val orgId = prefs.getString(KEY_ORG_ID, null)
        val userCode = prefs.getString(KEY_USER_CODE, null)
        val userName = prefs.getString(KEY_USER_NAME, null)
        val userCountry = prefs.getString(KEY_USER_COUNTRY, null)
        val userMobile = prefs.getString(KEY_USER_MOBILE, null)
        val userTel = prefs.getString(KEY_USER_PHONE, null)
        val profilePhotoUrl = prefs.getString(KEY_USER_AVATAR, null)
        val clientType = prefs.getString(KEY_USER_CLIENT_TYPE, null)
        val countryGoogleAddress = prefs.getString(KEY_USER_GOOGLE_ADDRESS, null)
        val countryCallingCode = prefs.getString(KEY_USER_CALLING_CODE, null)
        val regCountry = prefs.getString(KEY_USER_REG_COUNTRY, null)
        val email = prefs.getString(KEY_USER_EMAIL, null)
        // -1 stands for a length that was never stored, since getInt needs a non-null default.
        val phoneLength = prefs.getInt(KEY_PHONE_LENGTH, -1)
        val cs = prefs.getString(KEY_APPROVAL_CS_TEL, null)
        val currency = prefs.getString(KEY_CURRENCY, null)
        val registerVerifyType = prefs.getString(KEY_REGISTER_VERIFY_TYPE, null)
        // The first fourteen arguments are positional and must follow the constructor's parameter
        // order, while approvalCsTel and registerVerifyType are passed by name.
        return LoggedInUser(
            orgId,
            userCountry,
            userCode,
            userName,
            profilePhotoUrl,
            userMobile,
            userTel,
            clientType,
            countryGoogleAddress,
            regCountry,
            currency,
            countryCallingCode,
            phoneLength,
            email,
            approvalCsTel = cs,
            registerVerifyType = registerVerifyType,
        )
    }

    /**
     * A null user is ignored and stored values stay as they were; a null string field in a
     * non-null user removes its key, because putString with null acts as remove.
     */
    fun setUser(user: LoggedInUser?) {
        if (user != null) {
            prefs.edit().run {
                putString(KEY_ORG_ID, user.orgId)
                putString(KEY_USER_CODE, user.userCode)
                putString(KEY_USER_NAME, user.userName)
                putString(KEY_USER_COUNTRY, user.country)
                putString(KEY_USER_MOBILE, user.mobile)
                putString(KEY_USER_PHONE, user.phone)
                putString(KEY_USER_AVATAR, user.profilePhotoUrl)
                putString(KEY_USER_CLIENT_TYPE, user.clientType)
                putString(KEY_USER_GOOGLE_ADDRESS, user.countryGoogleAddress)
                putString(KEY_USER_CALLING_CODE, user.countryCallingCode)
                putString(KEY_USER_REG_COUNTRY, user.regCountry)
                putString(KEY_USER_EMAIL, user.email)
                // This value is stored as an Int, so it must be read with getInt; getString on
                // this key would throw ClassCastException.
                putInt(KEY_PHONE_LENGTH, user.phoneLength)
                putString(KEY_APPROVAL_CS_TEL, user.approvalCsTel)
                putString(KEY_CURRENCY, user.currency)
                putString(KEY_REGISTER_VERIFY_TYPE, user.registerVerifyType)
                // apply commits the batch to memory at once and writes to disk in the background,
                // so an immediate getUser sees the new values.
                apply()
            }
        }
    }

    fun logout() {
        setUser(null)
        // Removes all sixteen keys in one edit; the access and refresh token keys are not touched
        // here.
        prefs.edit().run {
            remove(KEY_ORG_ID)
            remove(KEY_USER_CODE)
            remove(KEY_USER_NAME)
            remove(KEY_USER_COUNTRY)
            remove(KEY_USER_MOBILE)
            remove(KEY_USER_PHONE)
            remove(KEY_USER_AVATAR)
            remove(KEY_USER_CLIENT_TYPE)
            remove(KEY_USER_GOOGLE_ADDRESS)
            remove(KEY_USER_CALLING_CODE)
            remove(KEY_USER_REG_COUNTRY)
            remove(KEY_USER_EMAIL)
            remove(KEY_PHONE_LENGTH)
            remove(KEY_APPROVAL_CS_TEL)
            remove(KEY_CURRENCY)
            remove(KEY_REGISTER_VERIFY_TYPE)
            apply()
        }
    }
}
