/*
 * Resolves coordinates and place queries into Address lists wrapped in Result. The three lookups
 * that use both sources share one flow chain: it retries the Android source, then tries the Google
 * source once, then turns any thrown failure into Result.Error. The point and address request
 * lookups go straight to the Google source, with no retry or fallback.
 */
package com.cyvidex.oasis.api.geocoder

import android.location.Address
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.geocoder.model.AddressRequest
import com.cyvidex.oasis.api.geocoder.model.PointRequest
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry

class GeocoderRepository(
    private val androidGeocoderRemoteDataSource: AndroidGeocoderRemoteDataSource,
    private val googleGeocoderRemoteDataSource: GoogleGeocoderRemoteDataSource
) {

    // Tries the Android geocoder first, falls back to Google, and reports any remaining failure as an error.
    suspend fun getFromLocation(
        latitude: Double,
        longitude: Double,
        language: String
    ): Result<List<Address>> {
        // retry(3) runs the flow again after a thrown exception, so the Android call runs up to
        // four times. Only exceptions lead to the fallback, so a Result.Error returned by Android
        // is passed on as is. If the Google call throws, the second catch wraps its message in
        // Result.Error, and first() returns the single emitted value.
        return flow { emit(androidGeocoderRemoteDataSource.getFromLocation(latitude, longitude, language)) }
            .retry(3)
            .catch { emit(googleGeocoderRemoteDataSource.getFromLocation(latitude, longitude, language)) }
            .catch { emit(Result.Error(IOException(it.message))) }
            .first()
    }

    suspend fun getFromLocationName(
        query: String,
        language: String
    ): Result<List<Address>> {
        return flow { emit(androidGeocoderRemoteDataSource.getFromLocationName(query, language)) }
            .retry(3)
            .catch { emit(googleGeocoderRemoteDataSource.getFromLocationName(query, language)) }
            .catch { emit(Result.Error(IOException(it.message))) }
            .first()
    }

    /**
     * These Google calls have no catch, so their exceptions reach the caller.
     */
    suspend fun queryByPoint(request: PointRequest): Result<List<Address>> = googleGeocoderRemoteDataSource.queryByPoint(request)

    suspend fun searchAddress(request: AddressRequest): Result<List<Address>> = googleGeocoderRemoteDataSource.searchAddress(request)

    suspend fun searchAddressByAddress(request: AddressRequest): Result<List<Address>> = googleGeocoderRemoteDataSource.searchAddressByAddress(request)

    suspend fun getFromLocationName(
        query: String,
        lowerLeftLatitude: Double,
        lowerLeftLongitude: Double,
        upperRightLatitude: Double,
        upperRightLongitude: Double,
        language: String
    ): Result<List<Address>> {
        // Same chain as above, with the bounding box passed unchanged to both sources.
        return flow { emit(androidGeocoderRemoteDataSource.getFromLocationName(query, lowerLeftLatitude, lowerLeftLongitude, upperRightLatitude, upperRightLongitude, language)) }
            .retry(3)
            .catch { emit(googleGeocoderRemoteDataSource.getFromLocationName(query, lowerLeftLatitude, lowerLeftLongitude, upperRightLatitude, upperRightLongitude, language)) }
            .catch { emit(Result.Error(IOException(it.message))) }
            .first()
    }
}
