/*
 * Lists three enterprise document kinds: identity front, identity back, business license.
 */
package com.cyvidex.datareview.ui

enum class EnterPriseOpType {
    ENTERPRISE_IDENTITY_FRONT,
    ENTERPRISE_IDENTITY_BACK,
    BUSINESS_LICENSE,
}
