/*
 * Lets a user confirm or correct the delivery spot for one waybill on a map, choose a delivery
 * date, and submit both as a schedule request. The waybill number comes from the intent, and the
 * view model loads its order details. The stored consignee address is forward-geocoded to centre
 * the map, and each camera stop reverse-geocodes the pin into mCurrentAddress. Confirming runs a
 * chain of view-model observers: checkLocation, then the schedule date list, then the date picker,
 * then scheduleAddress, then the success dialog, which posts ScheduleSuccessEvent and finishes.
 * The consignee fields and mCurrentAddress are shared state that each step of this chain reads and
 * overwrites.
 */
package com.cyvidex.express.ui.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Point
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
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
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cyvidex.address.ui.EditLongAddressActivity
import com.cyvidex.address.ui.city.CityBottomSheet
import com.cyvidex.address.ui.city.CityType
import com.cyvidex.address.utils.AddressUtils
import com.cyvidex.core.event.ScheduleSuccessEvent
import com.cyvidex.core.extension.appendRedAsterisk
import com.cyvidex.core.extension.goToCustomerService
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.R
import com.cyvidex.express.databinding.ActivityMapsBinding
import com.cyvidex.express.dialog.ScheduleSuccessfulDialogFragment
import com.cyvidex.express.utils.DateValidatorPoint
import com.cyvidex.oasis.api.ErrorCode
import com.cyvidex.oasis.api.address.model.ScheduleAddress
import com.cyvidex.oasis.api.exception.ApiException
import com.cyvidex.oasis.api.flash.model.TrackDetails
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import androidx.core.view.WindowInsetsCompat
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.AfterPermissionGranted

/**
 * Registered with ARouter under this path, so other modules can open the screen by route instead
 * of by class.
 */
@Route(path = "/express/map")
class MapsActivity : BaseActivity(), OnMapReadyCallback, EasyPermissions.PermissionCallbacks {

    /**
     * Request codes, the camera zoom and the fused-location timing used by this screen.
     */
    companion object {
        private const val TAG = "MapsActivity"

        private const val RC_LOCATION_PERM = 100

        /**
         * Request code matched in onActivityResult to recognise the return from
         * EditLongAddressActivity.
         */
        private const val RC_CODE_EDIT_ADDRESS = 101

        /**
         * Zoom used by every camera move here; it lies inside the 10–20 preference range set in
         * onMapReady.
         */
        private const val ZOOM_LEVEL = 18f

        /**
         * Requested update period of 10 s; the fastest interval lets updates arrive at most every
         * 5 s when other clients ask for them.
         */
        private const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000

        private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = 5000
    }

    private val mapViewModel: MapViewModel by viewModel()

    /**
     * Assigned only in onMapReady, so code that can run earlier (observers, callbacks) checks
     * ::mMap.isInitialized first.
     */
    private lateinit var mMap: GoogleMap

    lateinit var binding: ActivityMapsBinding

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    private lateinit var mLocationRequest: LocationRequest
    private lateinit var mLocationCallback: LocationCallback
    /**
     * Latest map centre known to the screen; updateMapToMyLocation recentres on it and returns
     * early while it is null.
     */
    private var mCurrentLatLng: LatLng? = null
    /**
     * Holds the previous value of mCurrentLatLng, shifted in by updateLatLng.
     */
    private var mLastLatLng: LatLng? = null
    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * Geocoder result whose coordinates, country code, locality and address line go into both the
     * check and the schedule requests; it is replaced by every forward and reverse geocode.
     */
    private var mCurrentAddress: Address? = null

    private var picker: MaterialDatePicker<Long>? = null

    private var mapIsLoaded: Boolean = false

    /**
     * Empty when the intent has no extra, in which case order details are never requested.
     */
    private var waybillNo: String = ""
    /**
     * Filled from the order details or from the city picker; the *Str variants are the values sent
     * in requests and date queries.
     */
    var consigneeCity: String? = ""
    var consigneeCityStr: String? = ""
    var consigneeProvince: String? = null
    var consigneeProvinceStr: String? = null
    private var consigneeZipCode: String? = null
    var consigneeArea: String? = null
    var consigneeAreaStr: String? = null
    private var consigneeAddress: String? = ""
    /**
     * Kept as strings because the requests take them that way; they keep their old values when
     * mCurrentAddress is null at submit time.
     */
    private var consigneeLatitude: String? = null
    private var consigneeLongitude: String? = null
    private var googleCity: String? = null
    private var googleCountry: String? = null
    private var googleAddress: String? = null
    private var countryGoogleAddress: String? = null
    /**
     * Picker selection formatted as yyyy-MM-dd; onSelectDateFinished refuses to submit while it is
     * null.
     */
    private var deliveryDate: String? = null

    private var houseNumber: String? = null

    /**
     * Kept so showCheckLocationAlert can tell whether an alert is already on screen and avoid
     * stacking another.
     */
    private var alert: AlertDialog? = null

    private val statisticSdk by inject<StatisticSdk>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is only assigned in initRootView, so that must have run before
        // this line or the read throws.
        setContentView(binding.root)

        // Extras must be read before setupViewModel, because observeOrderDetails checks waybillNo
        // to decide whether to load order details.
        setupIntentExtras()
        setupView()
        setupViewModel()
    }

    override fun initRootView(): View {
        binding = ActivityMapsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Bitwise-or of the system-bar and IME inset types, so the keyboard inset is included
     * alongside the bars.
     */
    override val currentInsetTypeMask: Int
        get() = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()

    private fun setupIntentExtras() {
        // A missing extra becomes an empty string, never null.
        waybillNo = intent.getStringExtra("waybillNo") ?: ""
    }

    private fun setupView() {
        setupLocationProvider()

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Map setup continues asynchronously in onMapReady; until then mMap stays uninitialized.
        mapFragment.getMapAsync(this)

        setupBack()

        setupCustomerService()

        setupNextStep()

        setupSearch()

        setupBottomSheet()

        initStrings()
    }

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
     * Must run in onCreate, before onResume passes mLocationRequest and mLocationCallback to
     * requestLocationUpdates.
     */
    private fun setupLocationProvider() {
        mFusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this@MapsActivity)
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result with no last location is dropped without any callback.
                val currentLocation: Location = locationResult.lastLocation ?: return
                onNewLocation(currentLocation)
            }
        }
        createLocationRequest()
    }

    /**
     * Sets up the location request.
     */
    private fun createLocationRequest() {
        // High accuracy with a 10 s interval and a 5 s floor; the request is built once and reused
        // on every onResume.
        mLocationRequest = LocationRequest.create()
        mLocationRequest.interval = UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest.fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // Asks for location permission if it is missing; after a grant the annotation reruns
        // enableMyLocation with mMap now set.
        enableMyLocation()

        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        // Limits user zoom to 10..20 so the fixed ZOOM_LEVEL of 18 is always reachable.
        mMap.setMinZoomPreference(10f)
        mMap.setMaxZoomPreference(20f)

        // The bottom sheet starts collapsed, so the toggle on first load expands it.
        mMap.setOnMapLoadedCallback {
            Log.d(TAG, "map loaded")
            mapIsLoaded = true
            toggleBottomSheet()
        }
        // isUpdateMyLocation starts true, so the very first idle skips reverse geocoding; after
        // that every idle looks up the address under the pin and resets the flag to false.
        mMap.setOnCameraIdleListener {
            Log.d(TAG, "camera move idle")
            if (!isUpdateMyLocation) {
                queryLocationByLatLng()
            }
            isUpdateMyLocation = false
        }
        mMap.setOnCameraMoveStartedListener {
            Log.d(TAG, "camera move started")
            if (!isUpdateMyLocation) {

            }
        }
    }

    /**
     * Returns the map coordinate under the bottom-centre of the pin image, which is where the
     * pin's tip sits.
     */
    private fun getPinLatLng(): LatLng {
        val pinTop = binding.ivLocationPin.top
        val pinLeft = binding.ivLocationPin.left
        val pinRight = binding.ivLocationPin.right
        val pinBottom = binding.ivLocationPin.bottom
        // With left 100, right 140, top 200, bottom 260 this gives x = 100 + 40/2 = 120 and y =
        // 200 + 60 = 260.
        val point = Point(pinLeft + ((pinRight - pinLeft) / 2), pinTop + (pinBottom - pinTop))
        return mMap.projection.fromScreenLocation(point)
    }

    /**
     * EasyPermissions calls methods annotated with this request code again once the permissions
     * are granted, so a tap on the location button made before the grant still completes.
     */
    @AfterPermissionGranted(RC_LOCATION_PERM)
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        if (hasLocationPermission()) {
            try {
                // Asynchronous: the camera moves only when the task succeeds with a non-null
                // location; otherwise nothing happens.
                mFusedLocationProviderClient?.lastLocation
                    ?.addOnCompleteListener { task: Task<Location> ->
                        if (task.isSuccessful && task.result != null) {
                            val mLastKnownLocation = task.result
                            // Set the map's camera position to the current location of the device.
                            updateLatLng(LatLng(mLastKnownLocation.latitude,
                                mLastKnownLocation.longitude))
                            updateMapToMyLocation()
                        }
                    }
            } catch (e: SecurityException) {
                Log.e(TAG, "Lost location permission.", e)
            }
        } else {
            // The request result comes back through onRequestPermissionsResult to
            // onPermissionsGranted or onPermissionsDenied.
            requestLocationPermission()
        }
    }

    /**
     * May run before the map is ready (as a permission rerun), so it enables the blue dot only
     * when mMap exists.
     */
    @AfterPermissionGranted(RC_LOCATION_PERM)
    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        if (hasLocationPermission()) {
            // If permission is granted before onMapReady, onMapReady calls this again and sets the
            // flag then.
            if (::mMap.isInitialized) {
                mMap.isMyLocationEnabled = true
            }
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Moves the camera once after the my-location button is tapped, then clears the flag so later
     * periodic updates leave the camera alone.
     */
    private fun onNewLocation(location: Location) {
        if (mMyLocationClicked) {
            updateMapToMyLocation()
            mMyLocationClicked = false
        }
    }

    /**
     * Shifts the current centre into mLastLatLng before storing the new one, so one step of
     * history is kept.
     */
    private fun updateLatLng(center: LatLng) {
        mLastLatLng = mCurrentLatLng
        mCurrentLatLng = center
    }

    /**
     * Checked and reset by the camera idle listener; it is true only until the first idle or the
     * first recentring.
     */
    private var isUpdateMyLocation: Boolean = true
    private fun updateMapToMyLocation() {
        if (::mMap.isInitialized) {
            val center = mCurrentLatLng ?: return
            // Leaves the flag false, so when this animation ends the idle listener
            // reverse-geocodes the new pin position.
            isUpdateMyLocation = false
            // Removes any markers or shapes drawn on the map before moving the camera.
            mMap.clear()
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(buildCameraPosition(center)))
        }
    }

    private fun buildCameraPosition(center: LatLng): CameraPosition {
        return CameraPosition.Builder().target(center).zoom(ZOOM_LEVEL).build()
    }

    private fun observeOrderDetails() {
        // Order details are fetched only when a waybill number was passed in.
        if (waybillNo.isNotEmpty()) {
            mapViewModel.getTrackDetails(waybillNo)
        }
        // Copies the consignee fields from the order into the screen state and bottom sheet, then
        // forward-geocodes them; null details leave every field null.
        mapViewModel.trackDetails.observe(this) { trackDetails: TrackDetails? ->
            consigneeProvince = trackDetails?.orderDetailInfoVO?.consigneeProvince
            consigneeProvinceStr = trackDetails?.orderDetailInfoVO?.consigneeProvinceStr
            consigneeZipCode = trackDetails?.orderDetailInfoVO?.consigneeZipCode
            consigneeCity = trackDetails?.orderDetailInfoVO?.consigneeCity
            consigneeCityStr = trackDetails?.orderDetailInfoVO?.consigneeCityStr
            consigneeArea = trackDetails?.orderDetailInfoVO?.consigneeArea
            consigneeAreaStr = trackDetails?.orderDetailInfoVO?.consigneeAreaStr
            // Street text is built by AddressUtils.getDetailAddress from city, area and address,
            // and is shown in both the top label and the bottom-sheet field.
            consigneeAddress = AddressUtils.getDetailAddress(
                trackDetails?.orderDetailInfoVO?.consigneeCity,
                trackDetails?.orderDetailInfoVO?.consigneeArea,
                trackDetails?.orderDetailInfoVO?.consigneeAddress)

            binding.tvAddress.text = consigneeAddress
            binding.bottomSheet.tvCity.setText(consigneeCity)
            binding.bottomSheet.tvAddress.setText(consigneeAddress)

            // Starts the forward geocode whose result arrives in observeLocationByAddress or
            // observeQueryErrorByAddress.
            queryLocation()
        }
    }

    /**
     * Forward-geocodes "country, city, address" built from the user's country text and the
     * consignee fields.
     */
    private fun queryLocation() {
        val addressName: String =
            "$countryGoogleAddress, $consigneeCity, $consigneeAddress"
        // Gives up only when all three parts are null or empty; if any one is present the lookup
        // is still sent.
        if (countryGoogleAddress.isNullOrEmpty() && consigneeCity.isNullOrEmpty() && consigneeAddress.isNullOrEmpty()){
            ToastUtils.show(this, R.string.failed_to_get_location)
            return
        }
        mapViewModel.getFromLocationNameNew(addressName, waybillNo)
    }

    /**
     * Reverse-geocodes the pin tip; the result reaches observeLocationByLatLng.
     */
    private fun queryLocationByLatLng() {
        val pinLatLng = getPinLatLng()
        mapViewModel.getFromLocationNew(pinLatLng.latitude, pinLatLng.longitude, waybillNo)
    }

    private fun observeLoading() {
        mapViewModel.loadingState.observe(this, loadingObserver)
    }

    private fun observeError() {
        mapViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }

        // ZERO_RESULTS is left out of the generic toast because observeQueryErrorByAddress turns
        // it into an alert.
        mapViewModel.errorData.observe(this) { error: String ->
            if (error.isNotEmpty() && error != "ZERO_RESULTS") {
                ToastUtils.show(this, error)
            }
        }
    }

    private fun observeLoggedUser() {
        mapViewModel.getLoggedInUser()
        // A missing user or a null value becomes an empty string here.
        mapViewModel.loggedUser.observe(this) { user: LoggedInUser? ->
            countryGoogleAddress = user?.countryGoogleAddress ?: ""
        }
    }

    /**
     * ZERO_RESULTS means the address could not be found and opens the failure alert; any other
     * non-empty text is toasted.
     */
    private fun observeQueryErrorByAddress() {
        mapViewModel.queryErrorByAddress.observe(this) { error: String ->
            if (error == "ZERO_RESULTS") {
                showLocationFailedAlert()
            } else if (error.isNotEmpty()){
                ToastUtils.show(this, error)
            }
        }
    }

    /**
     * Handles forward-geocode results; the first match recentres the map and becomes
     * mCurrentAddress.
     */
    private fun observeLocationByAddress() {
        mapViewModel.addressesByQuery.observe(this) { addresses ->
            val address = addresses.firstOrNull() ?: run {
                showLocationFailedAlert()
                return@observe
            }
            mCurrentAddress = address
            if (address.hasLatitude() && address.hasLongitude()) {
                // If the map is not ready yet, mCurrentAddress is still updated but mCurrentLatLng
                // and the camera are not.
                if (::mMap.isInitialized) {
                    val center = LatLng(address.latitude, address.longitude)
                    updateLatLng(center)
                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(buildCameraPosition(center)))
                }
            } else {
                showLocationFailedAlert()
            }
        }
    }

    /**
     * Handles reverse-geocode results from camera stops; an empty list is ignored silently, unlike
     * the forward lookup.
     */
    private fun observeLocationByLatLng() {
        mapViewModel.addresses.observe(this) { addresses ->
            val address = addresses.firstOrNull() ?: return@observe
            val addressStr: String? = extraFullAddress(address)
            binding.tvAddress.text = addressStr
            mCurrentAddress = address
            updateLatLng(LatLng(address.latitude, address.longitude))
        }
    }

    private fun showLocationFailedAlert() {
        showCheckLocationAlert(
            toLocalString("S07M04_02_008"),
            toLocalString("S07M03_02_009"),
            toLocalString("S07M04_02_009")
        )
    }

    /**
     * Returns the first non-empty address line, or featureName when there is none.
     */
    private fun extraFullAddress(address: Address): String? {
        var addressStr: String? = null
        var index = -1
        // When the Address has no lines, maxAddressLineIndex is -1, the range 0..-1 is empty and
        // index stays -1.
        for (i in 0..address.maxAddressLineIndex) {
            if (!address.getAddressLine(i).isNullOrEmpty()) {
                index = i
                break
            }
        }
        // With lines ["", "Main St 5"] the loop stops at index 1 and returns "Main St 5".
        addressStr = if (index != -1) {
            address.getAddressLine(index)
        } else {
            address.featureName
        }
        return addressStr
    }

    /**
     * A successful location check moves straight on to loading the selectable delivery dates.
     */
    private fun observeCheckLocation() {
        mapViewModel.checkLocation.observe(this) { success ->
            if (success) {
                // Query scheduled date
                mapViewModel.getScheduleDateList(
                    waybillNo,
                    consigneeZipCode,
                    consigneeAreaStr,
                    consigneeCityStr,
                    consigneeProvinceStr
                )
            }
        }
    }

    /**
     * API errors go through processApiException; any other exception is toasted only if it has a
     * message.
     */
    private fun observeCheckLocationError() {
        mapViewModel.checkLocationError.observe(this) { error: Exception? ->
            if (error == null) return@observe
            if (error is ApiException) {
                processApiException(error)
            } else if (!error.message.isNullOrEmpty()) {
                ToastUtils.show(this, error.message)
            }
        }
    }

    /**
     * Same handling as the location-check error, for failures of the final schedule submission.
     */
    private fun observeScheduleSubmitError() {
        mapViewModel.scheduleAddressSubmitError.observe(this) { error: Exception? ->
            if (error is ApiException) {
                processApiException(error)
            } else if (!error!!.message.isNullOrEmpty()) {
                ToastUtils.show(this, error.message)
            }
        }
    }

    /**
     * Only a true result opens the success dialog; false is ignored.
     */
    private fun observeScheduleAddress() {
        mapViewModel.scheduleAddressSubmit.observe(this) { success ->
            if (success) {
                showSuccessfulDialog()
            }
        }
    }

    /**
     * Each new date list opens a fresh picker restricted to those dates.
     */
    private fun observeScheduleDate() {
        mapViewModel.scheduleDate.observe(this) { dates: List<String> ->
            showDatePicker(
                dates
            )
        }
    }

    /**
     * Ends the flow: the OK button broadcasts ScheduleSuccessEvent on EventBus and closes the
     * screen.
     */
    private fun showSuccessfulDialog() {
        val dialog = ScheduleSuccessfulDialogFragment.newInstance()
        dialog.show(supportFragmentManager, "ScheduleSuccessfulDialogFragment")
        // Assigning the click handler after show is enough, because it is read only when the user
        // presses OK.
        dialog.onOkClick = {
            // close page
            EventBus.getDefault().post(ScheduleSuccessEvent())
            finish()
        }
    }

    /**
     * Sends the current bottom-sheet street text to the editor; the edited text comes back in
     * onActivityResult.
     */
    private fun goToEditAddress() {
        val address = binding.bottomSheet.tvAddress.text.toString()
        val intent = Intent(this, EditLongAddressActivity::class.java).apply {
            putExtra("address", address)
        }
        // Uses the deprecated startActivityForResult, so the reply arrives in onActivityResult
        // with RC_CODE_EDIT_ADDRESS.
        startActivityForResult(intent, RC_CODE_EDIT_ADDRESS)
    }

    /**
     * First step of submission: refreshes the consignee fields from the bottom sheet and the given
     * address, then asks the server to check the location.
     */
    private fun checkAddress(currentAddress: Address?) {
        consigneeCity = binding.bottomSheet.tvCity.text.toString()
        consigneeAddress = binding.bottomSheet.tvAddress.text.toString()
        currentAddress?.let {
            consigneeLatitude = it.latitude.toString()
            consigneeLongitude = it.longitude.toString()
            googleCountry = it.countryCode
            googleCity = it.locality
            googleAddress = extraFullAddress(it)
        }
        // The request carries consigneeCityStr rather than the edited city text; there is no date
        // or house number at this stage.
        val consigneeRequest = ScheduleAddress(
            waybillNo = waybillNo,
            consigneeCity = consigneeCityStr,
            consigneeAddress = consigneeAddress,
            consigneeLongitude = consigneeLongitude,
            consigneeLatitude = consigneeLatitude,
            googleAddress = googleAddress,
            googleCity = googleCity,
            googleCountry = googleCountry
        )
        mapViewModel.checkLocation(consigneeRequest)
    }

    /**
     * Maps known error codes to either a toast or a location alert; every branch except 600501 and
     * 600502 also logs the wrong-address event.
     */
    private fun processApiException(exception: ApiException) {
        val code = exception.code
        if (code == ErrorCode.ERROR_600501.code) {
            ToastUtils.show(this, toLocalString("S07M04_02_010"))
        } else if (code == ErrorCode.ERROR_600502.code) {
            showCheckLocationAlert(
                toLocalString("S07M04_02_017"),
                toLocalString("S07M03_02_009"),
                toLocalString("S07M04_02_009"))
        } else if (code == ErrorCode.ERROR_600505.code) {
            // Logs the wrong-address event, then shows the alert whose confirm button still loads
            // the delivery dates.
            statisticSdk.logEvent("e_reserve_address_wrong")

            showCheckLocationAlert(
                toLocalString("S07M04_02_008"),
                toLocalString("S07M03_02_009"),
                toLocalString("S07M04_02_005")
            )
        } else {
            statisticSdk.logEvent("e_reserve_address_wrong")
            if (!exception.message.isNullOrEmpty()) {
                ToastUtils.show(this, exception.message)
            }
        }
    }

    /**
     * Builds a full-screen date picker that only enables dates accepted by one of the validators
     * made from the given strings.
     */
    private fun showDatePicker(dates: List<String>) {
        val validators = mutableListOf<DateValidatorPoint>()
        dates.forEach { date -> validators.add(DateValidatorPoint(date)) }
        // Start from tomorrow
        val today = MaterialDatePicker.todayInUtcMilliseconds() + (1000 * 60 * 60 * 24)
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(CompositeDateValidator.anyOf(validators.toList()))

        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        builder.setTheme(R.style.ThemeOverlay_Map_Calendar_Fullscreen)
        builder.setCalendarConstraints(constraintsBuilder.build())
        // Preselects tomorrow even when it is not among the allowed dates.
        builder.setSelection(today)
        builder.setTitleText(toLocalString("S07M04_02_016"))

        picker = builder.build()
        picker?.addOnPositiveButtonClickListener {
            val selection = picker?.selection
            if (selection != null) {
                // The picker reports UTC midnight, so formatting in UTC keeps the chosen calendar
                // day; a zone west of UTC would print the day before.
                deliveryDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(selection))
                onSelectDateFinished()
                statisticSdk.logEvent("e_myaccount_scheduledate_save")
            }
        }
        // Fires on any dismissal, including after a positive click, so the close event is logged
        // for saves too.
        picker?.addOnDismissListener {
            statisticSdk.logEvent("e_myaccount_scheduledate_close")
        }
        picker?.show(supportFragmentManager, picker.toString())
    }

    /**
     * Final step of submission: builds the complete schedule request from the bottom-sheet fields,
     * mCurrentAddress and the chosen date.
     */
    private fun onSelectDateFinished() {
        if (deliveryDate == null) {
            ToastUtils.show(this, toLocalString("S07M04_02_016"))
            return
        }

        consigneeCity = binding.bottomSheet.tvCity.text.toString()
        consigneeAddress = binding.bottomSheet.tvAddress.text.toString()
        // The house number is read only here; the location check sends none.
        houseNumber = binding.bottomSheet.tvHouseNo.text.toString()
        mCurrentAddress?.let {
            consigneeLatitude = it.latitude.toString()
            consigneeLongitude = it.longitude.toString()
            googleCountry = it.countryCode
            googleCity = it.locality
            googleAddress = extraFullAddress(it)
        }
        val consigneeRequest = ScheduleAddress(
            waybillNo = waybillNo,
            consigneeCity = consigneeCityStr,
            consigneeAddress = consigneeAddress,
            consigneeLongitude = consigneeLongitude,
            consigneeLatitude = consigneeLatitude,
            deliveryDate = deliveryDate,
            houseNumber = houseNumber,
            googleAddress = googleAddress,
            googleCity = googleCity,
            googleCountry = googleCountry
        )
        // The result arrives in observeScheduleAddress on success or in observeScheduleSubmitError
        // on failure.
        mapViewModel.scheduleAddress(consigneeRequest)
    }

    /**
     * Opens the place search with the current consignee address and only moves the camera to the
     * picked place; the camera idle then reverse-geocodes it.
     */
    private fun showSearchBottomSheet() {
        val mapBottomSheet = MapSearchBottomSheet.newInstance(true, consigneeAddress)
        mapBottomSheet.show(supportFragmentManager, "MapBottomSheet")
        // Places without coordinates are ignored, as is any pick made before the map is ready.
        mapBottomSheet.setOnSelectedAddress { _: AutocompletePrediction, place: Place ->
            val center = place.latLng

            if (::mMap.isInitialized && center != null) {
                mMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        buildCameraPosition(center)
                    )
                )
            }
        }
    }

    private var mMyLocationClicked: Boolean = false

    /**
     * Confirm starts the submission chain with the address under the pin.
     */
    private fun setupNextStep() {
        binding.btnConfirm.setOnClickListener {
            checkAddress(mCurrentAddress)
            statisticSdk.logEvent("e_myaccount_schedule_next")
        }
    }

    private fun setupSearch() {
        binding.fabSearch.setOnClickListener {
            showSearchBottomSheet()
        }
    }

    /**
     * Wires the bottom sheet: it stays collapsed until the map loads, cannot be hidden, and its
     * slide pushes the map up.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root)
        // Starting collapsed matters because toggleBottomSheet only switches between collapsed and
        // expanded.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // With hiding disabled the sheet is always either collapsed or expanded, so the two-state
        // toggle always has a state to act on.
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.tvAddress.visibility = View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.tvAddress.visibility = View.GONE
                    }
                }
            }

            // slideOffset runs from 0 when collapsed to 1 when expanded, so the map moves up by
            // the part of the sheet above its peek height.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val bottomSheetHeight: Int = bottomSheet.height
                val collapsedHeight: Int = bottomSheetBehavior.peekHeight
                val offset: Int = abs(bottomSheetHeight - collapsedHeight)
                // With a height of 800, a peek height of 200 and an offset of 0.5 the map shifts
                // by -0.5 × 600 = -300 px.
                binding.rlMap.translationY = - slideOffset * offset
            }
        })
        // Saves peek height, fit-to-contents, hideable and skip-collapsed state across
        // configuration changes.
        bottomSheetBehavior.setSaveFlags(BottomSheetBehavior.SAVE_ALL)

        // Sets the flag before the lookup so that the next location update also recentres the map.
        binding.fabMyLocation.setOnClickListener {
            mMyLocationClicked = true
            getLastLocation()
            statisticSdk.logEvent("e_myaccount_schedule_locate")
        }
        binding.bottomSheet.ivExpand.setOnClickListener {
            toggleBottomSheet()
        }

        // Choosing a city overwrites all the city, area and province fields, including the *Str
        // values later sent in requests.
        binding.bottomSheet.tvCity.setOnClickListener {
            val citySheet = CityBottomSheet.newInstance(true, CityType.ALL)
            citySheet.show(supportFragmentManager, "CityBottomSheet")
            citySheet.onItemClick = {
                consigneeCity = it.cityName
                consigneeCityStr = it.cityNameStr
                consigneeArea = it.areaName
                consigneeAreaStr = it.areaNameStr
                consigneeProvince = it.provinceName
                consigneeProvinceStr = it.provinceNameStr
                binding.bottomSheet.tvCity.setText(consigneeCity)
                binding.bottomSheet.tvAddress.setText("")
            }
            statisticSdk.logEvent("e_myaccount_schedule_choosecity")
        }

        binding.bottomSheet.tvAddress.setOnClickListener {
            goToEditAddress()
        }
    }

    /**
     * Does nothing while the sheet is dragging or settling, because only the two stable states are
     * handled.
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

    private fun setupCustomerService() {
        binding.fabCustomerService.setOnClickListener {
            goToCustomerService()
        }
    }

    private fun setupBack() {
        binding.fabBack.setOnClickListener {
            onBackPressed()
            statisticSdk.logEvent("e_myaccount_schedule_back")
        }
    }

    private fun initStrings() {
        binding.btnConfirm.text = toLocalString("S07M04_02_005")
        binding.bottomSheet.tvTitle.text = toLocalString("S07M04_02_002")
        binding.bottomSheet.tvAddressSummary.text = toLocalString("S07M04_02_004")
        binding.bottomSheet.tilCity.hint = toLocalString("S07M03_02_031").appendRedAsterisk()
        binding.bottomSheet.tilAddress.hint = toLocalString("S07M03_02_017")
        binding.bottomSheet.tilHouseNo.hint = toLocalString("S07M04_02_003")
    }

    /**
     * Shows a two-button alert whose confirm button still loads the delivery dates; it is skipped
     * while the date picker is visible or another alert is showing.
     */
    private fun showCheckLocationAlert(
        message: String?,
        cancel: String?,
        confirm: String?
    ) {
        // Prevents an alert from opening over an open date picker.
        if (picker?.isVisible == true) {
            return
        }
        if (alert?.isShowing == true) {
            return
        }

        // The reference is kept so a later call can see that this dialog is still showing.
        alert = MaterialAlertDialogBuilder(this)
            .setMessage(message)
            .setNegativeButton(cancel) { dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
            }
            .setPositiveButton(confirm) { dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
                // Query scheduled date
                mapViewModel.getScheduleDateList(
                    waybillNo,
                    consigneeZipCode,
                    consigneeAreaStr,
                    consigneeCityStr,
                    consigneeProvinceStr
                )
            }.show()
    }

    /**
     * True only when both fine and coarse location permissions are granted.
     */
    private fun hasLocationPermission(): Boolean {
        return EasyPermissions.hasPermissions(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Shows the rationale text and asks for both permissions under RC_LOCATION_PERM.
     */
    private fun requestLocationPermission() {
        EasyPermissions.requestPermissions(
            this,
            toLocalString("S07M05_01_055"),
            RC_LOCATION_PERM,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions as Array<String>,
            grantResults,
            this@MapsActivity
        )
    }

    /**
     * Only a permanent denial leads to the app-settings dialog; an ordinary denial does nothing.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this@MapsActivity, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Turns on the blue dot and repeats the address lookup, since the first attempt may have run
     * before the grant.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        enableMyLocation()
        queryLocation()
    }

    /**
     * Updates are requested only while resumed, on the main looper so onNewLocation runs on the UI
     * thread.
     */
    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        // Starts location updates while the screen is visible so onNewLocation receives them.
        if (hasLocationPermission()) {
            mFusedLocationProviderClient?.requestLocationUpdates(
                mLocationRequest, mLocationCallback, Looper.getMainLooper()
            )
        }
    }

    /**
     * Removing the callback here pairs with onResume, so no updates reach a paused screen.
     */
    override fun onPause() {
        mFusedLocationProviderClient?.removeLocationUpdates(mLocationCallback)
        super.onPause()
    }

    /**
     * Accepts only result code 1000 from the address editor; any other code or a missing address
     * extra changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1000 && requestCode == RC_CODE_EDIT_ADDRESS) {
            val address = data?.getStringExtra("address")
            if (address != null) {
                // The returned street is combined with the current city and area before being
                // shown and forward-geocoded.
                val fullAddress = AddressUtils.getDetailAddress(consigneeCity, consigneeArea, address)
                binding.bottomSheet.tvAddress.setText(fullAddress)
                val addressName = "$countryGoogleAddress, $consigneeCity, $fullAddress"
                mapViewModel.getFromLocationNameNew(addressName, waybillNo)
            }
        }
    }

    /**
     * Back first collapses an expanded sheet; only a back press from the collapsed state leaves
     * the screen.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            toggleBottomSheet()
            return
        }
        super.onBackPressed()
    }
}
