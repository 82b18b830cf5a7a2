/*
 * Lets the user confirm where a waybill's consignee should receive delivery on a Google map, then
 * pick a delivery date and submit the schedule. onCreate reads the waybill number, sets up the
 * map, bottom sheet and location client, then registers LiveData observers on MapViewModel; the
 * order-details observer fills the consignee fields, shows the formatted address and geocodes it
 * so the camera moves there. After the first camera idle, each idle reverse-geocodes the point
 * under the pin into mCurrentAddress. Confirm sends a location check; success or an accepted alert
 * fetches allowed dates, the picker's choice submits the schedule, and the success dialog posts
 * ScheduleSuccessEvent and finishes. The consignee fields are shared state, written by order
 * details and by the edit-address result and read by every request.
 */
package com.cyvidex.express.ui.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Point
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewmodel.CreationExtras
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cyvidex.address.utils.AddressUtils
import com.cyvidex.core.event.ScheduleSuccessEvent
import com.cyvidex.core.extension.goToCustomerService
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.R
import com.cyvidex.express.databinding.ActivityMexicoMapsBinding
import com.cyvidex.express.dialog.ScheduleSuccessfulDialogFragment
import com.cyvidex.express.utils.DateValidatorPoint
import com.cyvidex.oasis.api.ErrorCode
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.address.model.ScheduleAddress
import com.cyvidex.oasis.api.exception.ApiException
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import androidx.core.view.WindowInsetsCompat
import pub.devrel.easypermissions.AfterPermissionGranted

/**
 * Reached through the ARouter path and expects a "waybillNo" string extra. Also acts as the
 * map-ready callback and the EasyPermissions callback target, so permission results come back to
 * enableMyLocation, getLastLocation and queryLocation here.
 */
@Route(path = "/express/mexMap")
class MexicoMapsActivity : BaseActivity(), OnMapReadyCallback, EasyPermissions.PermissionCallbacks {

    private lateinit var binding: ActivityMexicoMapsBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * The single check-location dialog; showCheckLocationAlert will not open another while this
     * one is showing.
     */
    private var alert: AlertDialog? = null
    /**
     * Null until setupLocationProvider runs from onCreate; all uses go through safe calls.
     */
    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Holds whatever mCurrentLatLng was before the latest updateLatLng call.
     */
    private var mLastLatLng: LatLng? = null
    /**
     * Latest coordinate from forward geocoding, reverse geocoding or the last known device
     * location; updateMapToMyLocation centres on it.
     */
    private var mCurrentLatLng: LatLng? = null
    /**
     * Most recent geocoder result from either direction; its coordinates and locality fill the
     * google and latitude/longitude fields at check time and at submission.
     */
    private var mCurrentAddress: Address? = null
    /**
     * Assigned in setupLocationProvider, which onCreate runs before onResume and onPause read it.
     */
    private lateinit var mLocationCallback: LocationCallback
    private lateinit var mLocationRequest: LocationRequest

    /**
     * Set by the date picker as a UTC yyyy-MM-dd string; while null, onSelectDateFinished refuses
     * to submit.
     */
    private var deliveryDate: String? = null
    /**
     * Empty when the intent carries no extra, in which case order details are never requested.
     */
    private var waybillNo = ""
    private var houseNumber: String? = null
    private var country: String? = null
    /**
     * Code-style fields (province, city, area) go to the edit screen and address formatting; the
     * matching Str fields go to the location check and the date-list request.
     */
    private var consigneeProvince: String? = null
    private var consigneeProvinceStr: String? = null
    private var consigneeZipCode: String? = null
    private var consigneeSuburb: String? = null
    private var consigneeStreet: String? = null
    private var consigneeExternalNo: String? = null
    private var consigneeInternalNo: String? = null
    private var consigneeRemark: String? = null
    private var consigneeContacts: String? = null
    private var consigneePhone: String? = null
    /**
     * The plain city is what forms the geocoding query and the final schedule request, whereas the
     * check request sends consigneeCityStr.
     */
    private var consigneeCity: String? = ""
    private var consigneeArea: String? = null
    private var consigneeAddress: String? = ""
    private var consigneeLatitude: String? = null
    private var consigneeLongitude: String? = null
    private var consigneeCityStr: String? = ""
    private var consigneeAreaStr: String? = null
    /**
     * These three are overwritten from a geocoder Address just before each check or submission; if
     * no Address exists they keep earlier values.
     */
    private var googleAddress: String? = null
    private var googleCountry: String? = null
    private var googleCity: String? = null
    /**
     * Country text prefixed to every forward geocoding query; set to an empty string when the
     * logged-in user or its field is null.
     */
    private var countryGoogleAddress: String? = null
    /**
     * Last date picker built; kept so the check-location alert can stay hidden while it is
     * visible.
     */
    private var picker: MaterialDatePicker<Long>? = null
    private val mapViewModel: MapViewModel by viewModel()
    private val statisticSdk: StatisticSdk by inject()

    /**
     * Every camera move in this screen goes through here, so all of them land at ZOOM_LEVEL 18,
     * inside the 10–20 range set in onMapReady.
     */
    private fun buildCameraPosition(lng: LatLng): CameraPosition {
        return CameraPosition.Builder()
            .target(lng)
            .zoom(ZOOM_LEVEL)
            .build()
    }

    /**
     * Validates the chosen location before any date is offered. The typed bottom-sheet text wins
     * over stored consigneeAddress, and a null address leaves coordinates and google fields as
     * they were. The outcome arrives through the checkLocation and checkLocationError observers.
     */
    private fun checkAddress(address: Address?) {
        consigneeAddress = binding.bottomSheet.tvAddress.text.toString()
        address?.run {
            consigneeLatitude = latitude.toString()
            consigneeLongitude = longitude.toString()
            googleCountry = countryCode
            googleCity = locality
            googleAddress = extraFullAddress(this)
        }
        // No deliveryDate here; this request only asks whether the address is acceptable, with
        // province, city and area sent as display names.
        val params = ScheduleAddress(
            waybillNo = waybillNo,
            consigneeCountry = country,
            consigneeProvince = consigneeProvinceStr,
            consigneeCity = consigneeCityStr,
            consigneeArea = consigneeAreaStr,
            consigneeAddress = consigneeAddress,
            consigneeLatitude = consigneeLatitude,
            consigneeLongitude = consigneeLongitude,
            googleCountry = googleCountry,
            googleCity = googleCity,
            googleAddress = googleAddress,
            consigneeZipCode = consigneeZipCode,
            consigneeSuburb = consigneeSuburb,
            consigneeInternalNumber = consigneeInternalNo,
            consigneeExternalNumber = consigneeExternalNo,
            consigneeStreetName = consigneeStreet,
            consigneeRemark = consigneeRemark,
        )
        mapViewModel.checkLocation(params)
    }

    /**
     * Packs the current consignee fields into the shared Address model and opens the Mexico
     * address editor for a result; onActivityResult reads the edited copy back from the "address"
     * extra.
     */
    private fun goToEditMexicoAddress() {
        val address = com.cyvidex.oasis.api.address.model.Address(
            country = country,
            province = consigneeProvince,
            provinceNameStr = consigneeProvinceStr,
            zipCode = consigneeZipCode,
            suburb = consigneeSuburb,
            street = consigneeStreet,
            externalNo = consigneeExternalNo,
            internalNo = consigneeInternalNo,
            remarks = consigneeRemark,
            city = consigneeCity,
            cityNameStr = consigneeCityStr,
            area = consigneeArea,
            areaNameStr = consigneeAreaStr,
            address = consigneeAddress,
            contacts = consigneeContacts,
            phone = consigneePhone
        )
        // The request code must match RC_CODE_EDIT_ADDRESS, because onActivityResult ignores any
        // other code.
        com.cyvidex.core.extension.goToEditMexicoAddress(
            activity = this,
            requestCode = RC_CODE_EDIT_ADDRESS,
            addressType = ContactsType.CONSIGNEE.ordinal,
            title = toLocalString("S07M03_02_023"),
            fromPage = "schedule",
            haveDeleteAction = false,
            address = address,
            addressForDisplayOnly = true,
        )
    }

    /**
     * A true result fetches allowed delivery dates, which arrive through scheduleDate and open the
     * picker; a false result does nothing here, and failures come through checkLocationError
     * instead.
     */
    private fun observeCheckLocation() = with(mapViewModel) {
        checkLocation.observe(this@MexicoMapsActivity) {
            if (it) {
                getScheduleDateList(
                    waybillNo,
                    consigneeZipCode,
                    consigneeAreaStr,
                    consigneeCityStr,
                    consigneeProvinceStr,
                )
            }
        }
    }

    /**
     * Server errors are mapped by code in processApiException; any other throwable shows its
     * message only when it is non-empty, and a null value is ignored.
     */
    private fun observeCheckLocationError() = with(mapViewModel) {
        checkLocationError.observe(this@MexicoMapsActivity) {
            when (it) {
                is ApiException -> {
                    processApiException(it)
                }

                else -> it?.message?.takeIf { msg -> msg.isNotEmpty() }?.run {
                    ToastUtils.show(this@MexicoMapsActivity, this)
                }
            }
        }
    }

    /**
     * ZERO_RESULTS is suppressed here because an empty geocoding answer is already turned into the
     * location-failed alert by observeQueryErrorByAddress.
     */
    private fun observeError() = with(mapViewModel) {
        networkLost.observe(this@MexicoMapsActivity) {
            showNetworkLostTips()
        }

        errorData.observe(this@MexicoMapsActivity) { error ->
            if (error.isNotEmpty() && error != "ZERO_RESULTS") {
                ToastUtils.show(this@MexicoMapsActivity, error)
            }
        }
    }

    /**
     * Progress UI is driven by the observer that BaseActivity's getLoadingObserver returns.
     */
    private fun observeLoading() {
        mapViewModel.loadingState.observe(this, getLoadingObserver())
    }

    /**
     * Handles forward geocoding of the order or edited address. Only the first match is used; no
     * match or a match without coordinates shows the location-failed alert.
     */
    private fun observeLocationByAddress() = with(mapViewModel) {
        addressesByQuery.observe(this@MexicoMapsActivity) { addresses ->
            val address = addresses.firstOrNull()
            if (address == null) {
                showLocationFailedAlert()
                return@observe
            }

            mCurrentAddress = address
            if (address.hasLatitude() && address.hasLongitude()) {
                // Coordinates are stored and the camera moved only when the map exists; before
                // onMapReady only mCurrentAddress changes. The resulting camera idle triggers
                // reverse geocoding of the pin.
                mMap?.run {
                    val latLng = LatLng(address.latitude, address.longitude)
                    updateLatLng(latLng)
                    animateCamera(CameraUpdateFactory.newCameraPosition(buildCameraPosition(latLng)))
                }
            } else {
                showLocationFailedAlert()
            }
        }
    }

    /**
     * Handles reverse geocoding of the pin position; an empty result list leaves the label,
     * mCurrentAddress and coordinates unchanged.
     */
    private fun observeLocationByLatLng() = with(mapViewModel) {
        addresses.observe(this@MexicoMapsActivity) { addresses ->
            val address = addresses.firstOrNull() ?: return@observe
            val fullAddress = extraFullAddress(address)
            // Shows only the top overlay label, not the editable bottom-sheet field, so a drag
            // does not overwrite what the user typed.
            binding.tvAddress.text = fullAddress
            mCurrentAddress = address
            val latLng = LatLng(address.latitude, address.longitude)
            updateLatLng(latLng)
        }
    }

    /**
     * Starts the user fetch, then caches its country text for later geocoding queries; the value
     * is read when a query is built, not when it arrives.
     */
    private fun observeLoggedUser() = mapViewModel.run {
        getLoggedInUser()
        loggedUser.observe(this@MexicoMapsActivity) {
            countryGoogleAddress = (if (it?.countryGoogleAddress != null) {
                it.countryGoogleAddress
            } else {
                ""
            }).toString()
        }
    }

    /**
     * Requests track details only for a non-empty waybill number, then copies every consignee
     * field from the response. A null response or null orderDetailInfoVO sets all of them to null.
     */
    private fun observeOrderDetails() = with(mapViewModel) {
        if (waybillNo.isNotEmpty()) {
            getTrackDetails(waybillNo)
        }
        trackDetails.observe(this@MexicoMapsActivity) {
            val order = it?.orderDetailInfoVO
            country = order?.consigneeCountry
            consigneeProvince = order?.consigneeProvince
            consigneeProvinceStr = order?.consigneeProvinceStr
            consigneeZipCode = order?.consigneeZipCode
            consigneeSuburb = order?.consigneeSuburb
            consigneeStreet = order?.consigneeStreet
            consigneeExternalNo = order?.consigneeExternalNo
            consigneeInternalNo = order?.consigneeInternalNo
            consigneeRemark = order?.consigneeRemark
            consigneeContacts = order?.consigneeContact
            consigneePhone = order?.consigneePhoneOld
            consigneeCity = order?.consigneeCity
            consigneeCityStr = order?.consigneeCityStr
            consigneeArea = order?.consigneeArea
            consigneeAreaStr = order?.consigneeAreaStr
            consigneeAddress = order?.consigneeAddress

            // The formatted text goes into both the top label and the editable field, and is
            // geocoded only after all fields are set because queryLocation reads consigneeCity and
            // consigneeAddress.
            val address = AddressUtils.getMexicoAddress(
                state = consigneeProvince,
                city = consigneeCity,
                district = consigneeSuburb,
                street = consigneeStreet,
                outdoorNum = consigneeExternalNo,
                indoorNun = consigneeInternalNo,
                detailAddress = consigneeRemark
            )
            binding.tvAddress.text = address
            binding.bottomSheet.tvAddress.setText(address)
            queryLocation()
        }
    }

    /**
     * For address lookups, ZERO_RESULTS becomes the location-failed alert, any other non-empty
     * error is toasted, and an empty string is ignored.
     */
    private fun observeQueryErrorByAddress() = with(mapViewModel) {
        queryErrorByAddress.observe(this@MexicoMapsActivity) { error ->
            if (error == "ZERO_RESULTS") {
                showLocationFailedAlert()
            } else {
                if (error.isNotEmpty()) {
                    ToastUtils.show(this@MexicoMapsActivity, error)
                }
            }
        }
    }

    /**
     * Only a true result shows the success dialog; false emissions are ignored.
     */
    private fun observeScheduleAddress() {
        mapViewModel.scheduleAddressSubmit
            .observe(this) { hasSuccess ->
                if (hasSuccess) {
                    showSuccessfulDialog()
                }
            }
    }

    /**
     * Each emitted list builds and shows a fresh picker limited to those dates.
     */
    private fun observeScheduleDate() {
        mapViewModel.scheduleDate
            .observe(this) {
                showDatePicker(it)
            }
    }

    /**
     * Same mapping as observeCheckLocationError, with null emissions skipped first.
     */
    private fun observeScheduleSubmitError() {
        mapViewModel.scheduleAddressSubmitError.observe(this) {
            it ?: return@observe
            when (it) {
                is ApiException -> {
                    processApiException(it)
                }

                else -> {
                    it.message?.takeIf { msg -> msg.isNotEmpty() }?.run {
                        ToastUtils.show(this@MexicoMapsActivity, this)
                    }
                }
            }
        }
    }

    /**
     * Periodic updates move the map only once after the my-location button sets the flag, and
     * clearing it stops later updates from recentring. The camera goes to mCurrentLatLng, the
     * value getLastLocation stores.
     */
    private fun onNewLocation(location: Location) {
        if (mMyLocationClicked) {
            updateMapToMyLocation()
            mMyLocationClicked = false
        }
    }

    /**
     * Final submission after a date is picked. It refreshes address text and geocoder fields the
     * same way checkAddress does, then sends the schedule with deliveryDate.
     */
    private fun onSelectDateFinished() {
        if (deliveryDate == null) {
            ToastUtils.show(this, toLocalString("S07M04_02_016"))
            return
        }

        consigneeAddress = binding.bottomSheet.tvAddress.text.toString()
        mCurrentAddress?.run {
            consigneeLatitude = latitude.toString()
            consigneeLongitude = longitude.toString()
            googleCountry = countryCode
            googleCity = locality
            googleAddress = extraFullAddress(this)
        }
        // Unlike the check, this request carries the plain city and house number and no country,
        // province or area; its result comes back through scheduleAddressSubmit or
        // scheduleAddressSubmitError.
        mapViewModel.scheduleAddress(
            ScheduleAddress(
                waybillNo = waybillNo,
                consigneeCity = consigneeCity,
                consigneeAddress = consigneeAddress,
                consigneeLongitude = consigneeLongitude,
                consigneeLatitude = consigneeLatitude,
                googleCountry = googleCountry,
                googleCity = googleCity,
                googleAddress = googleAddress,
                deliveryDate = deliveryDate,
                houseNumber = houseNumber,
                consigneeZipCode = consigneeZipCode,
                consigneeSuburb = consigneeSuburb,
                consigneeInternalNumber = consigneeInternalNo,
                consigneeExternalNumber = consigneeExternalNo,
                consigneeStreetName = consigneeStreet,
                consigneeRemark = consigneeRemark,
            )
        )
    }

    /**
     * Maps server error codes to UI. 600501 only toasts; 600502 and 600505 open the check-location
     * alert, whose positive button still fetches dates; 600505 and every unlisted code log
     * e_reserve_address_wrong, and unlisted codes toast a non-empty message.
     */
    private fun processApiException(exception: ApiException) {
        when (exception.code) {
            ErrorCode.ERROR_600501.code -> {
                ToastUtils.show(this, toLocalString("S07M04_02_010"))
            }

            ErrorCode.ERROR_600502.code -> {
                showCheckLocationAlert(
                    toLocalString("S07M04_02_017"),
                    toLocalString("S07M03_02_009"),
                    toLocalString("S07M04_02_009"),
                )
            }

            ErrorCode.ERROR_600505.code -> {
                statisticSdk.logEvent("e_reserve_address_wrong")
                showCheckLocationAlert(
                    toLocalString("S07M04_02_008"),
                    toLocalString("S07M03_02_009"),
                    toLocalString("S07M04_02_005"),
                )
            }

            else -> {
                statisticSdk.logEvent("e_reserve_address_wrong")
                if (!exception.message.isNullOrEmpty()) {
                    ToastUtils.show(this, exception.message)
                }
            }
        }
    }

    /**
     * Builds "country, city, address" from the cached fields and geocodes it when at least one
     * part is non-empty; for example "C", "Y", "Z" gives the query "C, Y, Z". Results arrive
     * through addressesByQuery or queryErrorByAddress.
     */
    private fun queryLocation() {
        val address = "$countryGoogleAddress, $consigneeCity, $consigneeAddress"
        if (!countryGoogleAddress.isNullOrEmpty() || !consigneeCity.isNullOrEmpty() || !consigneeAddress.isNullOrEmpty()) {
            mapViewModel.getFromLocationNameNew(address, waybillNo)
        } else {
            ToastUtils.show(this, R.string.failed_to_get_location)
        }
    }

    /**
     * Reverse-geocodes the map coordinate under the pin's tip; the answer arrives through the
     * addresses observer.
     */
    private fun queryLocationByLatLng() {
        getPinLatLng().run {
            mapViewModel.getFromLocationNew(latitude, longitude, waybillNo)
        }
    }

    private fun requestLocationPermission() {
        EasyPermissions.requestPermissions(
            this, toLocalString("S07M05_01_055"),
            RC_LOCATION_PERM,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Routes through onBackPressed so an expanded bottom sheet collapses instead of closing the
     * screen.
     */
    private fun setupBack() = binding.fabBack.setOnClickListener {
        onBackPressed()
        statisticSdk.logEvent(key = "e_myaccount_schedule_back")
    }

    /**
     * Starts collapsed and cannot be hidden. While sliding, the map is lifted by slideOffset times
     * the gap between sheet height and peek height; with height 800 and peek 200 the gap is 600,
     * so offset 0.5 moves the map up 300.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val h = abs(bottomSheet.height - bottomSheetBehavior.peekHeight)
                binding.rlMap.translationY = -slideOffset * h
            }

            // The top address label is hidden while the sheet is expanded and restored when it
            // collapses; intermediate states leave it as it is.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.tvAddress.visibility = View.GONE
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.tvAddress.visibility = View.VISIBLE
                }
            }
        })
        // SAVE_ALL makes the behavior save all of its settings with the instance state, not only
        // the expanded or collapsed state.
        bottomSheetBehavior.saveFlags = BottomSheetBehavior.SAVE_ALL

        // The flag is set before fetching so the next periodic location update also recentres the
        // map once.
        binding.fabMyLocation.setOnClickListener {
            mMyLocationClicked = true
            getLastLocation()
            statisticSdk.logEvent(key = "e_myaccount_schedule_locate")
        }

        binding.bottomSheet.ivExpand.setOnClickListener {
            toggleBottomSheet()
        }
        // Tapping the address field opens the full editor instead of free-text editing here.
        binding.bottomSheet.tvAddress.setOnClickListener {
            goToEditMexicoAddress()
        }
    }

    private fun setupCustomerService() = binding.fabCustomerService.setOnClickListener {
        goToCustomerService()
    }

    private fun setupIntentExtras() {
        // A missing extra becomes an empty string, which observeOrderDetails treats as no order to
        // load.
        waybillNo = intent.getStringExtra("waybillNo").orEmpty()
    }

    /**
     * Builds the client, the update callback and the request; updates themselves only start in
     * onResume and stop in onPause.
     */
    private fun setupLocationProvider() {
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result without a location is skipped.
                val lastLocation = locationResult.lastLocation ?: return
                onNewLocation(lastLocation)
            }
        }
        createLocationRequest()
    }

    /**
     * Confirm runs the address check with the latest geocoder result, which may be null if no
     * lookup has succeeded yet.
     */
    private fun setupNextStep() = binding.btnConfirm.setOnClickListener {
        checkAddress(mCurrentAddress)
        statisticSdk.logEvent(key = "e_myaccount_schedule_next")
    }

    private fun setupSearch() = binding.fabSearch.setOnClickListener {
        showSearchBottomSheet()
    }

    /**
     * The location provider is prepared first because onResume, which follows onCreate, uses
     * mLocationRequest and mLocationCallback.
     */
    private fun setupView() {
        setupLocationProvider()

        // The layout must contain a SupportMapFragment with id map; onMapReady is called once the
        // map is ready.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        setupBack()
        setupCustomerService()
        setupNextStep()
        setupSearch()
        setupBottomSheet()
    }

    /**
     * Two network requests start here, order details and the logged-in user; the address query
     * built when order details arrive uses whatever country text is cached by then.
     */
    private fun setupViewModel() {
        observeOrderDetails()
        observeLoading()
        observeError()
        observeLoggedUser()
        observeQueryErrorByAddress()
        observeLocationByAddress()
        observeLocationByLatLng()
        observeCheckLocation()
        observeCheckLocationError()
        observeScheduleSubmitError()
        observeScheduleAddress()
        observeScheduleDate()
    }

    /**
     * Shows nothing while the date picker is visible or another alert is open, so overlapping
     * errors produce one dialog. The positive button fetches delivery dates exactly as a
     * successful check does.
     */
    private fun showCheckLocationAlert(message: String, negText: String, posText: String) {
        picker?.run {
            if (isVisible) return
        }

        alert?.run {
            if (isShowing) return
        }

        alert = MaterialAlertDialogBuilder(this)
            .setMessage(message)
            .setNegativeButton(negText) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(posText) { dialog, _ ->
                dialog.dismiss()
                mapViewModel.getScheduleDateList(
                    waybillNo,
                    consigneeZipCode,
                    consigneeAreaStr,
                    consigneeCityStr,
                    consigneeProvinceStr,
                )
            }
            .show()
    }

    /**
     * Each allowed date string becomes a DateValidatorPoint, and anyOf makes a day selectable when
     * any one of them accepts it.
     */
    private fun showDatePicker(list: List<String>) {
        val dateValidatorPointList = mutableListOf<CalendarConstraints.DateValidator>().apply {
            list.map { add(DateValidatorPoint(it)) }
        }
        // Initial selection is today's UTC midnight plus 86,400,000 ms, the next UTC day; it is
        // not checked against the allowed list.
        val tomorrow = MaterialDatePicker.todayInUtcMilliseconds() + 24 * 60 * 60 * 1000
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setValidator(CompositeDateValidator.anyOf(dateValidatorPointList))

        // Replaces any earlier picker, so the alert guard and the listeners below always refer to
        // the newest one.
        picker =
            MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.ThemeOverlay_Map_Calendar_Fullscreen)
                .setCalendarConstraints(constraintsBuilder.build())
                .setSelection(tomorrow)
                .setTitleText(toLocalString("S07M04_02_016"))
                .build()
        picker?.addOnPositiveButtonClickListener {
            val selection = picker?.selection ?: return@addOnPositiveButtonClickListener
            // Selection is UTC milliseconds at midnight, formatted in UTC as yyyy-MM-dd for the request.
            deliveryDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(selection))
            onSelectDateFinished()
            statisticSdk.logEvent(key = "e_myaccount_scheduledate_save")
        }
        picker?.addOnDismissListener {
            statisticSdk.logEvent(key = "e_myaccount_scheduledate_close")
        }
        // The picker's own string form serves as its fragment tag.
        picker?.show(supportFragmentManager, picker.toString())
    }

    /**
     * Shares showCheckLocationAlert, so accepting this alert also continues to date selection.
     */
    private fun showLocationFailedAlert() {
        showCheckLocationAlert(
            message = toLocalString("S07M04_02_008"),
            negText = toLocalString("S07M03_02_009"),
            posText = toLocalString("S07M04_02_009"),
        )
    }

    /**
     * The search sheet starts with the stored consignee address. Choosing a place only moves the
     * camera; the following camera idle reverse-geocodes the new pin position. A missing map or a
     * place without coordinates does nothing.
     */
    private fun showSearchBottomSheet() {
        MapSearchBottomSheet.newInstance(true, consigneeAddress).run {
            show(supportFragmentManager, "MapBottomSheet")
            setOnSelectedAddress { _, place ->
                val latLng = place.latLng
                if (mMap != null && latLng != null) {
                    mMap?.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                            buildCameraPosition(
                                latLng
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * OK posts ScheduleSuccessEvent on the default EventBus before finish(), so subscribers hear
     * of the scheduling even though this screen closes.
     */
    private fun showSuccessfulDialog() {
        ScheduleSuccessfulDialogFragment.newInstance()
            .run {
                show(
                    this@MexicoMapsActivity.supportFragmentManager,
                    "ScheduleSuccessfulDialogFragment"
                )
                onOkClick = {
                    EventBus.getDefault().post(ScheduleSuccessEvent())
                    finish()
                }
            }
    }

    /**
     * Switches only between expanded and collapsed and swaps the arrow icon to match; calls made
     * while dragging or settling do nothing.
     */
    private fun toggleBottomSheet() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.bottomSheet.ivExpand.setImageResource(R.drawable.ic_outline_expand_more_24)
        } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            binding.bottomSheet.ivExpand.setImageResource(R.drawable.ic_outline_expand_less_24)
        }
    }

    /**
     * Shifts the current coordinate into mLastLatLng before storing the new one.
     */
    private fun updateLatLng(latLng: LatLng) {
        mLastLatLng = mCurrentLatLng
        mCurrentLatLng = latLng
    }

    /**
     * Needs both the map and a stored coordinate. It removes markers and shapes drawn on the map,
     * and clearing isUpdateMyLocation lets the camera idle that follows reverse-geocode the new
     * centre.
     */
    private fun updateMapToMyLocation() {
        mMap?.run {
            mCurrentLatLng?.run {
                isUpdateMyLocation = false
                clear()
                animateCamera(CameraUpdateFactory.newCameraPosition(buildCameraPosition(this)))
            }
        }
    }

    /**
     * Combines system bar and keyboard inset types into the mask this screen reports to
     * BaseActivity.
     */
    override val currentInsetTypeMask
        get() = (WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    /**
     * This is the only place binding is assigned; onCreate reads binding.root right after
     * super.onCreate, so the inflation must already have happened by then.
     */
    override fun initRootView(): View {
        binding = ActivityMexicoMapsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Only the edit-address request with a non-null "address" parcel is handled, so a cancelled
     * editor leaves everything unchanged. The edited fields replace the stored ones.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val address = data?.getParcelableExtra<com.cyvidex.oasis.api.address.model.Address>("address")
        if (requestCode == RC_CODE_EDIT_ADDRESS && address != null) {
            country = address.country
            consigneeProvince = address.province
            consigneeProvinceStr = address.provinceNameStr
            consigneeZipCode = address.zipCode
            consigneeSuburb = address.suburb
            consigneeStreet = address.street
            consigneeExternalNo = address.externalNo
            consigneeInternalNo = address.internalNo
            consigneeRemark = address.remarks
            consigneeCity = address.city
            consigneeCityStr = address.cityNameStr
            consigneeArea = address.area
            consigneeAreaStr = address.areaNameStr
            consigneeAddress = address.address

            val addressStr = AddressUtils.getMexicoAddress(address)
            binding.bottomSheet.tvAddress.setText(addressStr)
            // This query uses the freshly formatted address rather than consigneeAddress, and it
            // is sent without the empty check queryLocation performs.
            val query = "$countryGoogleAddress, $consigneeCity, $addressStr"
            mapViewModel.getFromLocationNameNew(query, waybillNo)
        }
    }

    /**
     * First back press on an expanded sheet only collapses it.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            toggleBottomSheet()
            return
        }
        super.onBackPressed()
    }

    /**
     * Intent extras are read before setupViewModel because observeOrderDetails needs waybillNo to
     * decide whether to fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupIntentExtras()
        setupView()
        setupViewModel()
    }

    /**
     * Null until onMapReady; camera moves before that are skipped.
     */
    private var mMap: GoogleMap? = null
    /**
     * Set by the my-location button and cleared by onNewLocation after one recentre.
     */
    private var mMyLocationClicked = false
    private var mapIsLoaded = false
    /**
     * Starts true so the first camera idle after the map appears skips reverse geocoding, keeping
     * the order address shown; the idle listener then sets it false, so every later idle queries.
     */
    private var isUpdateMyLocation = true
    /**
     * Turns on the blue-dot layer or asks for permission, hides the toolbar and built-in location
     * button in favour of the custom one, and limits zoom to 10–20. When tiles finish loading, the
     * toggle expands the initially collapsed sheet.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        enableMyLocation()

        mMap?.uiSettings?.isMapToolbarEnabled = false
        mMap?.uiSettings?.isMyLocationButtonEnabled = false
        mMap?.setMinZoomPreference(10f)
        mMap?.setMaxZoomPreference(20f)

        mMap?.setOnMapLoadedCallback {
            Log.d(TAG, "map loaded")
            mapIsLoaded = true
            toggleBottomSheet()
        }
        // Each idle after the first calls queryLocationByLatLng, whether the camera moved by drag,
        // search or geocoding.
        mMap?.setOnCameraIdleListener {
            Log.d(TAG, "camera move idle")
            if (!isUpdateMyLocation) {
                queryLocationByLatLng()
            }
            isUpdateMyLocation = false
        }
        mMap?.setOnCameraMoveStartedListener {
            Log.d(TAG, "camera move started")
            if (isUpdateMyLocation) {
                return@setOnCameraMoveStartedListener
            }
        }
    }

    /**
     * Re-run by EasyPermissions after code 100 is granted; the lint suppression relies on the
     * hasLocationPermission check before enabling the layer.
     */
    @SuppressLint("MissingPermission")
    @AfterPermissionGranted(RC_LOCATION_PERM)
    private fun enableMyLocation() {
        if (hasLocationPermission()) {
            mMap?.isMyLocationEnabled = true
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Screen point at the pin's horizontal centre and bottom edge, its tip. For example left 100,
     * right 160, top 300, bottom 380 gives (130, 380). The map must already be ready because it is
     * dereferenced with !!.
     */
    private fun getPinLatLng(): LatLng {
        val top = binding.ivLocationPin.top
        val bottom = binding.ivLocationPin.bottom
        val left = binding.ivLocationPin.left
        val right = binding.ivLocationPin.right
        val point = Point(left + (right - left) / 2, top + (bottom - top))

        val latLng = mMap!!.projection.fromScreenLocation(point)
        return latLng
    }

    /**
     * Returns the first non-empty address line, or featureName when every line is empty. Address
     * reports -1 as its max index when it has no lines, so the loop is skipped and featureName is
     * returned.
     */
    private fun extraFullAddress(address: Address): String? {
        for (index in 0..address.maxAddressLineIndex) {
            if (address.getAddressLine(index).isNullOrEmpty()) continue
            return address.getAddressLine(index)
        }
        return address.featureName
    }

    /**
     * Also re-run after a grant of code 100. A failed task or a null result, such as no cached
     * fix, changes nothing; otherwise the fix is stored and the map recentred.
     */
    @AfterPermissionGranted(RC_LOCATION_PERM)
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        if (hasLocationPermission()) {
            try {
                mFusedLocationProviderClient?.lastLocation?.run {
                    addOnCompleteListener { task ->
                        if (task.isSuccessful && task.result != null) {
                            val lastKnownLocation = task.result
                            updateLatLng(
                                LatLng(
                                    lastKnownLocation.latitude,
                                    lastKnownLocation.longitude
                                )
                            )
                            updateMapToMyLocation()
                        }
                    }
                }
            } catch (e: SecurityException) {
                Log.e(TAG, "Lost location permission.", e)
            }
        } else {
            requestLocationPermission()
        }
    }

    /**
     * True only when both fine and coarse location are granted.
     */
    private fun hasLocationPermission(): Boolean {
        return EasyPermissions.hasPermissions(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Any granted request enables the location layer and repeats the forward geocode of the order
     * address.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        enableMyLocation()
        queryLocation()
    }

    /**
     * Only a permanent denial opens the app-settings dialog; an ordinary denial does nothing
     * further.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions dispatches the result to the granted or denied callbacks and to methods
        // annotated with the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Creates a [LocationRequest] configured for high accuracy updates.
     */
    private fun createLocationRequest() {
        mLocationRequest = LocationRequest.create().apply {
            // Sets the desired interval for active location updates.
            interval = UPDATE_INTERVAL_IN_MILLISECONDS

            // Sets the fastest rate for active location updates.
            fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS

            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    override fun onPause() {
        // Removal uses the same callback instance registered in onResume, so that registration is
        // the one cancelled.
        mFusedLocationProviderClient?.removeLocationUpdates(mLocationCallback)
        super.onPause()
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        // Starts location updates while the screen is visible so onNewLocation receives them.
        if (hasLocationPermission()) {
            // Without permission no updates are requested, so onNewLocation never runs until a
            // later resume after a grant.
            mFusedLocationProviderClient?.requestLocationUpdates(
                mLocationRequest, mLocationCallback, Looper.getMainLooper()
            )
        }

        // Labels are reapplied on every resume from localized string keys.
        binding.btnConfirm.text = toLocalString("S07M04_02_005")
        binding.bottomSheet.tvTitle.text = toLocalString("S07M04_02_002")
        binding.bottomSheet.tvAddressSummary.text = toLocalString("S07M04_02_004")
        binding.bottomSheet.tilAddress.hint = toLocalString("S07M03_02_017")
    }

    companion object {
        private const val TAG = "MexicoMapsActivity"

        private const val RC_LOCATION_PERM = 100
        private const val RC_CODE_EDIT_ADDRESS = 101
        /**
         * Updates are requested every 10,000 ms and accepted as often as every 5,000 ms.
         */
        private const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000L
        private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = 5000
        /**
         * Street-level zoom, inside the 10–20 limits set in onMapReady.
         */
        private const val ZOOM_LEVEL = 18f
    }
}
