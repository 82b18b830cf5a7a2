/*
 * Int codes for the city fetch type, with ALL as the default.
 */
package com.cyvidex.address.ui.city

enum class CityType(val code: Int) {

    ALL(0),
    SENDER(1)
}
