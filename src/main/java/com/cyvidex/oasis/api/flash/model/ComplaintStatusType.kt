package com.cyvidex.oasis.api.flash.model

/**
 * ComplaintStatus
 */
enum class ComplaintStatusType(val type: Int) {
    /**
     * 待处理
     */
    PENDING(0),

    /**
     * 已处理
     */
    PROCESSED(1);
}
