/*
 * Flag values for Address.defaultOption, whose default is NON_DEFAULT.
 */
@file:JvmName("AddressKt")

package com.cyvidex.oasis.api.address.model

const val DEFAULT= 1

const val NON_DEFAULT= 0
