/*
 * Holds an icon and title pair that DataXX nests, with both fields defaulting to null.
 */
package com.cyvidex.oasis.api.home.model

data class DataXXXX(
    val icon: String? = null,
    val title: String? = null
)
