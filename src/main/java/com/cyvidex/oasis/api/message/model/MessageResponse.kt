package com.cyvidex.oasis.api.message.model

/**
 * @param checkStatus 用于标记用户勾选了哪些item
 */
data class MessageResponse(
    val id: String?,
    val receiveType: Int?,               // 接收者类型
    val msgTitle: String?,               // 标题
    val msgBody: String?,                // 消息内容
    val msgData: String?,               // 消息数据
    val readStatus: Int?,
    val jumpCode: String?,               // 终端跳转码
    val templateCode: String?,           // 模版码
    val createDate: String?,              // 创建时间
    var checkStatus:Boolean = false,
    var showCheck:Boolean = false
)
