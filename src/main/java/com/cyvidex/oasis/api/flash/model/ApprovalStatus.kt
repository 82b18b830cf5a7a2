package com.cyvidex.oasis.api.flash.model

/**
 * 审核状态
 */
 object ApprovalStatus {
     /**
      * Plain Int constants, not an enum, so they can be compared directly with the approvalStatus
      * integer in ApprovalInfo.
      */
     const val WAIT = 0 // 待提交
     const val PASS = 1 // 通过
     const val DENY = 2 // 拒绝
}
