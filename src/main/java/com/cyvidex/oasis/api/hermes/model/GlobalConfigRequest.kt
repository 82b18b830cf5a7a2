/*
 * Pairs nullable keyCode and groupName, both defaulting to null, with currentPage and showCount
 * integers that must always be given.
 */
package com.cyvidex.oasis.api.hermes.model

class GlobalConfigRequest(
    val keyCode: String? = null,
    val groupName: String? = null,
    val currentPage: Int,
    val showCount: Int
)
