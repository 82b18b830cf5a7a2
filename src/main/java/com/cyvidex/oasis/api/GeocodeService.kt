/*
 * Retrofit interface for the Google Geocoding JSON endpoint. Its three suspend calls share one URL
 * and differ only in query parameters: an address, an address with a bounds bias, or a latlng for
 * reverse lookup. Each call returns the raw Retrofit Response, so callers can check the HTTP
 * status before reading the body. The language defaults to English.
 */
package com.cyvidex.oasis.api

import com.cyvidex.oasis.api.geocoder.GeocodeResponse
import com.cyvidex.oasis.api.geocoder.model.GeocodeModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GeocodeService {


    @GET(GOOGLE_APIS)
    suspend fun queryByAddress(@Query("key") key: String,
                               @Query("address") address: String,
                               @Query("language") language: String = "en")
            : Response<GeocodeResponse<List<GeocodeModel>>>


    @GET(GOOGLE_APIS)
    suspend fun queryByAddressWithBounds(@Query("key") key: String,
                                         @Query("address") address: String,
                                         @Query("bounds") bounds: String,
                                         @Query("language") language: String = "en")
            : Response<GeocodeResponse<List<GeocodeModel>>>


    @GET(GOOGLE_APIS)
    suspend fun queryByAddressWithLatLng(@Query("key") key: String,
                                         @Query("latlng") latlng: String,
                                         @Query("language") language: String = "en")
            : Response<GeocodeResponse<List<GeocodeModel>>>


    companion object {
        // An absolute URL in @GET replaces the Retrofit base URL, so these calls go here whatever
        // base the client is built with.
        private const val GOOGLE_APIS = "https://maps.googleapis.com/maps/api/geocode/json"
    }
}
