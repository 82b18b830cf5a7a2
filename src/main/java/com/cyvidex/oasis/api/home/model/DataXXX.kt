/*
 * Holds one optional text field that defaults to null and is listed inside MO1SM002001.
 */
package com.cyvidex.oasis.api.home.model

data class DataXXX(
    val content: String? = null
)
