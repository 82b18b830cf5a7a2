/*
 * Defines the Bundle key under which the record status flag is stored.
 */
package com.cyvidex.more.ui.fragment

const val ARG_RECORD_STATUS = "status"
