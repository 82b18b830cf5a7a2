/*
 * Wraps ARouter navigation so callers open screens by path instead of building intents. Each
 * function takes the shared router, builds a postcard for a fixed route, attaches its arguments as
 * extras under fixed keys and calls navigation. Route strings and extra keys must match what the
 * target screens register and read, or the link fails only at runtime. Entry screens such as login
 * and main clear the whole task, while the address functions can start their screen for a result.
 */
package com.cyvidex.core.extension

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.hermes.model.Country

//region ---------- login ----------
fun goToLogin() {
    // NEW_TASK with CLEAR_TASK discards every activity in the current task before login starts, so
    // back cannot return to a screen of the session that was left.
    ARouter.getInstance()
        .build("/login/login")
        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .navigation()
}

/**
 * Same task-clearing launch as goToLogin, on the combined login and sign-up route.
 */
fun goToLoginAndSignUp() {
    ARouter.getInstance()
        .build("/login/loginAndSignup")
        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .navigation()
}

/**
 * Same route as goToLoginAndSignUp but with CLEAR_TOP only: if that screen is already in the back
 * stack, the activities above it are finished and it comes forward, and the rest of the task is
 * kept.
 */
fun goToLoginAndSignUpClearTop() {
    ARouter.getInstance()
        .build("/login/loginAndSignup")
        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .navigation()
}

fun goToLoginWithEmail() {
    ARouter.getInstance()
        .build("/login/loginWithEmail")
        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .navigation()
}

fun goToLoginWithPhone() {
    ARouter.getInstance()
        .build("/login/loginWithPhone")
        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .navigation()
}

/**
 * No flags, so sign-up is pushed on top of the current stack and back returns to the caller.
 */
fun goToSignUp() {
    ARouter.getInstance()
        .build("/login/signUp")
        .navigation()
}

fun goToSignUpWithSmsOrPwd(
    isSignUpWithSms: Boolean,
    country: Country?,
    registerType: String?,
    shipmentCount: String?
) {
    // Any of the nullable arguments may be null and is put under its key as given, so the target
    // screen has to cope with a missing country or type.
    ARouter.getInstance()
        .build("/login/signUpWithSmsOrPwd")
        .withBoolean("isSignUpWithSms", isSignUpWithSms)
        .withParcelable("country", country)
        .withString("registerType", registerType)
        .withString("shipmentCount", shipmentCount)
        .navigation()
}
//endregion

//region ---------- shipping ----------

fun goToOrderTrack(waybillNo: String?, listType: String? = null, group: String? = null) {
    // listType and group default to null, so callers that know only the waybill number leave them
    // unset.
    ARouter.getInstance()
        .build("/track/order")
        .withString("waybillNo", waybillNo)
        .withString("listType", listType)
        .withString("group", group)
        .navigation()
}

fun goToOrderDetails(waybillNo: String?) {
    ARouter.getInstance()
        .build("/track/order/details")
        .withString("waybillNo", waybillNo)
        .navigation()
}

fun goToCustomerService() {
    ARouter.getInstance()
        .build("/express/cs")
        .navigation()
}

fun goToMap(waybillNo: String) {
    ARouter.getInstance()
        .build("/express/map")
        .withString("waybillNo", waybillNo)
        .navigation()
}

/**
 * Same waybillNo extra as goToMap on a separate route; the caller chooses which map screen opens.
 */
fun goToMexicoMap(waybillNo: String) {
    ARouter.getInstance()
        .build("/express/mexMap")
        .withString("waybillNo", waybillNo)
        .navigation()
}

/**
 * Sends the same three extras as goToOrderTrack, under the same keys, on the modify route.
 */
fun goToModifyOrder(waybillNo: String?, listType: String? = null, group: String? = null) {
    ARouter.getInstance()
        .build("/express/modify")
        .withString("waybillNo", waybillNo)
        .withString("listType", listType)
        .withString("group", group)
        .navigation()
}

//endregion

//region ---------- push ----------

fun gotoMessageSetting() {
    ARouter.getInstance()
        .build("/push/messagePushSetting")
        .navigation()
}

fun goToMessageCenter(parcelCount: Int, systemCount: Int) {
    ARouter.getInstance()
        .build("/push/messageCenter")
        .withInt("parcelCount", parcelCount)
        .withInt("systemCount", systemCount)
        .navigation()
}

//endregion

fun goToEditAddress(
    activity: Activity? = null,
    requestCode: Int? = null,
    addressType: Int,
    title: String,
    fromPage: String? = null,
    haveDeleteAction: Boolean = false,
    address: Address? = null,
    addressForDisplayOnly: Boolean = false,
    consigneePhone: String? = null,
) {
    // Every extra except the address pair is set on each call, so the two booleans reach the
    // screen even when they hold their defaults.
    val postcard = ARouter.getInstance()
        .build("/address/edit")
        .withInt("addressType", addressType)
        .withString("title", title)
        .withString("fromPage", fromPage)
        .withBoolean("haveDeleteAction", haveDeleteAction)
        .withBoolean("addressForDisplayOnly", addressForDisplayOnly)
        .withString("consigneePhone", consigneePhone)
        .run {
            // The two extras are exclusive: with no address the screen gets isOpenDefault = true,
            // with an address it gets the parcelable and isOpenDefault stays unset.
            if (address == null) withBoolean("isOpenDefault", true)
            else withParcelable("address", address)
        }
    // Starts the screen for a result only when both activity and requestCode are given; if either
    // is null the plain navigation runs and a requestCode passed alone is ignored.
    if (activity != null && requestCode != null) postcard.navigation(activity, requestCode)
    else postcard.navigation()
}

/**
 * Same extras and result rule as goToEditAddress on another route; a change to the extras in one
 * of the three address-edit functions is not picked up by the others.
 */
fun goToEditMalaysiaAddress(
    activity: Activity? = null,
    requestCode: Int? = null,
    addressType: Int,
    title: String,
    fromPage: String? = null,
    haveDeleteAction: Boolean = false,
    address: Address? = null,
    addressForDisplayOnly: Boolean = false,
    consigneePhone: String? = null,
) {
    val postcard = ARouter.getInstance()
        .build("/address/editMalaysia")
        .withInt("addressType", addressType)
        .withString("title", title)
        .withString("fromPage", fromPage)
        .withBoolean("haveDeleteAction", haveDeleteAction)
        .withBoolean("addressForDisplayOnly", addressForDisplayOnly)
        .withString("consigneePhone", consigneePhone)
        .run {
            if (address == null) withBoolean("isOpenDefault", true)
            else withParcelable("address", address)
        }
    if (activity != null && requestCode != null) postcard.navigation(activity, requestCode)
    else postcard.navigation()
}

fun goToEditMexicoAddress(
    activity: Activity? = null,
    requestCode: Int? = null,
    addressType: Int,
    title: String,
    fromPage: String? = null,
    haveDeleteAction: Boolean = false,
    address: Address? = null,
    addressForDisplayOnly: Boolean = false,
    consigneePhone: String? = null,
) {
    val postcard = ARouter.getInstance()
        .build("/address/editMexico")
        .withInt("addressType", addressType)
        .withString("title", title)
        .withString("fromPage", fromPage)
        .withBoolean("haveDeleteAction", haveDeleteAction)
        .withBoolean("addressForDisplayOnly", addressForDisplayOnly)
        .withString("consigneePhone", consigneePhone)
        .run {
            if (address == null) withBoolean("isOpenDefault", true)
            else withParcelable("address", address)
        }
    if (activity != null && requestCode != null) postcard.navigation(activity, requestCode)
    else postcard.navigation()
}

fun goToAddressList(
    activity: Activity? = null,
    requestCode: Int? = null,
    addressType: Int,
    title: String,
    fromPage: String,
) {
    // Unlike the edit functions, fromPage is required and no address is sent; the list screen gets
    // only type, title and origin.
    val postcard = ARouter.getInstance()
        .build("/address/list")
        .withInt("addressType", addressType)
        .withString("title", title)
        .withString("fromPage", fromPage)
    if (activity != null && requestCode != null) postcard.navigation(activity, requestCode)
    else postcard.navigation()
}

/**
 * The origin goes under the key from_page here, not fromPage as for the address screens, so the
 * receiving screen must read this exact key.
 */
fun goToDataReview(fromPage: String) {
    ARouter.getInstance()
        .build("/datareview/start")
        .withString("from_page", fromPage)
        .navigation()
}

fun goToComplaintRecord() {
    ARouter.getInstance()
        .build("/complaint/complaint")
        .navigation()
}

fun goToComplaintRecordNew() {
    ARouter.getInstance()
        .build("/complaint/complaintNew")
        .navigation()
}

fun goToComplaintCreate(waybillNo: String?) {
    ARouter.getInstance()
        .build("/complaint/create")
        .withString("waybillNo", waybillNo)
        .navigation()
}

fun goToCheckout(orderNo: String) {
    ARouter.getInstance()
        .build("/pay/checkout")
        .withString("orderNo", orderNo)
        .navigation()
}

fun goToCheckoutSuccess() {
    ARouter.getInstance()
        .build("/pay/checkout/success")
        .navigation()
}

fun goToCheckoutFail() {
    ARouter.getInstance()
        .build("/pay/checkout/fail")
        .navigation()
}

fun goToPayment() {
    ARouter.getInstance()
        .build("/pay/payment")
        .navigation()
}

//region ---------- kyc ----------

fun goToRightsAndInterests() {
    ARouter.getInstance()
        .build("/datareview/rightsAndInterests")
        .navigation()
}

fun goToContraband() {
    ARouter.getInstance()
        .build("/datareview/contraband")
        .navigation()
}

fun goToEnterpriseForm() {
    ARouter.getInstance()
        .build("/datareview/enterprise")
        .navigation()
}

fun goToEnterpriseSuccess() {
    ARouter.getInstance()
        .build("/datareview/enterpriseSuccess")
        .navigation()
}

fun goToImagePreview(url: String) {
    ARouter.getInstance()
        .build("/datareview/imagePreview")
        .withString("url", url)
        .navigation()
}

//endregion ---------- kyc ----------

//region ---------- others ----------

fun goToLanguage(fromPage: String) {
    // The origin is sent under the key from, a third spelling next to fromPage and from_page.
    ARouter.getInstance()
        .build("/language/language")
        .withString("from", fromPage)
        .navigation()
}

/**
 * Clears the whole task like the login functions, so main becomes the root of a fresh task and
 * back does not return to the caller.
 */
fun goToMain() {
    ARouter.getInstance()
        .build("/app/main")
        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .navigation()
}

//endregion ---------- others ----------
