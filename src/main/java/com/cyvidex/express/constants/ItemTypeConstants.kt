/*
 * Two case-sensitive item kind labels, capitalised: a file or a parcel.
 */
package com.cyvidex.express.constants

object ItemTypeConstants {
    const val FILE = "File"
    const val PARCEL = "Parcel"
}
