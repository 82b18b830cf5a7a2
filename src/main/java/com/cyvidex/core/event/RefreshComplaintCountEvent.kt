package com.cyvidex.core.event

//计算投诉数量
class RefreshComplaintCountEvent
