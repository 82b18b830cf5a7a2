package com.cyvidex.core.event

/*
*   tabs的数量
* */
class TabsCounts(
    var receiveCount: Int? = 0,
    var sendCount: Int? = 0,
    var sendOrReceived: Boolean = true
)
