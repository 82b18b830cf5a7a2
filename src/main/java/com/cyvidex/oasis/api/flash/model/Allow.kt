/*
 * Two-valued flag that pairs NO with code 0 and YES with code 1.
 */
package com.cyvidex.oasis.api.flash.model

enum class Allow(val code: Int) {

    /** 拒绝 0 */
    NO(0),

    /** 允许 1 */
    YES(1);

}
