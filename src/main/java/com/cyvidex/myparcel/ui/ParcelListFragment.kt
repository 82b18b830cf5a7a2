package com.cyvidex.myparcel.ui

/**
 * These keys match the ones in MyParcelFragment, so the same bundle values are read under both.
 */
private const val ARG_PARCEL_TYPE = "parcel_type"
private const val ARG_PARCEL_GROUP = "parcel_group"
private const val ARG_NEED_DELAY_FOR_BOOKING = "need_delay_for_booking"
private const val ARG_NEED_SEARCH = "need_search"
