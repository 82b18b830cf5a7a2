/*
 * Holds code and content, null by default, plus a nullable Order list starting empty.
 */
package com.cyvidex.oasis.api.flash.model

import java.util.ArrayList

data class CustomerServiceSendResponse(
        var code: String? = null,
        var content: String? = null,
        var data: ArrayList<Order>? = arrayListOf()
)
