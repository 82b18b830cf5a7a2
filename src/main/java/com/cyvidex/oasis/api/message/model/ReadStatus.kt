/*
 * Maps read state to an Int status: UNREAD is 0 and READ is 1.
 */
package com.cyvidex.oasis.api.message.model

enum class ReadStatus(val status: Int) {
    UNREAD(0), READ(1)
}
