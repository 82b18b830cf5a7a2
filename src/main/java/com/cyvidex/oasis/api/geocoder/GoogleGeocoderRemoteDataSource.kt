/*
 * Turns coordinates, place names and point or search requests into lists of Android Address
 * objects, using two remote backends. Geocode calls go through GeocodeService and this class's
 * private envelopeResponse, and convertGeocodeModelToAddress maps their results. Point and search
 * calls go through ApiService and the imported envelopeResponse extension, and convertToAddress
 * maps their results. Each public override runs its private make* function inside safeApiCall with
 * a failure label. The only shared state is the constructor's key and the two services, which each
 * request reads.
 */
package com.cyvidex.oasis.api.geocoder

import android.location.Address
import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.GeocodeService
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.exception.ApiException
import com.cyvidex.oasis.api.geocoder.model.AddressRequest
import com.cyvidex.oasis.api.geocoder.model.GeocodeModel
import com.cyvidex.oasis.api.geocoder.model.PointAddressDetail
import com.cyvidex.oasis.api.geocoder.model.PointRequest
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.safeApiCall
import retrofit2.Response
import java.math.BigDecimal
import java.util.Locale

class GoogleGeocoderRemoteDataSource internal constructor(
    private val apiKey: String,
    private val service: GeocodeService,
    private val serviceApi: ApiService
) : GeocoderRemoteDataSource {
    /**
     * Builds one Address per GeocodeModel, in input order, with the current default locale. Fields
     * whose component type never appears stay as empty strings. The long name of the "route"
     * component is held in provinceName and becomes the second part of a built address line.
     */
    private fun convertGeocodeModelToAddress(list: List<GeocodeModel>): List<Address> {
        val addressList = ArrayList<Address>()
        for (item in list) {
            val add = Address(Locale.getDefault())
            val location = item.geometry.location
            add.latitude = location.lat
            add.longitude = location.lng
            var countryCode = ""
            var postalCode = ""
            var cityName = ""
            var provinceName = ""
            var streetNumber = ""

            // Components with null types are skipped. A component whose types list holds several
            // of these strings sets several fields. When two components share a type, the later
            // one wins.
            item.addressComponents.forEach { component ->
                component.types?.let {
                    if (it.contains("country")) {
                        countryCode = component.longName
                    }
                    if (it.contains("postal_code")) {
                        postalCode = component.longName
                    }
                    if (it.contains("locality")) {
                        cityName = component.longName
                    }
                    if (it.contains("street_number")) {
                        streetNumber = component.longName
                    }
                    if (it.contains("route")) {
                        provinceName = component.longName
                    }
                }
            }
            add.countryCode = countryCode
            add.postalCode = postalCode
            add.setAddressLine(
                0, getFullAddress(
                    cityName, provinceName, streetNumber,
                    item.formattedAddress
                )
            )
            add.setAddressLine(1, postalCode)
            add.setAddressLine(2, cityName)
            add.locality = cityName
            addressList.add(add)
        }
        return addressList
    }

    private fun convertToAddress(list: List<PointAddressDetail>): List<Address> {
        val addressList = ArrayList<Address>()
        for (item in list) {
            val add = Address(Locale.getDefault())
            add.latitude = item.geoPoint.lat
            add.longitude = item.geoPoint.lng
            val countryCode = item.country
            val cityName = item.city
            val provinceName = item.street
            add.countryCode = countryCode
            add.postalCode = ""
            add.setAddressLine(
                0,
                getFullAddress(cityName, provinceName, "", item.detailAddress)
            )
            add.setAddressLine(1, "")
            add.setAddressLine(2, cityName)
            add.locality = cityName
            addressList.add(add)
        }
        return addressList
    }

    /**
     * A non-2xx response becomes an ApiException with the HTTP code as text plus the HTTP message.
     * A null body becomes a "ZERO_RESULTS" error. Only the status "OK" gives Success. Any other
     * body status, including "ZERO_RESULTS", is an error whose message falls back to the status
     * when errorMessage is null.
     */
    private fun <T> envelopeResponse(response: Response<GeocodeResponse<T>>): Result<T> {
        if (response.isSuccessful) {
            val data = response.body()
            return if (data == null) {
                val error = ApiException("ZERO_RESULTS", "ZERO_RESULTS")
                Result.Error(error)
            } else {
                if (data.status == "OK") {
                    Result.Success(data.results)
                } else {
                    val error =
                        ApiException(data.status, data.errorMessage ?: data.status)
                    Result.Error(error)
                }
            }
        } else {
            val error = ApiException(
                "${response.code()}",
                response.message()
            )
            return Result.Error(error)
        }
    }

    // A non-empty formatted address wins; otherwise the address is built from its parts.
    private fun getFullAddress(
        cityStr: String?,
        province: String?, number: String?, address: String?
    ): String? {
        var addressCur = address
        // An empty or null formatted address is rebuilt from its parts. For example, a null
        // address with city "Lyon", province "Rue A" and number "5" gives "Lyon Rue A 5". A null
        // city or province is written as the text "null", because this is plain string
        // interpolation.
        if (address.isNullOrEmpty()) {
            addressCur = "$cityStr $province"
            // The number is appended only when both the province and the number are non-empty.
            if (!province.isNullOrEmpty() && !number.isNullOrEmpty()) {
                addressCur += " $number"
            }
        }
        return addressCur
    }


    private suspend fun makeGetFromLocation(
        latitude: Double, longitude: Double, language: String
    ): Result<List<Address>> {
        // Going through BigDecimal keeps the query free of exponent notation. For example, 0.0001
        // prints as "1.0E-4" through toString but as "0.00010" here, and 48.85 with 2.35 gives
        // "48.85,2.35".
        val latlng = "${BigDecimal(latitude.toString()).toPlainString()}," +
                BigDecimal(longitude.toString()).toPlainString()
        val response = service.queryByAddressWithLatLng(
            key = apiKey,
            latlng = latlng,
            language = language
        )
        val result = envelopeResponse(response)
        // Null data maps to an empty list. Any result that is not a Success is assumed to be an
        // Error and is returned unchanged.
        return if (result is Result.Success) {
            val list = convertGeocodeModelToAddress(result.data ?: listOf())
            Result.Success(list)
        } else {
            result as Result.Error
        }
    }

    private suspend fun makeGetFromLocationName(
        name: String,
        lowerLeftLatitude: Double,
        lowerLeftLongitude: Double,
        upperRightLatitude: Double,
        upperRightLongitude: Double,
        language: String
    ): Result<List<Address>> {
        // Builds "lowerLat,lowerLng|upperLat,upperLng", putting the lower-left corner before the
        // upper-right, with each number in the same plain form as makeGetFromLocation.
        val bounds = "${
            BigDecimal(
                lowerLeftLatitude.toString()
            ).toPlainString()
        },${
            BigDecimal(
                lowerLeftLongitude.toString()
            ).toPlainString()
        }|${
            BigDecimal(
                upperRightLatitude.toString()
            ).toPlainString()
        },${
            BigDecimal(
                upperRightLongitude.toString()
            ).toPlainString()
        }"
        val response = service.queryByAddressWithBounds(
            key = apiKey,
            address = name,
            bounds = bounds,
            language = language
        )
        val result = envelopeResponse(response)
        return if (result is Result.Success) {
            val list = convertGeocodeModelToAddress(result.data ?: listOf())
            Result.Success(list)
        } else {
            result as Result.Error
        }
    }

    /**
     * This is the overload without bounds. It sends only the name and language, and the result is
     * handled the same way as in the bounds version.
     */
    private suspend fun makeGetFromLocationName(
        name: String,
        language: String
    ): Result<List<Address>> {
        val response = service.queryByAddress(key = apiKey, address = name, language = language)
        val result = envelopeResponse(response)
        return if (result is Result.Success) {
            val list = convertGeocodeModelToAddress(result.data ?: listOf())
            Result.Success(list)
        } else {
            result as Result.Error
        }
    }

    /**
     * The point query returns a single detail rather than a list.
     */
    private suspend fun makeQueryByPoint(request: PointRequest): Result<List<Address>> {
        val response = serviceApi.queryByPoint(request = request)
        // This call resolves to the imported envelopeResponse extension, not the private
        // envelopeResponse above, which takes the response as a parameter.
        val result = response.envelopeResponse()
        return if (result is Result.Success) {
            val list = ArrayList<PointAddressDetail>()
            // The single result is put into a new list before conversion.
            list.add(result.data)
            // This local result shadows the outer result, which is not used after this point.
            val result = convertToAddress(list)
            Result.Success(result)
        } else {
            result as Result.Error
        }
    }

    private suspend fun makeSearchAddress(request: AddressRequest): Result<List<Address>> {
        val response = serviceApi.searchAddress(request = request)
        val result = response.envelopeResponse()
        return if (result is Result.Success) {
            // A null payload or a null detail list gives an empty address list instead of an
            // error.
            val pointList =
                result.data?.csSearchAddressDetailVOList ?: listOf<PointAddressDetail>()
            val result = convertToAddress(pointList)
            Result.Success(result)
        } else {
            result as Result.Error
        }
    }

    /**
     * This mirrors makeSearchAddress but calls the searchAddressByAddress endpoint.
     */
    private suspend fun makeSearchAddressByAddress(request: AddressRequest): Result<List<Address>> {
        val response = serviceApi.searchAddressByAddress(request = request)
        val result = response.envelopeResponse()
        return if (result is Result.Success) {
            val pointList =
                result.data?.csSearchAddressDetailVOList ?: listOf<PointAddressDetail>()
            val result = convertToAddress(pointList)
            Result.Success(result)
        } else {
            result as Result.Error
        }
    }

    /**
     * The reverse lookup runs inside safeApiCall, and this label marks failures of the lat/lng
     * query.
     */
    override suspend fun getFromLocation(
        latitude: Double,
        longitude: Double,
        language: String,
    ): Result<List<Address>> = safeApiCall("get from location failed by latlng") {
        makeGetFromLocation(latitude, longitude, language)
    }


    override suspend fun getFromLocationName(
        query: String,
        language: String
    ): Result<List<Address>> = safeApiCall("get from location name failed") {
        makeGetFromLocationName(query, language)
    }

    /**
     * queryByPoint, searchAddress and searchAddressByAddress all pass the same label to
     * safeApiCall, so it does not tell these three calls apart.
     */
    override suspend fun queryByPoint(pointRequest: PointRequest): Result<List<Address>> =
        safeApiCall("get from location name failed") {
            makeQueryByPoint(pointRequest)
        }

    override suspend fun searchAddress(addressRequest: AddressRequest): Result<List<Address>> =
        safeApiCall("get from location name failed") {
            makeSearchAddress(addressRequest)
        }

    override suspend fun searchAddressByAddress(addressRequest: AddressRequest): Result<List<Address>> =
        safeApiCall("get from location name failed") {
            makeSearchAddressByAddress(addressRequest)
        }

    /**
     * This bounded name search hands the four corner values to makeGetFromLocationName in
     * lower-left then upper-right order, which is the order the bounds string needs.
     */
    override suspend fun getFromLocationName(
        query: String, lowerLeftLatitude: Double, lowerLeftLongitude: Double,
        upperRightLatitude: Double, upperRightLongitude: Double, language: String
    ): Result<List<Address>> = safeApiCall("get from location name failed by bounds latlng") {
        makeGetFromLocationName(
            query,
            lowerLeftLatitude,
            lowerLeftLongitude,
            upperRightLatitude,
            upperRightLongitude,
            language
        )
    }
}
