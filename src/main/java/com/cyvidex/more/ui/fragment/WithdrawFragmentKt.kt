/*
 * Defines the string Bundle key for a withdraw type argument.
 */
package com.cyvidex.more.ui.fragment

const val ARG_WITHDRAW_TYPE = "withdraw_type"
