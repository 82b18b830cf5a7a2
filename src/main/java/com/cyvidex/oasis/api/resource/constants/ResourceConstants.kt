/*
 * Holds one named string constant for use elsewhere in the API layer.
 */
package com.cyvidex.oasis.api.resource.constants

object ResourceConstants {
    const val ANDROID_CYVIDEX_DELIVERY_APP = "app_cyviDexDelivery"
}
