/*
 * Holds the extra key that RouteCenter.startDetails uses for the complaint id.
 */
package com.cyvidex.core.constants

object IntentKey {
    const val EXTRA_COMPLAINT_ID = "complaint_id"
}
