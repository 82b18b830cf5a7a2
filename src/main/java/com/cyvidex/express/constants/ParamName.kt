package com.cyvidex.express.constants

/**
 * 项目常量参数名
 */
object ParamName {

    /**
     * 打点相关常量参数名
     */
    const val V_TIME = "v_time"
}
