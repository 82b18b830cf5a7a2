/*
 * Turns message keys into text through one lookup and names the keys the app passes to it. The
 * String extension hands its receiver as the key, followed by any string arguments, to
 * ResourceMessageManager.getInstance().getMessage. The top-level toLocalString(key, args) converts
 * each argument to a string and calls that extension, and StringsKt.toLocalString forwards to the
 * top-level function, so all three end in the same getMessage call. Strings holds only const
 * String values, the shared ones on Strings itself and the rest in nested objects such as Login,
 * Home and Pay, and several keys sit under more than one name. The file-level JvmName lets Java
 * reach the top-level functions as LocalStrings, which keeps the name StringsKt for the object of
 * that name.
 */
@file:JvmName("LocalStrings")

package com.cyvidex.oasis.resource

/**
 * Kotlin call form: Strings.CONFIRM.toLocalString() sends only the key, while
 * "KEY".toLocalString("a", "b") sends the key and then "a" and "b" in that order; the return type
 * is whatever getMessage returns. The plain toLocalString reaches here after mapping each argument
 * with toString, so ("KEY", 5, null) arrives as "5" and "null", since Kotlin's toString on a null
 * reference yields the string "null".
 */
fun String.toLocalString(vararg args: String) = ResourceMessageManager.getInstance().getMessage(this,*args)

/**
 * Plain-call form of [toLocalString]: `toLocalString("KEY", arg0, arg1)`; each arg is passed on as
 * its string form.
 */
fun toLocalString(key: String, vararg args: Any?): String = key.toLocalString(*args.map { it.toString() }.toTypedArray())

/**
 * Lets Kotlin callers that import `StringsKt` keep the `StringsKt.toLocalString("KEY")` form.
 */
object StringsKt {
    // The fully qualified call is needed: inside this object an unqualified toLocalString(key,
    // *args) resolves to this member first and would call itself until the stack overflows. The
    // spread passes args through unchanged, so ("KEY", 1) ends as the key plus "1". There is no
    // @JvmStatic, so Java reaches it through StringsKt.INSTANCE.
    fun toLocalString(key: String, vararg args: Any?): String = com.cyvidex.oasis.resource.toLocalString(key, *args)
}

/**
 * All members are const val, so each use is inlined at compile time: a changed value reaches only
 * code built afterwards, and the constants can appear in annotations and as when branches. The
 * nested objects are plain namespaces with no state; nesting changes only the qualified name, so
 * Strings.Login.PHONE and Strings.Address.PHONE both pass S07M03_02_010 to getMessage.
 */
object Strings {

    const val COPY = "S07M03_05_106"
    const val ACCOUNT_KICKED_OFF = "S07M06_01_027"
    /**
     * Same key as Home.BOOKING, so both names reach getMessage as one key; changing the value of
     * one splits the pair, and the other keeps the old key.
     */
    const val BOOKING = "S07M02_01_018"
    const val CALL = "S07M02_01_006"
    const val CANCEL = "S07M03_02_009"
    const val CM = "S07M05_01_060"
    const val CM3 = "S07M05_01_059"
    const val CONFIRM = "S07M01_02_004"
    const val CONTACT_CUSTOMER_SERVICE = "S07M02_01_025"
    /**
     * Differs from COPY, which holds S07M03_05_106; the shared stem in the names does not mean a
     * shared key.
     */
    const val COPY_SUCCESS = "S07M07_01_028"
    /**
     * Same key as Address.DELETE and DataReview.DELETE; all three names pass one key.
     */
    const val DELETE = "S07M03_02_006"
    const val DIMENSION = "S07M05_01_019"
    const val EDIT = "S07M03_02_005"
    const val FROM = "S07M04_01_005"
    const val HEIGHT = "S07M02_03_007"
    const val HOME = "S07M02_01_011"
    const val I_HAVE_READ_UNDERSTOOD_AND_AGREED_TO_THE = "S07M01_03_012"
    const val KG = "S07M05_01_058"
    const val LENGTH = "S07M02_03_005"
    const val ME = "S07M02_01_019"
    const val MY_PARCELS = "S07M02_01_017"
    const val NEED_PERMISSION_FOR_BLUETOOTH = "S07M06_01_018"
    const val NEED_PERMISSION_FOR_LOCATION = "S07M05_01_055"
    const val NEED_PERMISSION_TO_GET_CAMERA_AND_LOCAL_STORAGE_PERMISSIONS = "S07M05_01_053"
    const val NEED_PERMISSION_TO_GET_CONTACT_INFORMATION = "S07M05_01_052"
    const val NETWORK_ERROR = "S07M06_01_030"
    /**
     * NO and YES share their keys with DataReview.NO and DataReview.YES.
     */
    const val NO = "S07M06_01_024"
    const val NOT_FOUND = "S07M06_01_033"
    const val NO_MORE_DATA = "S07M06_01_026"
    const val NO_RESULT = "S07M08_01_024"
    /**
     * Not the same as Home.OK, which holds S07M09_01_027; inside Home an unqualified OK resolves
     * to Home.OK, so code there needs Strings.OK to get this key.
     */
    const val OK = "S07M06_01_032"
    const val OPTIONAL = "S07M03_05_015"
    const val ORDER_TIME = "S07M02_02_019"
    /**
     * Same key as Login.S07M01_02_008, which is named there by its own value.
     */
    const val PASSWORD_FORMAT_ERROR_TIPS = "S07M01_02_008"
    const val PLEASE_CHECK_TO_AGREE_TO_THE_TERM_AND_CONDITIONS = "S07M01_03_024"
    const val PLEASE_ENTER_A_AREA_TO_SEARCH = "S07M03_02_016"
    const val PLEASE_ENTER_A_CITY_TO_SEARCH = "S07M03_02_015"
    const val PLEASE_SELECT_THE_AREA = "S07M03_02_014"
    /**
     * Same key as Address.PLEASE_SELECT_THE_CITY.
     */
    const val PLEASE_SELECT_THE_CITY = "S07M03_02_013"
    const val PLEASE_SELECT_THE_CORRECT_COUNTRY_CODE = "S07M06_01_006"
    const val PRIVACY_POLICY = "S07M01_03_013"
    const val PROMPT = "S07M07_01_001"
    const val RELOAD = "S07M08_01_003"
    const val REQUIRED = "S07M02_04_039"
    const val RESTRICTED_GOODS = "S07M05_01_013"
    /**
     * This name and the ones down to S07M09_01_061 repeat their own values, so a name here tells
     * nothing about the wording; only the lookup result shows it.
     */
    const val S07M08_01_001 = "S07M08_01_001"
    const val S07M09_01_040 = "S07M09_01_040"
    const val S07M09_01_041 = "S07M09_01_041"
    const val S07M09_01_042 = "S07M09_01_042"
    const val S07M09_01_043 = "S07M09_01_043"
    const val S07M09_01_044 = "S07M09_01_044"
    const val S07M09_01_045 = "S07M09_01_045"
    const val S07M09_01_046 = "S07M09_01_046"
    const val S07M09_01_047 = "S07M09_01_047"
    const val S07M09_01_048 = "S07M09_01_048"
    const val S07M09_01_049 = "S07M09_01_049"
    const val S07M09_01_050 = "S07M09_01_050"
    const val S07M09_01_051 = "S07M09_01_051"
    const val S07M09_01_053 = "S07M09_01_053"
    const val S07M09_01_054 = "S07M09_01_054"
    const val S07M09_01_055 = "S07M09_01_055"
    const val S07M09_01_056 = "S07M09_01_056"
    const val S07M09_01_057 = "S07M09_01_057"
    const val S07M09_01_058 = "S07M09_01_058"
    const val S07M09_01_059 = "S07M09_01_059"
    const val S07M09_01_060 = "S07M09_01_060"
    const val S07M09_01_061 = "S07M09_01_061"
    const val SAVE = "S07M01_02_010"
    const val SINGLE_CHOICE = "S07M02_04_048"
    const val SUBMIT = "S07M01_03_020"
    const val TERM_AND_CONDITIONS = "S07M01_03_014"
    const val TO = "S07M04_01_006"
    const val VIEW_DETAILS = "S07M05_01_009"
    const val WAYBILL_NUMBER = "S07M02_01_010"
    const val WEIGHT = "S07M02_03_003"
    const val WIDTH = "S07M02_03_006"
    const val YES = "S07M06_01_025"

    /**
     * Holds both descriptive and key-named constants, and some pairs inside it share a value:
     * PHONE_NUMBER and S07M01_01_001 are both S07M01_01_001, VERIFICATION_CODE equals
     * S07M01_02_002, SEND equals S07M01_02_003 and FORGOT_PASSWORD equals S07M01_01_009.
     */
    object Login {
        /**
         * AccountSecurity.S07M01_01_001 holds this value too.
         */
        const val S07M01_01_001 = "S07M01_01_001"
        const val WELCOME = "S07M01_01_003"
        const val PHONE_NUMBER = "S07M01_01_001"
        /**
         * Same key as Address.PHONE and MyInfo.PHONE, and different from PHONE_NUMBER above.
         */
        const val PHONE = "S07M03_02_010"
        const val PLEASE_ENTER_THE_PASSWORD = "S07M01_01_004"

        /**
         * Same key as SignUp.S07M01_01_008, just as LAST_STEP below matches SignUp.S07M01_03_038.
         */
        const val SIGN_UP = "S07M01_01_008"
        /**
         * N_LT_10 through N_GT_1000 hold literal range labels rather than keys of the S07M form;
         * if one goes to toLocalString, the label text itself is the key handed to getMessage.
         */
        const val N_LT_10 = "N<10"
        /**
         * OldPhoneVerify.S07M01_02_002 holds this value too.
         */
        const val VERIFICATION_CODE = "S07M01_02_002"
        const val TWO_INPUTS_ARE_INCONSISTENT = "S07M03_04_011"
        const val RESEND = "S07M01_02_005"
        const val IT_CAN_BE_RESENDED_AFTER = "S07M01_02_006"
        const val SEND = "S07M01_02_003"
        /**
         * Same key as Address.PLEASE_ENTER_THE_PHONE_NUMBER_IN_THE_CORRECT_PHONE_FORMAT.
         */
        const val PHONE_NUMBER_FORMAT_ERROR_TIPS = "S07M03_01_037"
        const val S07M01_02_002 = "S07M01_02_002"
        const val S07M01_02_003 = "S07M01_02_003"
        const val S07M06_01_037 = "S07M06_01_037"
        const val S07M01_03_009 = "S07M01_03_009"
        const val S07M01_02_001 = "S07M01_02_001"
        const val S07M01_02_007 = "S07M01_02_007"
        const val FILL_IN_NEW_PASSWORD = "S07M01_02_009"
        /**
         * These values contain the ≤ character, so the source must stay in an encoding that keeps
         * it, such as UTF-8; a lossy re-encode would change the strings.
         */
        const val N_GTE_10_AND_LT_50 = "10≤N<50"
        const val N_GTE_50_AND_LT_100 = "50≤N<100"
        const val N_GTE_100_AND_LT_500 = "100≤N<500"
        const val N_GTE_500_AND_LT_1000 = "500≤N<1000"
        const val N_GT_1000 = "N>1000"
        const val LAST_STEP = "S07M01_03_038"
        const val PLEASE_CHOOSE_COUNTRY = "S07M01_03_005"
        const val LOGIN = "S07M01_01_006"
        const val DON_NOT_HAVE_AN_ACCOUNT = "S07M01_01_007"
        const val S07M08_01_019 = "S07M08_01_019"
        const val VERIFICATION_CODE_MUST_BE_FILLED = "S07M06_01_009"
        const val ALREADY_HAVE_AN_ACCOUNT = "S07M01_03_036"
        const val COUNTRY = "S07M01_03_004"
        const val FAILED_TO_SEND_VERIFICATION_CODE = "S07M01_03_008"
        const val FORGOT_PASSWORD = "S07M01_01_009"
        const val LOG_IN_MEANS_THAT_YOU_HAVE_READ_UNDERSTOOD_AND_AGREED_TO_THE =
            "S07M01_01_011"
        /**
         * Plain words, not keys, and in different case: "Business" starts upper-case and
         * "individual" lower-case. String equality is case-sensitive, so "business" would match
         * neither.
         */
        const val BUSINESS = "Business"
        const val INDIVIDUAL = "individual"
        /**
         * Same key as Map.NEXT_STEP, DataReview.NEXT_STEP and AccountSecurity.S07M04_02_005.
         */
        const val NEXT_STEP = "S07M04_02_005"
        const val PLEASE_CONFIRM_PASSWORD = "S07M03_04_010"
        const val PLEASE_ENTER_A_NEW_PASSWORD = "S07M03_04_009"
        const val S07M01_01_009 = "S07M01_01_009"
        const val S07M01_01_015 = "S07M01_01_015"
        const val S07M01_01_016 = "S07M01_01_016"
        const val S07M01_01_017 = "S07M01_01_017"
        const val S07M01_01_018 = "S07M01_01_018"
        const val S07M01_01_023 = "S07M01_01_023"
        /**
         * Declaration order has no effect: S07M01_01_025 precedes S07M01_01_024 here, and each
         * constant is used only by its value.
         */
        const val S07M01_01_025 = "S07M01_01_025"
        const val S07M01_01_024 = "S07M01_01_024"
        const val ACCOUNT = "S07M01_01_002"
        const val S07M01_01_029 = "S07M01_01_029"
        const val S07M01_01_030 = "S07M01_01_030"
        const val S07M01_01_027 = "S07M01_01_027"
        const val S07M01_01_026 = "S07M01_01_026"
        const val S07M01_01_048 = "S07M01_01_048"
        const val S07M01_01_047 = "S07M01_01_047"
        const val S07M01_01_046 = "S07M01_01_046"
        const val S07M01_01_045 = "S07M01_01_045"
        const val S07M01_01_044 = "S07M01_01_044"
        const val S07M01_01_043 = "S07M01_01_043"
        const val S07M01_01_042 = "S07M01_01_042"
        const val S07M01_01_037 = "S07M01_01_037"
        const val S07M01_01_036 = "S07M01_01_036"
        const val S07M01_01_035 = "S07M01_01_035"
        const val S07M01_01_034 = "S07M01_01_034"
        const val S07M01_01_032 = "S07M01_01_032"
        const val REGISTER_TYPE = "S07M01_03_026"
        const val ESTIMATED_DAILY_SHIPMENTS = "S07M01_03_029"
        const val AFTER_3S_IT_WILL_TO_LOGIN_PAGE = "S07M01_03_023"
        const val REGISTERED_SUCCESSFULLY = "S07M01_03_021"
        const val S07M01_01_057 = "S07M01_01_057"
        /**
         * AccountSecurity holds this value under the same name.
         */
        const val S07M01_01_056 = "S07M01_01_056"
        const val S07M01_01_028 = "S07M01_01_028"
        const val S07M01_01_049 = "S07M01_01_049"
        const val S07M01_02_008 = "S07M01_02_008"
        /**
         * OldPhoneVerify holds this value under the same name.
         */
        const val S07M01_01_005 = "S07M01_01_005"
        /**
         * DeleteAccount holds this value under the same name.
         */
        const val S07M03_04_031 = "S07M03_04_031"
        const val S07M05_01_084 = "S07M05_01_084"
        const val S07M01_01_051 = "S07M01_01_051"
        const val S07M01_01_050 = "S07M01_01_050"
    }

    /**
     * Of its seven values, S07M01_01_008 and S07M01_03_038 also sit in Login; the other five
     * appear nowhere else in this file.
     */
    object SignUp {
        const val S07M01_01_008 = "S07M01_01_008"
        const val S07M01_03_049 = "S07M01_03_049"
        const val S07M01_03_048 = "S07M01_03_048"
        const val S07M01_03_040 = "S07M01_03_040"
        const val S07M01_03_039 = "S07M01_03_039"
        const val S07M01_03_038 = "S07M01_03_038"
        const val S07M01_03_037 = "S07M01_03_037"
    }

    /**
     * Key-named only; none of its four values recurs elsewhere in this file.
     */
    object RetrievePwd {
        const val S07M01_01_054 = "S07M01_01_054"

        const val S07M01_01_053 = "S07M01_01_053"

        const val S07M01_01_052 = "S07M01_01_052"
        const val S07M01_03_050 = "S07M01_03_050"
    }

    /**
     * A separate object from ChangePassword further down, with different keys, so callers must
     * pick the right one by name.
     */
    object ChangePwd {
        const val S07M08_01_018 = "S07M08_01_018"

        const val S07M03_04_048 = "S07M03_04_048"

        const val S07M03_04_045 = "S07M03_04_045"
        const val S07M03_04_049 = "S07M03_04_049"
    }


    /**
     * ESTIMATED_CHARGE and BOOK_NOW here equal those in FillOrder, BOOKING equals Strings.BOOKING
     * and COMPLAINT equals Complaint.COMPLAINT; the rest are its own.
     */
    object Home {
        const val ENTER_THE_WAYBILL_NUMBER = "S07M02_01_001"
        const val DELIVERY_RATES = "S07M02_01_002"
        const val CUSTOMER_SERVICE = "S07M02_01_004"
        const val COMPLAINT = "S07M02_01_007"
        const val VIEW_MORE = "S07M02_01_009"
        const val FILL_IN_DATA = "S07M02_01_016"

        const val OK = "S07M09_01_027"
        const val ONLINECUSTOMER = "S07M09_01_025"
        const val COMPLAINTFEATURE = "S07M09_01_026"
        const val STARTUSING = "S07M09_01_031"
        const val SKIP = "S07M09_01_030"
        const val COMMONPROBLEM = "S07M09_01_038"
        const val MAKEACALL = "S07M09_01_033"

        const val PRICE_IS_BASED_ON_THE_VOLUMETRIC_MEASUREMENT_BY_THE_DA = "S07M02_03_008"
        const val RESULT = "S07M02_03_009"
        const val RECENT_PARCEL = "S07M02_01_008"
        const val SEARCH_HISTORY = "S07M02_01_021"
        const val PLEASE_COMPLETE_THE_DATA_FIRST = "S07M02_01_014"
        const val WANT_TO_CHECK_YOUR_PARCELS_COMPLETE_THE_DATA_FIRST = "S07M02_01_015"
        const val WANT_TO_SEND_SOMETHING = "S07M02_01_013"
        const val SELECT_SHIPPING_CITY = "S07M02_03_001"
        const val SELECT_RECEIVING_CITY = "S07M02_03_002"

        const val ESTIMATED_CHARGE = "S07M05_01_008"
        const val BOOK_NOW = "S07M05_01_010"
        /**
         * Same key as DataReview.UPGRADE_TO_BUSINESS and
         * DataReview.RIGHTS_AND_INTERESTS_OF_ENTERPRISE_USERS, so these three names give one
         * lookup.
         */
        const val UPGRADE_TO_BUSINESS = "S07M03_05_048"
        const val COPYEMAIL = "S07M09_01_034"

        const val NEWUIUPGRADE = "S07M09_01_035"

        const val MORECONVENIENT = "S07M09_01_036"
        const val INTELLIGENTROBOT = "S07M09_01_037"
        const val NOPACKAGE = "S07M09_01_039"
        const val CANTSEND = "S07M09_01_028"
        const val BOOKING = "S07M02_01_018"
        const val TRACK = "S07M02_01_020"
    }

    object MyParcel {
        const val ENTER_NAME_PHONE_CITY_OR_AIR_WAYBILL_NUMBER = "S07M04_01_003"
        /**
         * Not Login.SEND, which holds S07M01_02_003; a wrong qualifier still compiles and only
         * shows other text.
         */
        const val SEND = "S07M04_01_001"
        const val RECEIVE = "S07M04_01_002"
        const val OTHER = "S07M04_01_004"
        const val CONTACT_DA = "S07M04_01_008"
        const val SCHEDULE = "S07M04_01_009"
        const val SCHEDULED = "S07M04_01_010"
        const val IN_TRANSIT = "S07M04_01_013"
        const val MODIFY = "S07M02_02_003"
        const val DELIVERED = "S07M02_02_005"
        const val S07M09_01_010 = "S07M09_01_010"
        const val S07M09_01_011 = "S07M09_01_011"
    }

    object Track {
        const val PLEASE_TELL_US_WHY_AND_HELP_US_DO_BETTER = "S07M04_02_018"
        const val SORRY_THE_PARCEL_STATUS_HAS_CHANGED = "S07M06_01_031"
    }

    object Complaint {
        const val COMPLAINT = "S07M02_01_007"

        const val COMPLAINT_NEW = "S07M02_04_004"

        const val COMPLAINT_DETAILS = "S07M02_04_006"

        const val COMPLAINT_NUMBER = "S07M02_04_016"

        const val PROBLEM_DESCRIPTION = "S07M02_04_008"


        const val CONTACT_PERSON = "S07M02_04_009"

        /**
         * Differs from Login.PHONE_NUMBER, which holds S07M01_01_001, so the two are not
         * interchangeable.
         */
        const val PHONE_NUMBER = "S07M02_04_010"

        const val REPLY = "S07M02_04_011"

        const val SELECT_COMPLAINT_WAYBILL = "S07M02_04_012"

        const val TYPE_OF_COMPLAINT = "S07M02_04_015"
        const val PLEASE_DESCRIBE_YOUR_PROBLEM_SO_THAT_WE_CAN_DEAL_WITH_IT_IN_TIME =
            "S07M02_04_040"
        /**
         * This and ENTER_AT_LEAST_10_CHARACTERS hold the same keys as their namesakes in
         * Suggestions; the 10 is part of the name only, and nothing here checks length.
         */
        const val PLEASE_ENTER_THE_DESCRIPTION_AND_AT_LEAST_10_CHARACTERS = "S07M02_04_041"
        const val ENTER_AT_LEAST_10_CHARACTERS = "S07M02_04_042"
        /**
         * COMPLAINT_SUCCESS and COMPLAINT_SUCCESSFUL below hold different keys despite the similar
         * names.
         */
        const val COMPLAINT_SUCCESS = "S07M07_01_027"
        const val REASON_FOR_COMPLAINT = "S07M02_04_007"

        const val ARE_YOU_SURE_TO_FILE_A_COMPLAINT_WITH_WAYBILL = "S07M02_04_052"
        const val COMPLAINT_SUCCESSFUL = "S07M02_04_053"

        const val COMPLAINT_RECORD = "S07M02_04_001"

        const val INITIATION_TIME = "S07M02_04_002"

        const val NO_RELATED_RECORDS = "S07M02_04_005"
        const val PROCESSED = "S07M02_04_051"

        const val REVOKE = "S07M02_04_056"

        const val PENDING = "S07M02_04_050"

        const val THIS_COMPLAINT_HAS_BEEN_PROCESSED = "S07M02_04_058"
        const val ARE_YOU_SURE_TO_WITHDRAW_THE_COMPLAINT_TO_WAYBILL = "S07M02_04_057"

        const val EXPAND = "S07M02_04_055"
        const val PACK_UP = "S07M02_04_054"

        const val PLEASE_ENTER_THE_DESCRIPTION = "S07M02_04_049"

        /**
         * Same key as DataReview.EMAIL_FORMAT_TIPS; E_MAIL below matches MyInfo.E_MAIL.
         */
        const val PLEASE_ENTER_YOUR_EMAIL_IN_THE_CORRECT_FORMAT = "S07M03_01_045"

        const val E_MAIL = "S07M01_03_017"

        const val WE_WILL_ARRANGE_PROCESSING = "S07M02_04_059"


    }

    object Printer {

        const val MY_PRINTER = "S07M05_02_006"
        /**
         * Differs from Withdraw.ALL, which holds S07M05_02_003.
         */
        const val ALL = "S07M03_01_018"
        const val TO_BE_PRINTED = "S07M05_02_001"
        const val PRINTED = "S07M05_02_002"

        const val NO_PRINTABLE_DATA = "S07M05_02_011"
        const val PRINT = "S07M05_02_005"
        const val PLEASE_CONNECT_THE_PRINTER = "S07M05_02_010"

        const val SEARCH_AGAIN = "S07M05_02_014"

        /**
         * XXX is part of the identifier only; the value is a plain key, and the only way this file
         * offers to send extra values with a key is the args of toLocalString, e.g.
         * toLocalString(ARE_YOU_SURE_TO_DELETE_THE_XXX_PRINTER, name).
         */
        const val ARE_YOU_SURE_TO_DELETE_THE_XXX_PRINTER = "S07M05_02_013"

        const val FAILED_TO_CONNECT_TO_PRINTER_ERROR_STATUS_IS = "S07M05_02_012"
        const val ADD_A_BLUETOOTH_PRINTER = "S07M05_02_017"

        const val SEARCHING = "S07M05_02_019"

        const val PLEASE_TURN_ON_BLUETOOTH = "S07M05_02_027"
        /**
         * Not the same as Pay.SUCCESSFULLY, which holds S07M05_01_080.
         */
        const val SUCCESSFULLY = "S07M05_02_024"
        const val PRINTING = "S07M05_02_023"
        const val PRINT_FAILED = "S07M05_02_025"
        const val LOCATION_SERVICES_SOME_VENDOR_OR_SYSTEMS_REQUIRE = "S07M05_02_028"

        const val INVALID_BARCODE_SCANNED = "S07M05_02_026"

        const val ONLY_SHOW_THE_LAST_7_DAYS_ = "S07M05_02_030"
    }

    object More {
        const val MY_ADDRESS = "S07M03_02_001"
        const val ACCOUNT_BALANCE = "S07M03_01_001"
        const val COD_PAYMENT_RECORD = "S07M03_03_001"
        /**
         * Same key as Booking.PRINT_LABEL; CONSIGNEE_ADDRESS below equals
         * Address.CONSIGNEE_ADDRESS.
         */
        const val PRINT_LABEL = "S07M05_01_002"
        const val SUGGESTIONS = "S07M03_05_001"
        const val Q_AND_A = "S07M03_05_002"
        const val SETTINGS = "S07M03_04_001"
        const val DATA_REVIEW = "S07M03_05_016"
        const val CONSIGNEE_ADDRESS = "S07M03_02_029"

        const val ENTERPRISE = "S07M03_05_095"
        const val CERTIFIED = "S07M03_05_088"
        const val MY_INFORMATION = "S07M03_05_010"

        const val BASIC_INFORMATION = "S07M03_01_034"
        const val E_MAIL_ADDRESS = "S07M03_01_025"
        const val TOUPGRADE = "S07M09_01_032"
    }

    object Address {
        const val NAME_LENGTH_EXCEEDS_THE_LIMIT = "S07M03_02_026"

        const val DELETE_ADDRESS = "S07M08_01_006"

        const val PLEASE_SELECT_THE_CITY = "S07M03_02_013"

        const val PLEASE_ENTER_THE_PHONE_NUMBER = "S07M03_02_020"
        const val PLEASE_ENTER_THE_PHONE_NUMBER_IN_THE_CORRECT_PHONE_FORMAT = "S07M03_01_037"
        const val CITY = "S07M03_02_031"
        const val AREA = "S07M03_02_032"
        const val STREET = "S07M05_01_031"
        const val COLONY = "S07M05_01_030"
        const val ZIP_CODE = "S07M05_01_028"
        const val SENDER_ADDRESS = "S07M05_01_047"

        const val STATE = "S07M05_01_029"
        const val EXTERNAL_NUMBER = "S07M05_01_032"
        const val INTERNAL_NUMBER = "S07M05_01_033"
        const val NAME = "S07M01_03_016"
        const val S07M03_02_008 = "S07M03_02_008"
        const val PHONE = "S07M03_02_010"
        const val EDIT_ADDRESS = "S07M03_02_023"
        const val ADD_ADDRESS = "S07M03_02_007"
        const val DELETE = "S07M03_02_006"
        const val REFERENCES = "S07M05_01_034"
        const val DELETE_FAILED = "S07M05_01_038"
        const val ADDRESS = "S07M03_02_017"

        const val PLEASE_ENTER_THE_DETAILED_ADDRESS = "S07M03_02_018"

        const val PLEASE_ENTER_THE_NAME = "S07M03_01_039"


        const val SET_AS_DEFAULT_ADDRESS = "S07M03_02_004"
        const val CONSIGNEE_ADDRESS = "S07M03_02_029"
        const val SEARCH_FOR_NAME_PHONE_OR_ADDRESS = "S07M03_02_030"
        /**
         * Same value as SET_AS_DEFAULT_ADDRESS above, so both names give one lookup.
         */
        const val DEFAULT_ADDRESS = "S07M03_02_004"
        /**
         * Same value as ADDRESS above.
         */
        const val DETAILED_ADDRESS = "S07M03_02_017"
    }

    /**
     * PHONE and E_MAIL reuse keys held in Login, Address and Complaint; the bank and payee
     * constants here appear nowhere else in this file.
     */
    object MyInfo {
        const val BANK_CARD_NUMBER = "S07M01_03_018"
        const val BANK_NAME = "S07M03_01_022"
        const val E_MAIL = "S07M01_03_017"
        const val PAYEE_NAME = "S07M03_01_024"
        const val PAYEE_PHONE = "S07M03_01_023"
        const val PHONE = "S07M03_02_010"
        const val PLEASE_SELECT_THE_BANK = "S07M03_01_035"
        const val PLEASE_UPLOAD_A_PHOTO_OF_THE_BANK_CARD = "S07M03_01_054"
        const val PLEASE_UPLOAD_A_PHOTO_OF_THE_BANK_CARD_HINT = "S07M03_01_043"
    }

    object Withdraw {
        /**
         * Same key as AccountBalance.WITHDRAW; PAYEE_INFORMATION below equals
         * Settings.S07M03_01_048.
         */
        const val WITHDRAW = "S07M03_01_006"
        const val PAYEE_INFORMATION = "S07M03_01_048"
        const val PLEASE_COMPLETE_THE_PAYEE_INFORMATION = "S07M03_01_032"
        const val PLEASE_COMPLETE_THE_BANK_MAIL_INFORMATION = "S07M03_01_033"
        const val ALL = "S07M05_02_003"
        const val WITHDRAWAL_APPLICATION_COMPLETED = "S07M03_01_049"
        const val AVAILABLE_BALANCE_IS = "S07M03_01_017"
        const val PLEASE_WAIT_PATIENTLY_IT_WILL_TAKE_ABOUT_1_3_WORKING_DAYS_TO_ARRIVE_AT_THE_ACCOUNT =
            "S07M03_01_050"
        const val PLEASE_WAIT_PATIENTLY_IT_WILL_TAKE_ABOUT_2_4_WORKING_DAYS_TO_ARRIVE =
            "S07M03_01_051"

        const val WITHDRAWAL_AMOUNT = "S07M07_01_033"
        const val DELIVERY_FEE_IS = "S07M03_01_031"
        const val THE_ACCOUNT_WILL_BE_CREDITED_WITHIN_1_3_WORKING_DAYS_AFTER_WITHDRAWAL =
            "S07M03_01_027"
        const val ARRIVE_WITHIN_2_4_WORKING_DAYS_AFTER_WITHDRAWAL =
            "S07M03_01_028"
        const val PROCESSING = "S07M03_01_016"
        const val PLEASE_ENTER_THE_WITHDRAWAL_AMOUNT = "S07M03_01_056"
        const val CASH_DELIVERY = "S07M03_01_055"
        /**
         * This and the cash-delivery _X constant below are message keys only; nothing in this file
         * compares amounts or balances.
         */
        const val THE_WITHDRAWAL_AMOUNT_CANNOT_EXCEED_THE_AVAILABLE_BALANCE = "S07M03_01_019"
        const val THE_WITHDRAWAL_AMOUNT_FOR_CASH_DELIVERY_MUST_BE_GREATER_THAN_X = "S07M03_01_052"
    }

    object AccountBalance {
        const val TOTAL_BALANCE = "S07M03_01_002"

        const val AVAILABLE_BALANCE = "S07M03_01_003"
        const val FROZEN_AMOUNT = "S07M03_01_004"
        const val WITHDRAW = "S07M03_01_006"
        const val WITHDRAWAL_FAILED = "S07M03_01_013"
        const val DETAILS = "S07M03_01_007"
        const val INCOME = "S07M03_01_008"
        const val EXPENDITURE = "S07M03_01_009"

        const val BALANCE = "S07M03_01_015"
        /**
         * Differs from FillOrder.COD_AMOUNT, which holds S07M02_02_016.
         */
        const val COD_AMOUNT = "S07M03_01_012"
    }

    object CodPaymentRecord {
        const val PAID = "S07M03_03_003"
        const val PENDING_PAYMENT = "S07M03_03_002"
    }

    object Settings {
        /**
         * Same key as AccountSecurity.S07M03_04_002, and LANGUAGE below equals Language.LANGUAGE.
         */
        const val CHANGE_PASSWORD = "S07M03_04_002"
        const val LANGUAGE = "S07M03_04_003"
        const val ABOUT = "S07M03_04_004"
        const val LOG_OUT = "S07M03_04_005"
        const val S07M03_04_050 = "S07M03_04_050"

        const val S07M03_01_048 = "S07M03_01_048"


    }

    object AccountSecurity {
        const val S07M02_04_030 = "S07M02_04_030"
        const val S07M03_04_051 = "S07M03_04_051"
        /**
         * Same value as DeleteAccount.S07M03_04_022.
         */
        const val S07M03_04_022 = "S07M03_04_022"
        const val S07M03_04_055 = "S07M03_04_055"
        const val S07M01_01_056 = "S07M01_01_056"
        const val S07M01_01_001 = "S07M01_01_001"
        const val S07M03_04_058 = "S07M03_04_058"
        const val S07M03_04_054 = "S07M03_04_054"
        const val S07M03_04_002 = "S07M03_04_002"

        const val S07M04_02_005 = "S07M04_02_005"

        const val S07M03_04_081 = "S07M03_04_081"
    }

    object OldPhoneVerify {
        const val S07M03_04_053 = "S07M03_04_053"
        const val S07M01_02_002 = "S07M01_02_002"
        const val S07M03_04_052 = "S07M03_04_052"
        const val S07M03_04_080 = "S07M03_04_080"
        const val S07M01_01_005 = "S07M01_01_005"
    }

    /**
     * Nine key-named constants declared out of numeric order; the order has no effect, since each
     * is used by value.
     */
    object NewPhoneVerify {
        const val S07M03_04_062 = "S07M03_04_062"
        const val S07M03_04_057 = "S07M03_04_057"
        const val S07M03_04_064 = "S07M03_04_064"
        const val S07M03_04_061 = "S07M03_04_061"
        const val S07M03_04_063 = "S07M03_04_063"
        const val S07M03_04_065 = "S07M03_04_065"
        const val S07M03_04_066 = "S07M03_04_066"
        const val S07M03_04_067 = "S07M03_04_067"
        const val S07M03_04_068 = "S07M03_04_068"
    }

    /**
     * Separate from UpdateEmail below; the two objects hold no key in common.
     */
    object AddEmail {
        const val S07M03_04_075 = "S07M03_04_075"
        const val S07M03_04_076 = "S07M03_04_076"

        const val S07M03_04_077 = "S07M03_04_077"

        const val S07M03_04_079 = "S07M03_04_079"
    }

    object UpdateEmail {
        const val S07M03_04_069 = "S07M03_04_069"

        const val S07M03_04_070 = "S07M03_04_070"

        const val S07M03_04_071 = "S07M03_04_071"

        const val S07M03_04_074 = "S07M03_04_074"
    }

    object PaymentSettings {
        /**
         * Differs from FillOrder.PAYMENT_METHOD, which holds S07M02_02_015.
         */
        const val PAYMENT_METHOD = "S07M05_01_098"

        const val DEFAULT = "S07M05_01_100"

        const val DUE_DATE = "S07M05_01_101"

        const val UNBINDING = "S07M05_01_102"

        const val SET_THE_DEFAULT = "S07M05_01_103"

        const val UNBIND_TIPS = "S07M05_01_104"

        const val ADD_PAYMENT_METHOD = "S07M05_01_099"

        const val PAYMENT_SETTINGS = "S07M05_01_097"
        const val S07M05_01_107 = "S07M05_01_107"
        const val S07M05_01_108 = "S07M05_01_108"
    }

    /**
     * Sixteen key-named constants with values from S07M03_04_022 to S07M03_04_042 in mixed order,
     * none repeated within the object.
     */
    object DeleteAccount {
        const val S07M03_04_024 = "S07M03_04_024"
        const val S07M03_04_023 = "S07M03_04_023"
        const val S07M03_04_036 = "S07M03_04_036"

        const val S07M03_04_022 = "S07M03_04_022"

        const val S07M03_04_033 = "S07M03_04_033"

        const val S07M03_04_037 = "S07M03_04_037"

        const val S07M03_04_030 = "S07M03_04_030"

        const val S07M03_04_038 = "S07M03_04_038"


        const val S07M03_04_041 = "S07M03_04_041"
        const val S07M03_04_042 = "S07M03_04_042"
        const val S07M03_04_039 = "S07M03_04_039"

        const val S07M03_04_026 = "S07M03_04_026"

        const val S07M03_04_032 = "S07M03_04_032"

        const val S07M03_04_040 = "S07M03_04_040"
        const val S07M03_04_031 = "S07M03_04_031"

        const val S07M03_04_025 = "S07M03_04_025"
    }

    object ChangePassword {
        const val FOR_YOUR_ACCOUNT_SECURITY_WE_NEED_TO_VERIFY_YOUR_PHONE_NUMBER =
            "S07M03_04_008"
    }

    object About {
        const val CHECK_FOR_UPDATES = "S07M03_04_017"
    }

    object Language {
        const val LANGUAGE = "S07M03_04_003"
    }

    object Logout {
        const val ARE_YOU_SURE_TO_LOG_OUT = "S07M03_04_007"
    }

    /**
     * Forty key-named constants, S07M03_04_082 through S07M03_04_121 with none skipped; a name
     * here says nothing about the wording, so the lookup result is the only guide when picking
     * one.
     */
    object Notification {
        const val S07M03_04_082 = "S07M03_04_082"
        const val S07M03_04_083 = "S07M03_04_083"
        const val S07M03_04_084 = "S07M03_04_084"
        const val S07M03_04_085 = "S07M03_04_085"
        const val S07M03_04_086 = "S07M03_04_086"
        const val S07M03_04_087 = "S07M03_04_087"
        const val S07M03_04_088 = "S07M03_04_088"
        const val S07M03_04_089 = "S07M03_04_089"
        const val S07M03_04_090 = "S07M03_04_090"
        const val S07M03_04_091 = "S07M03_04_091"
        const val S07M03_04_092 = "S07M03_04_092"
        const val S07M03_04_093 = "S07M03_04_093"
        const val S07M03_04_094 = "S07M03_04_094"
        const val S07M03_04_095 = "S07M03_04_095"
        const val S07M03_04_096 = "S07M03_04_096"
        const val S07M03_04_097 = "S07M03_04_097"
        const val S07M03_04_098 = "S07M03_04_098"
        const val S07M03_04_099 = "S07M03_04_099"
        const val S07M03_04_100 = "S07M03_04_100"
        const val S07M03_04_101 = "S07M03_04_101"
        const val S07M03_04_102 = "S07M03_04_102"
        const val S07M03_04_103 = "S07M03_04_103"
        const val S07M03_04_104 = "S07M03_04_104"
        const val S07M03_04_105 = "S07M03_04_105"
        const val S07M03_04_106 = "S07M03_04_106"
        const val S07M03_04_107 = "S07M03_04_107"
        const val S07M03_04_108 = "S07M03_04_108"
        const val S07M03_04_109 = "S07M03_04_109"
        const val S07M03_04_110 = "S07M03_04_110"
        const val S07M03_04_111 = "S07M03_04_111"
        const val S07M03_04_112 = "S07M03_04_112"
        const val S07M03_04_113 = "S07M03_04_113"
        const val S07M03_04_114 = "S07M03_04_114"
        const val S07M03_04_115 = "S07M03_04_115"
        const val S07M03_04_116 = "S07M03_04_116"
        const val S07M03_04_117 = "S07M03_04_117"
        const val S07M03_04_118 = "S07M03_04_118"
        const val S07M03_04_119 = "S07M03_04_119"
        const val S07M03_04_120 = "S07M03_04_120"
        const val S07M03_04_121 = "S07M03_04_121"


    }

    object Suggestions {
        const val THANK_YOU_FOR_SHARING_YOUR_SUGGESTION_ =
            "S07M03_05_012"

        const val DETAILED_DESCRIPTION = "S07M03_05_011"
        const val FEEDBACK_PICTURES_UP_TO_THREE = "S07M03_05_014"

        const val ENTER_AT_LEAST_10_CHARACTERS = "S07M02_04_042"

        const val PLEASE_ENTER_THE_DESCRIPTION_AND_AT_LEAST_10_CHARACTERS = "S07M02_04_041"
    }

    object Booking {
        const val FILL_ORDERS = "S07M05_01_001"
        const val PRINT_LABEL = "S07M05_01_002"
        const val GOT_IT = "S07M05_01_110"
    }

    object FillOrder {
        const val PLEASE_ENTER_CONSIGNEE_INFO = "S07M05_01_003"
        const val ADD_MORE_CONSIGNEE = "S07M05_01_004"
        const val ESTIMATED_CHARGE = "S07M05_01_008"
        const val BOOK_NOW = "S07M05_01_010"
        const val ITEM_TYPE = "S07M05_01_011"
        const val ITEM_NAME = "S07M05_01_012"
        const val ITEM_PICTURES = "S07M05_01_014"
        const val HELP_THE_DA_CHOOSE_THE_RIGHT_MEANS_OF_TRANSPORT_AND_ =
            "S07M05_01_016"

        const val REMINDER = "S07M05_01_020"
        const val LARGE_ITEMS_WILL_BE_CHARGED_BY_VOLUME = "S07M05_01_021"

        const val CONSIGNEE_INFO = "S07M05_01_027"
        const val SENDER_INFO = "S07M05_01_024"
        const val PLEASE_ENTER_SENDER_INFO = "S07M05_01_025"
        const val PLEASE_ENTER_ITEM_INFO = "S07M05_01_018"

        const val FAILED_TO_CALCULATE_THE_CHARGE_PLEASE_RECALCULATE = "S07M05_01_040"
        const val CHARGING_RULES = "S07M08_01_025"
        const val RECALCULATE_CHARGE = "S07M05_01_041"


        /**
         * The 20 is part of the name only; nothing here limits a count.
         */
        const val MAXIMUM_LIMIT_20 = "S07M05_01_036"

        const val ADDED_X_CONSIGNEE = "S07M05_01_035"
        const val DO_YOU_WANT_TO_DELETE_THIS_X = "S07M05_01_044"
        const val THE_BOOKING_WAS_NOT_SUBMITTED_AND_WILL_BE_EMPTIED_AFTER_EXITING_ =
            "S07M05_01_048"

        const val ORDER_SUCCESSFULLY = "S07M05_01_049"

        const val YOU_HAVE_PLACED_THE_ORDER_SUCCESSFULLY_OUR_DA_WILL_CONTACT_ =
            "S07M05_01_050"

        const val PLACE_ANOTHER_ORDER = "S07M05_01_051"

        const val SENDER_INFO_CANNOT_BE_MODIFIED = "S07M06_01_005"

        const val PAYMENT_METHOD = "S07M02_02_015"

        const val DELIVERY_FEE = "S07M02_02_013"
        const val DELIVERY_FEE_AMOUNT = "S07M02_02_014"
        const val COD_AMOUNT = "S07M02_02_016"
        const val MODIFY_ORDER_DEDUCTIBLE_TIPS = "S07M05_01_068"
        const val PARCEL = "S07M02_02_009"
        const val ITEM_VOLUME = "S07M02_02_011"
        const val ITEM_WEIGHT = "S07M02_02_012"
        const val ITEM_INFO = "S07M02_02_008"

        const val INSUFFICIENT_AVAILABLE_BALANCE_PLEASE_CHOOSE_CASH_X = "S07M05_01_063"

        const val CHANGE_SUCCESSFULLY = "S07M03_04_012"
        const val CAN_NOT_DEDUCTIBLE_TIPS = "S07M05_01_065"
        const val FILL_ORDER_PART_FAILED = "S07M05_01_069"
        const val DEDUCTIBLE_TIPS = "S07M05_01_066"
        const val FILE = "S07M02_02_010"

        const val ADD_CARD_TIPS = "S07M05_01_091"
        const val REMARK = "S07M02_02_020"
        /**
         * S07M05_01_090 to S07M05_01_096 are named by value only, except 091, which ADD_CARD_TIPS
         * holds.
         */
        const val S07M05_01_090 = "S07M05_01_090"
        const val S07M05_01_092 = "S07M05_01_092"
        const val S07M05_01_093 = "S07M05_01_093"
        const val S07M05_01_094 = "S07M05_01_094"
        const val S07M05_01_095 = "S07M05_01_095"
        const val S07M05_01_096 = "S07M05_01_096"
        const val PLEASE_NOTE_THAT_THIS_AMOUNT_ONLY_REFERS_TO_ =
            "S07M06_01_017"

        const val PLEASE_SELECT = "S07M08_01_002"
    }

    object Pay {
        const val GO_TO_PAY = "S07M05_01_070"
        const val PAY_CHARGE = "S07M05_01_071"
        const val PLEASE_CHECK_THE_PRICE = "S07M05_01_072"
        const val BASE_CHARGE = "S07M05_01_073"
        const val CHARGE_TYPE = "S07M05_01_074"
        const val ACTUAL_WEIGHT = "S07M05_01_075"
        const val CHARGE_WEIGHT = "S07M05_01_076"
        const val FIRST_WEIGHT_CHARGE = "S07M05_01_077"
        const val ACTUAL_PAY = "S07M05_01_078"
        const val CONFIRM_PAY = "S07M05_01_079"
        const val SUCCESSFULLY = "S07M05_01_080"
        /**
         * Same key as SUCCESSFULLY above; FAILED below likewise equals PAY_FAIL, so either name of
         * a pair gives one lookup.
         */
        const val PAY_SUCCESS = "S07M05_01_080"
        const val PAY_SUCCESS_MESSAGE = "S07M05_01_081"

        const val PAY_FAIL = "S07M05_01_082"
        const val FAILED = "S07M05_01_082"

        const val PAY_FAIL_MESSAGE = "S07M05_01_083"
        const val VIEW_PACKAGE = "S07M05_01_086"
        const val PAY_ORDER = "S07M05_01_087"
        const val NO_PAYMENT = "S07M05_01_088"
    }

    /**
     * Inside Strings, and wherever Strings.Map is imported, the name Map resolves to this object
     * rather than kotlin.collections.Map, so a map type written there needs the full
     * kotlin.collections.Map name.
     */
    object Map {
        const val PLEASE_SELECT_THE_ORDER_RECEIVING_DATE = "S07M04_02_016"
        const val FAILED_TO_LOCATE_DO_YOU_WANT_TO_PROCEED_TO_NEXT_STEP = "S07M04_02_008"

        const val LOCATE_ERROR = "S07M04_02_009"

        const val OUT_OF_NATIONAL_BOUNDARIES = "S07M04_02_010"
        const val OUT_OF_THE_CITY_LIMITS = "S07M04_02_017"
        const val WHERE_TO_DELIVER_YOUR_ORDER = "S07M04_02_002"

        const val FLOOR_APARTMENT_VILLA_NO = "S07M04_02_003"

        const val NEXT_STEP = "S07M04_02_005"


        const val FOR_THE_BEST_EXPERIENCE_SCHEDULE_YOUR_DELIVERY_TO_LET_US_ =
            "S07M04_02_004"
    }

    object DataReview {
        const val COMPLETE_BASIC_INFORMATION = "S07M03_05_061"
        const val CONTACT_NUMBER = "S07M03_05_066"
        const val CONTACT_EMAIL = "S07M03_05_068"
        const val CONTACT_PASSPORT_NUMBER_ID_NUMBER = "S07M03_05_070"
        const val FILL_IN_FINANCIAL_INFORMATION = "S07M03_05_072"
        const val BANK_ACCOUNT = "S07M03_05_076"

        const val PROFESSIONAL_ORDER_SYSTEM = "S07M03_05_059"
        const val ENJOY_PREFERENTIAL_SHIPPING_PRICES_AND_REDUCE_CUSTOMER_COSTS =
            "S07M03_05_058"

        const val AFTER_THE_REVIEW_IS_APPROVED_YOU_CAN_PLACE_THE_ORDER_SUCCESSFULLY =
            "S07M03_05_023"

        const val COMPANY_NAME = "S07M03_05_064"

        /**
         * Differs from Complaint.CONTACT_PERSON, which holds S07M02_04_009.
         */
        const val CONTACT_PERSON = "S07M03_05_062"

        const val USER_TYPE = "S07M03_05_024"
        /**
         * Keys here, unlike Login.INDIVIDUAL and Login.BUSINESS, which hold plain words, so one
         * pair cannot stand in for the other.
         */
        const val INDIVIDUAL = "S07M01_03_003"
        const val BUSINESS = "S07M01_03_002"
        const val NEXT_STEP = "S07M04_02_005"

        const val SCANNED_COPY_OF_BUSINESS_LICENSE = "S07M03_05_093"
        const val API_INTERFACE_SERVICE = "S07M03_05_049"
        const val PROVIDE_PROFESSIONAL_API_INTERFACE_SERVICES_WHICH_CAN_UPLOAD_ORDERS_QUICKLY =
            "S07M03_05_050"

        const val DEDICATED_ACCOUNT_MANAGER = "S07M03_05_055"
        const val ONE_TO_ONE_EXCLUSIVE_CUSTOMER_MANAGER_SERVICE =
            "S07M03_05_056"
        const val RIGHTS_AND_INTERESTS_OF_ENTERPRISE_USERS = "S07M03_05_048"
        const val EXCLUSIVE = "S07M03_05_046"
        const val RELIABLE_AND_EFFICIENT_SYSTEM_TO_MANAGE_ORDERS = "S07M03_05_060"
        const val SUPPORT_DIVERSIFIED_SETTLEMENT_METHODS = "S07M03_05_052"
        const val ENTERPRISE_USER = "S07M03_05_044"
        const val SIX_RIGHTS_AND_INTERESTS = "S07M03_05_045"
        const val FIRST_PAGE_OF_YOUR_PASSPORT = "S07M03_05_032"

        const val TRADE_LICENSE_OR_COMMERCIAL_REGISTRATION = "S07M03_05_034"
        const val TAX_REGISTRATION_CERTIFICATE = "S07M03_05_035"
        const val FRONT_OF_RESIDENCE_CARD = "S07M03_05_037"

        /**
         * 10MB is part of this name and of OPTIONAL_JPG_PNG_PDF_LESS_THAN_10MB only; nothing in
         * this file checks file size or type.
         */
        const val REQUIRED_JPG_PNG_PDF_LESS_THAN_10MB = "S07M03_05_038"

        const val BACK_OF_RESIDENCE_CARD = "S07M03_05_040"

        const val OPTIONAL_JPG_PNG_PDF_LESS_THAN_10MB = "S07M03_05_039"

        const val SELECT_FROM_FOLDER = "S07M03_05_036"
        const val SELECT_FROM_ALBUM = "S07M03_05_006"


        const val TAKE_PICTURES = "S07M03_05_007"


        const val CORPORATE_INFORMATION = "S07M03_05_110"

        const val UPLOAD_A_SCANNED_COPY_OF_THE_BUSINESS_LICENSE = "S07M03_05_080"
        const val CONTACT_PASSPORT_NUMBER_ID_NUMBER_PHOTO = "S07M03_05_090"

        const val AUTOMATIC_BILLING = "S07M03_05_053"
        const val THE_SYSTEM_WILL_SEND_BILLS_TO_THE_CUSTOMER_MAILBOX_ON_A_REGULAR_BASIS_AUTOMATICALLY =
            "S07M03_05_054"

        const val SUBMIT_SUCCESS = "S07M03_05_103"

        const val SUBMIT_FAILED = "S07M03_05_101"


        const val RESIDENCE_CARD = "S07M03_05_030"


        const val FRONT_PHOTO_OF_ID = "S07M03_05_091"


        const val NO = "S07M06_01_024"

        const val YES = "S07M06_01_025"

        const val BACK_TO_EDIT = "S07M03_05_102"


        const val CLICK_TO_UPLOAD = "S07M03_05_105"

        const val PLEASE_ENTER_THE_FULL_NAME_OF_THE_COMPANY = "S07M03_05_065"


        const val PLEASE_ENTER_CONTACT_PERSON = "S07M03_05_063"


        const val PLEASE_INPUT_THE_EMAIL_OF_THE_CONTACT_PERSON = "S07M03_05_069"

        const val EMAIL_FORMAT_TIPS = "S07M03_01_045"

        const val PLEASE_ENTER_THE_CONTACT_PHONE = "S07M03_05_067"


        const val PLEASE_ENTER_THE_PASSPORT_NUMBER_ID_NUMBER_OF_THE_CONTACT_PERSON =
            "S07M03_05_071"


        const val DELETE = "S07M03_02_006"


        const val CREDENTIAL_TYPE = "S07M03_05_025"


        const val DESENSITIZATION_AND_ENCRYPTION_OF_USERS_PRIVATE_DATA_WILL_ =
            "S07M03_05_041"


        const val PASSPORT = "S07M03_05_031"


        const val BACK_PHOTO_OF_ID = "S07M03_05_092"


        const val UPGRADE_TO_BUSINESS = "S07M03_05_048"

        const val IF_YOU_HAVE_ANY_QUESTIONS_CALL_X = "S07M03_05_098"


        const val THANK_YOU_FOR_CHOOSING_CYVIDEX = "S07M03_05_097"

        const val PLEASE_REMODIFY_AND_SUBMIT_THANK_YOU_FOR_CHOOSING_CYVIDEX = "S07M03_05_100"

        const val PLEASE_BE_PATIENT = "S07M03_05_096"

        const val THE_FILE_SIZE_DOES_NOT_EXCEED_ = "S07M03_05_094"

        const val HAVE_COD = "S07M03_05_099"

        /**
         * Holds a key like its neighbours, not an address; whatever it stands for comes back from
         * getMessage.
         */
        const val OMS_WEBSITE_URL = "S07M03_05_109"

        const val SUBMIT_SUCCESS_MESSAGE = "S07M03_05_104"


        const val DOMESTIC_ACCOUNT_OPENING_BANK = "S07M03_05_074"
        const val PLEASE_NOTE_DOMESTIC_ACCOUNT_OPENING_BANK_ = "S07M03_05_073"

        const val PLEASE_ENTER_BANK_ACCOUNT_NUMBER = "S07M03_05_077"

        const val PLEASE_ENTER_THE_BANK_NAME = "S07M03_05_075"


        const val PLEASE_ENTER_THE_NAME_OF_THE_HEAD_OF_HOUSEHOLD = "S07M03_05_079"

        const val PAYMENT_OPTIONS = "S07M03_05_051"

        const val SHIPPING_DISCOUNT = "S07M03_05_057"

        const val HOUSEHOLDER = "S07M03_05_078"


        /**
         * The four review-state constants below hold distinct keys; each is a message key, not a
         * state value, so comparing a review state against one matches only if the two strings
         * happen to be equal.
         */
        const val REVIEW_STATUS = "S07M03_05_017"


        const val UNSUBMITTED = "S07M03_05_018"

        const val APPROVAL = "S07M03_05_021"

        const val UNAPPROVAL = "S07M03_05_019"

        const val UNDER_REVIEW = "S07M03_05_020"

        const val YOU_HAVE_SUCCESSFULLY_AUTHENTICATED_AS_A_CORPORATE_USER_FOR_MORE_ =
            "S07M03_05_084"

        /**
         * Sits in DataReview although its key has a different prefix from most of its neighbours;
         * the grouping only affects how callers name it, not which key reaches getMessage.
         */
        const val FAILED_TO_GET_PDF = "S07M06_01_013"
    }
}
