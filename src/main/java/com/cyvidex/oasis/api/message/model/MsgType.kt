/*
 * Maps message kinds to Int type values: PARCEL is 1 and SYSTEM is 2.
 */
package com.cyvidex.oasis.api.message.model

enum class MsgType(val type:Int) {
    PARCEL(1),
    SYSTEM(2),
}
