/*
 * Maps receiver roles to Int type values: CONSIGNOR is 1 and CONSIGNEE is 2.
 */
package com.cyvidex.oasis.api.message.model

enum class ReceiveType(val type: Int) {
    CONSIGNOR(1), CONSIGNEE(2)

}
