/*
 * Binds each template kind to the fixed string exposed through its code property.
 */
package com.cyvidex.oasis.api.message.model

enum class TemplateCode(val code: String) {
    PICK("1001"),
    SIGN("1004"),
    SCHEDULE("1002"),
    PRESEND("1003")
}
