package com.cyvidex.oasis.api.hermes.model

/**
 *@Description:问题反馈
 * answer 答案
 * question 问题
 * sort 排序
 */
data class QuestionAnswer(
    var answer: String?,
    var question: String?,
    var sort: Int?,
    var id: String?
)
