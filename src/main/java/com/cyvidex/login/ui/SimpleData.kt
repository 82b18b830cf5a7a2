/*
 * A code/value pair, Parcelable so that a list of them fits in fragment arguments.
 */
package com.cyvidex.login.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleData(val code: String, val value: String) : Parcelable
