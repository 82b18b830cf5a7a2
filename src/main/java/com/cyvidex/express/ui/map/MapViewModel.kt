/*
 * Holds the map screen's state: it turns address search, coordinate lookup, location checks,
 * schedule-date lists, address submission, tracking lookup and user loading into use-case calls,
 * and publishes the results through LiveData. Each public method passes a block and an onFinished
 * callback to the inherited handleResult. The callback sorts the Result into a success stream or
 * an error stream. Private mutable fields back read-only LiveData, so observers cannot push
 * values. Both geocoding calls read the language from loggedUseCase.loggedInUser when their block
 * runs.
 */
package com.cyvidex.express.ui.map

import android.location.Address
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.GetTrackDetailsUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.core.utils.JsonUtils
import com.cyvidex.express.domain.CheckLocationUseCase
import com.cyvidex.express.domain.GetFromLocationByAddressUseCase
import com.cyvidex.express.domain.GetFromLocationByLatLngUseCase
import com.cyvidex.express.domain.GetScheduleDateListUseCase
import com.cyvidex.express.domain.ScheduleAddressUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.model.ScheduleAddress
import com.cyvidex.oasis.api.flash.model.TrackDetails
import com.cyvidex.oasis.api.geocoder.model.AddressRequest
import com.cyvidex.oasis.api.geocoder.model.GeoPoint
import com.cyvidex.oasis.api.geocoder.model.PointRequest
import com.cyvidex.oasis.api.login.model.LoggedInUser

class MapViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val getTrackDetailsUseCase: GetTrackDetailsUseCase,
    private val getFromLocationByAddressUseCase: GetFromLocationByAddressUseCase,
    private val getFromLocationByLatLngUseCase: GetFromLocationByLatLngUseCase,
    private val checkLocationUseCase: CheckLocationUseCase,
    private val scheduleAddressUseCase: ScheduleAddressUseCase,
    private val getScheduleDateListUseCase: GetScheduleDateListUseCase,
) : BaseViewModel() {

    /**
     * Filled only by a successful getLoggedInUser; a failure leaves the previous value in place.
     */
    private val _loggedUser = MutableLiveData<LoggedInUser?>()
    val loggedUser: LiveData<LoggedInUser?> = _loggedUser

    /**
     * Carries only the exception's message text, so errors without a message never reach
     * observers.
     */
    private val _queryErrorByAddress = MutableLiveData<String>()
    val queryErrorByAddress: LiveData<String> = _queryErrorByAddress

    /**
     * Holds the exception itself for checkLocation failures rather than routing it through
     * handleError.
     */
    private val _checkLocationError = MutableLiveData<Exception?>()
    val checkLocationError: LiveData<Exception?> = _checkLocationError

    /**
     * Like checkLocationError, this keeps the raw exception from a failed scheduleAddress call.
     */
    private val _scheduleAddressSubmitError = MutableLiveData<Exception?>()
    val scheduleAddressSubmitError: LiveData<Exception?> = _scheduleAddressSubmitError

    /**
     * Kept apart from addressesByQuery, so coordinate lookups and text searches never overwrite
     * each other's results.
     */
    private val _addresses = MutableLiveData<List<Address>>()
    val addresses: LiveData<List<Address>> = _addresses

    private val _addressesByQuery = MutableLiveData<List<Address>>()
    val addressesByQuery: LiveData<List<Address>> = _addressesByQuery

    /**
     * Only ever set to true; each success dispatches true again instead of toggling the value.
     */
    private val _scheduleAddressSubmit = MutableLiveData<Boolean>()
    val scheduleAddressSubmit: LiveData<Boolean> = _scheduleAddressSubmit

    private val _checkLocation = MutableLiveData<Boolean>()
    val checkLocation: LiveData<Boolean> = _checkLocation

    private val _scheduleDate = MutableLiveData<List<String>>()
    val scheduleDate: LiveData<List<String>> = _scheduleDate

    private val _trackDetails = MutableLiveData<TrackDetails?>()
    val trackDetails: LiveData<TrackDetails?> = _trackDetails

    /**
     * Set to true only when getFromLocationNew fails; nothing in this class resets it to false.
     */
    val _errorDataAddress = MutableLiveData<Boolean>()
    val errorDataAddress: LiveData<Boolean> = _errorDataAddress

    fun checkLocation(address: ScheduleAddress) {
        handleResult(block = {
            checkLocationUseCase.checkLocation(address)
        }, onFinished = { result: Result<Unit> ->
            if (result is Result.Success) {
                _checkLocation.value = true
            } else {
                // Any non-Success result is cast to Result.Error here, and its exception goes to
                // checkLocationError.
                _checkLocationError.value = (result as Result.Error).exception
            }
        })
    }

    fun getFromLocationNameNew(query: String, waybillNo: String) {
        handleResult(block = {
            val expressLanguage = loggedUseCase.loggedInUser?.expressAppLanguage ?: "en"
            getFromLocationByAddressUseCase.getFromLocationNameNew(
                AddressRequest(
                    query,
                    expressLanguage,
                    "SEND_APP",
                    waybillNo,
                    "",
                )
            )
        }, onFinished = { result: Result<List<Address>?> ->
            if (result is Result.Success) {
                // Null data is posted as an empty list, so an observer gets an update rather than
                // silence.
                _addressesByQuery.value = result.data ?: emptyList()
            } else {
                (result as Result.Error).exception.message?.let {
                    // If the exception has no message, nothing is posted and observers get no
                    // error signal.
                    _queryErrorByAddress.value = it
                }
            }
        })
    }

    fun getFromLocationNew(latitude: Double, longitude: Double, waybillNo: String) {
        handleResult(block = {
            val expressLanguage = loggedUseCase.loggedInUser?.expressAppLanguage ?: "en"
            getFromLocationByLatLngUseCase.getFromLocationNew(
                PointRequest(
                    JsonUtils.toJson(GeoPoint(latitude, longitude)),
                    expressLanguage,
                    "SEND_APP",
                    waybillNo,
                    "",
                )
            )
        }, onFinished = { result: Result<List<Address>?> ->
            if (result is Result.Success) {
                _addresses.value = result.data ?: emptyList()
            } else {
                // Unlike the text search, a failure here goes to the shared handleError and also
                // raises errorDataAddress, so the screen receives both signals.
                handleError(result)
                _errorDataAddress.value = true
            }
        })
    }


    fun getLoggedInUser() {
        handleResult(block = {
            loggedUseCase.loggedUser(true)
        }, onFinished = {
            if (it is Result.Success) {
                // A failure is ignored, and loggedUser keeps its earlier value.
                _loggedUser.value = it.data
            }
        })
    }

    /**
     * Only waybillNo is required; the optional location parts default to null and are forwarded as
     * given.
     */
    fun getScheduleDateList(
        waybillNo: String,
        zipCode: String? = null,
        area: String? = null,
        city: String? = null,
        province: String? = null,
    ) {
        handleResult(block = {
            getScheduleDateListUseCase.getScheduleDateList(
                waybillNo = waybillNo,
                zipCode = zipCode,
                area = area,
                city = city,
                province = province
            )
        }, onFinished = { result: Result<List<String>?> ->
            if (result is Result.Success) {
                // Null data becomes an empty list, so scheduleDate never holds null.
                _scheduleDate.value = result.data ?: emptyList()
            } else {
                // Failures go only to handleError, and scheduleDate keeps its last list.
                handleError(result)
            }
        })
    }

    fun scheduleAddress(address: ScheduleAddress) {
        handleResult(block = {
            scheduleAddressUseCase.scheduleAddress(address)
        }, onFinished = { result: Result<Unit> ->
            if (result is Result.Success) {
                _scheduleAddressSubmit.value = true
            } else {
                // Uses the same cast as checkLocation: any non-Success result is read as
                // Result.Error.
                _scheduleAddressSubmitError.value = (result as Result.Error).exception
            }
        })
    }

    fun getTrackDetails(waybillNo: String) {
        handleResult(block = {
            getTrackDetailsUseCase.getTrackDetails(waybillNo)
        }, onFinished = {
            if (it is Result.Success) {
                // The track details may be null even on success and are posted unchanged.
                _trackDetails.value = it.data
            } else {
                handleError(it)
            }
        })
    }
}
