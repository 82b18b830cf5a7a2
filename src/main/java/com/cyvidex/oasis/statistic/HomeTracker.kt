/*
 * Names the analytics events fired from the home screen: bottom tab switches, home entry points,
 * waybill search, complaint list taps and the customer service menu. These are string constants
 * only.
 */
package com.cyvidex.oasis.statistic

object HomeTracker {

    object Events {

        //底部切换tab
        const val E_MENU_HOME = "e_menu_home"
        const val E_MENU_MYPARCELS = "e_menu_myparcels"
        const val E_MENU_BOOKING = "e_menu_booking"
        const val E_MENU_ME = "e_menu_me"

        //home页客户列表
        const val E_HOME_CUSTOMER = "e_home_cs_click"
        /**
         * Most values here follow the e_home_ pattern, but E_HOME_CUSTOMER above sends
         * e_home_cs_click, which does not match its constant name.
         */
        const val E_HOME_DATAREVIEW = "e_home_datareview"
        const val E_HOME_BOOKING = "e_home_booking"
        const val E_HOME_COMPLAINT = "e_home_complaint"
        const val E_HOME_RATES = "e_home_rates"
        const val E_UAE_FIRSTDELIVERY_FREE = "e_uae_firstdelivery_free"

        //home页查询快件
        const val E_HOME_SEARCHBOX = "e_home_searchbox"
        const val E_HOME_WAYBILLSEARCH_SEARCH = "e_home_waybillsearch_search"

        //complain列表点击
        const val E_HOME_COMPLAIN_CLICK = "e_home_complain_click"

        //customerservice
        const val E_HOME_CS_COMPLAIN = "e_cs_complian_click"
        /**
         * Like E_HOME_CS_COMPLAIN above, these values start with e_cs_ rather than e_home_cs_, so
         * search reports by the value strings, not by the constant names.
         */
        const val E_HOME_CS_RETURN = "e_cs_return_click"
        const val E_HOME_CS_MANUAL = "e_cs_manualcs_click"
        const val E_HOME_CS_PARCELS = "e_cs_check_parcels_click"
        const val E_HOME_CS_SUGGESTIONS = "e_cs_suggestions_click"
        const val E_HOME_CS_DELIVERYADDRESS = "e_cs_deliveryaddress_settings_click"
        const val E_HOME_CS_DELIVERYTIME = "e_cs_deliverytime_settings_click"
        const val E_HOME_CS_ARRIVETIME = "e_cs_parcels_arrivetime_click"

    }
}
