/*
 * Holds a location's province, city and area codes and names.
 */
package com.cyvidex.oasis.api.address.model

/**
 * All eleven fields are required, non-null strings.
 */
data class City(
    val country: String,
    val provinceCode: String,
    val provinceName: String,
    val cityCode: String,
    val cityName: String,
    val areaCode: String,
    val areaName: String,
    val googleAddr: String,
    val provinceNameStr: String,
    val cityNameStr: String,
    val areaNameStr: String
)
