/*
 * An event with two optional fields, list type and group, both null by default.
 */
package com.cyvidex.core.event

class ModifyOrderSuccessEvent(
    var listType: String? = null,
    val group: String? = null
)
