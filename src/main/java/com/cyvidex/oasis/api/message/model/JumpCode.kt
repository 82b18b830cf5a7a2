/*
 * Maps jump kinds to string type codes: PARCEL is 1001 and SYSTEM is 1002.
 */
package com.cyvidex.oasis.api.message.model

enum class JumpCode(val type: String) {
    PARCEL("1001"),
    SYSTEM("1002")
}
