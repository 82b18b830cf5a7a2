/*
 * Runs a map screen for picking a delivery location: a fixed pin sits over a Google map, and the
 * activity returns an android.location.Address to its caller on confirm. onCreate reads the
 * starting address from the intent, builds the fused location client and callback, asks for the
 * map asynchronously, then wires buttons, the bottom sheet and the view model observers. Once
 * onMapReady stores mMap, each camera-idle event checks how far the pin is from the last known
 * location. Location updates run only between onResume and onPause, and permission results flow
 * through EasyPermissions under request code 100.
 */
package com.cyvidex.express.ui.map

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Point
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewmodel.CreationExtras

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
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.maps.android.SphericalUtil
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.R
import com.cyvidex.express.databinding.ActivityExpressMapsBinding
import com.cyvidex.express.utils.MapUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

import kotlin.math.abs

class ExpressMapsActivity : BaseActivity(), OnMapReadyCallback,
    EasyPermissions.PermissionCallbacks {

    companion object {
        private const val TAG = "ExpressMapsActivity"
        /**
         * Used as the result code passed to setResult rather than RESULT_OK, so the caller must
         * compare against this value to read ARG_ADDRESS.
         */
        const val RC_CODE_LOCATION_ADDRESS = 10000
        private const val ZOOM_LEVEL = 18f
        private const val RC_LOCATION_PERM = 100
        /**
         * Limit in meters, because SphericalUtil.computeDistanceBetween returns meters; a pin
         * exactly 200 m away already triggers the alert.
         */
        private const val MAX_DISTANCE = 200
        const val ARG_ADDRESS = "address"
        private const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000
        private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = 5000
    }

    private lateinit var binding: ActivityExpressMapsBinding
    private lateinit var mMap: GoogleMap
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private val expressMapsViewModel: MapViewModel by viewModel()
    private var currentMarker: Marker? = null

    private var address: String = ""

    /**
     * Stays null until one of the view model observers delivers an address, and whatever it holds
     * at confirm time is what gets returned.
     */
    private var addressModelForReturn: Address? = null

    /**
     * binding must be assigned here before onCreate reads binding.root after super.onCreate,
     * otherwise the lateinit access throws.
     */
    override fun initRootView(): View {
        binding = ActivityExpressMapsBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * Bit mask combining system bar and keyboard insets.
     */
    override val currentInsetTypeMask: Int
        get() = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs before the map is requested so that address is already set when the UI text is
        // filled below.
        setupIntentExtras()
        // Must precede onResume, which reads the lateinit mLocationRequest and mLocationCallback
        // created here.
        setupLocationProvider()
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        setupBack()
        setupSearch()
        setupBottomSheet()
        setupObserve()

        updateAddressUI(address)
    }

    //view region

    private fun setupBack() {
        binding.fabBack.setOnClickListener {
            finish()
        }
    }

    private fun setupSearch() {
        binding.fabSearch.setOnClickListener {
            showSearchBottomSheet()
        }
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            // slideOffset runs from 0 (collapsed) to 1 (expanded), so the map is lifted by the
            // same distance the sheet grows; e.g. height 600, peek 200, offset 0.5 gives
            // translationY of -200.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val height = bottomSheet.height
                val diff = abs(height - bottomSheetBehavior.peekHeight)
                binding.rlMap.translationY = -slideOffset * diff
            }
        })

        bottomSheetBehavior.saveFlags = BottomSheetBehavior.SAVE_ALL

        binding.fabMyLocation.setOnClickListener {
            // The flag stays set until the next callback update reaches onNewLocation, so the
            // camera can move twice: once from the cached location and once from the live update.
            mMyLocationClicked = true
            getLastLocation()
        }

        binding.bottomSheet.btnConfirm.setOnClickListener {
            // Address is Parcelable, so it travels in the result intent; a null
            // addressModelForReturn yields a null extra.
            Intent().apply {
                putExtra(ARG_ADDRESS, addressModelForReturn)
                setResult(RC_CODE_LOCATION_ADDRESS, this)
                finish()
            }
        }
    }

    private fun showAlert(latLng: LatLng) {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.location_limit_tips)
            .setNegativeButton(R.string.no) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.yes) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun showSearchBottomSheet() {
        val searchBottomSheet = MapSearchBottomSheet.newInstance(true, address)
        searchBottomSheet.show(supportFragmentManager, "MapBottomSheet")

        // The listener is attached after show; the camera only moves when the place has
        // coordinates and the map is ready, while the text always updates.
        searchBottomSheet.setOnSelectedAddress { it, fetchedPlace ->
            val addressText = it.getFullText(null).toString()
            updateAddressUI(addressText)
            val latLng = fetchedPlace.latLng
            if (latLng != null && ::mMap.isInitialized) {
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(buildCameraPosition(latLng)))
            }
        }
    }

    private fun updateAddressUI(addressText: String) {
        binding.tvAddress.text = addressText
        binding.bottomSheet.tvAddressSummary.text = addressText
    }

    //end view region

    //map region

    private lateinit var mLocationRequest: LocationRequest
    private lateinit var mLocationCallback: LocationCallback
    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null
    private var mLastLocation: Location? = null
    private var mMyLocationClicked = false

    private var isUpdateMyLocation = false

    /**
     * Marks the coming camera animation as self-driven so the idle listener skips the distance
     * alert for it, and clears every marker and overlay on the map first.
     */
    private fun updateMapToMyLocation() {
        if (::mMap.isInitialized && mLastLocation !=null) {
            isUpdateMyLocation = true
            mMap.clear()
            val currentLatLng = LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude)
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(buildCameraPosition(currentLatLng)))
        }
    }

    /**
     * Records every update, but only moves the camera when the my-location button requested it,
     * then consumes that request.
     */
    private fun onNewLocation(location: Location) {
        mLastLocation = location
        if (mMyLocationClicked) {
            updateMapToMyLocation()
            mMyLocationClicked = false
        }
    }

    private fun addMarker(latLng: LatLng): Marker {
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.icon(
            MapUtils.vectorToBitmap(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_location_pin, null
                )
            )
        )
        // The non-null assertion throws if the map refuses to add the marker.
        return mMap.addMarker(markerOptions)!!
    }

    /**
     * Zoom 18 falls inside the 10 to 20 range set in onMapReady, so it is never clamped.
     */
    private fun buildCameraPosition(latLng: LatLng): CameraPosition {
        return CameraPosition.Builder()
            .target(latLng)
            .zoom(ZOOM_LEVEL)
            .build()
    }

    private fun hasLocationPermission(): Boolean {
        // Returns true only when both fine and coarse location are granted.
        return EasyPermissions.hasPermissions(this, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    }

    /**
     * Returns silently when no location is known yet; otherwise alerts once the pin point is at
     * least MAX_DISTANCE meters away.
     */
    private fun computeDistanceBetween() {
        val curLatLng =
            mLastLocation?.let { LatLng(it.latitude, mLastLocation!!.longitude) } ?: return
        val pinLatLng = getPinLatLng()
        val distanceBetween = SphericalUtil.computeDistanceBetween(curLatLng, pinLatLng)
        if (distanceBetween >= MAX_DISTANCE) {
            //超出距离,提示
            showAlert(pinLatLng)
        }
    }

    /**
     * Uses the bottom-centre of the pin image as the pointed spot; e.g. left 100, right 140, top
     * 200, bottom 260 gives Point(120, 260), which the map projection treats as map screen pixels.
     */
    private fun getPinLatLng(): LatLng {
        val top = binding.ivLocationPin.top
        val left = binding.ivLocationPin.left
        val right = binding.ivLocationPin.right
        val bottom = binding.ivLocationPin.bottom
        val p = Point(
            left + (right - left) / 2,
            top + (bottom - top)
        )
        return mMap.projection.fromScreenLocation(p)
    }

    @SuppressLint("MissingPermission")
    @AfterPermissionGranted(RC_LOCATION_PERM)
    private fun enableMyLocation() {
        if (hasLocationPermission()) {
            // The lint suppression relies on the runtime check just above.
            mMap.isMyLocationEnabled = true
        } else {
            requestLocationPermission()
        }
    }

    @AfterPermissionGranted(RC_LOCATION_PERM)
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        if (hasLocationPermission()) {
            try {
                // The cached location may be null when the device has no recent fix; that case
                // only logs and leaves the camera where it is.
                mFusedLocationProviderClient?.lastLocation?.addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        mLastLocation = task.result
                        updateMapToMyLocation()
                    } else {
                        Log.d(TAG, "Failed to get location.")
                    }
                }
            } catch (e: SecurityException) {
                Log.e(TAG, "Lost location permission.", e)
            }
        } else {
            requestLocationPermission()
        }
    }

    private fun requestLocationPermission() {
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.permission_location_rationale),
            RC_LOCATION_PERM, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Only reports an empty starting address; it performs no lookup itself.
     */
    private fun queryLocationByAddress() {
        if (address.isEmpty()) {
            ToastUtils.show(this, R.string.failed_to_get_location)
        }
    }

    private fun createLocationRequest() {
        // Asks for high-accuracy updates every 10 s, but accepts them as often as every 5 s.
        mLocationRequest = LocationRequest.create()
        mLocationRequest.interval = UPDATE_INTERVAL_IN_MILLISECONDS

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        mLocationRequest.fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private fun setupIntentExtras() {
        // A missing extra becomes an empty string, which queryLocationByAddress then reports with
        // a toast.
        address = intent.getStringExtra(ARG_ADDRESS) ?: ""
        queryLocationByAddress()
    }

    private fun setupLocationProvider() {
        mFusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result without a location is skipped.
                val location = locationResult.lastLocation ?: return
                onNewLocation(location)
            }
        }
        createLocationRequest()
    }

    //end map region

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Called first so that the permission request, if needed, appears as soon as the map
        // exists.
        enableMyLocation()
        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        // Limits zoom to 10 through 20.
        mMap.setMinZoomPreference(10f)
        mMap.setMaxZoomPreference(20F)

        mMap.setOnCameraIdleListener {
            Log.d(TAG, "camera move idle")
            // Skips exactly one idle event after updateMapToMyLocation, then resets the flag so
            // later user drags are checked again.
            if (!isUpdateMyLocation) {
                computeDistanceBetween()
            }
            isUpdateMyLocation = false
        }

        mMap.setOnCameraMoveStartedListener {
            Log.d(TAG, "camera move started")
        }
    }


    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        // Starts location updates while the screen is visible so onNewLocation receives them.
        if (hasLocationPermission()) {
            // Without permission no updates are requested here, and mLocationCallback receives
            // nothing until a later resume finds permission granted.
            mFusedLocationProviderClient?.requestLocationUpdates(
                mLocationRequest, mLocationCallback, Looper.getMainLooper()
            )
        }
    }

    override fun onPause() {

        // Stopped before super.onPause so the callback does not keep receiving updates while the
        // screen is hidden.
        mFusedLocationProviderClient?.removeLocationUpdates(mLocationCallback)
        super.onPause()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a permanent denial opens the app settings dialog; a plain denial does nothing
        // further.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build()
                .show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        queryLocationByAddress()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Takes only the first address; an empty list leaves the current text and return value
     * unchanged.
     */
    private fun observeLocationByLatLng() {
        expressMapsViewModel.addresses.observe(this) {
            val model = it.firstOrNull() ?: return@observe
            addressModelForReturn = model
            // Finds the first non-empty address line; e.g. lines ["", "12 Main St"] pick index 1.
            // With maxAddressLineIndex of -1 the range is empty, giving -1 and the feature name
            // fallback.
            val indices = (0..model.maxAddressLineIndex).indexOfFirst { index ->
                !model.getAddressLine(index).isNullOrEmpty()
            }
            val addressText = if (indices != -1) {
                model.getAddressLine(indices)
            } else {
                model.featureName ?: ""
            }
            updateAddressUI(addressText)
        }
    }

    private fun observeLocationByAddress() {
        // Both observers write addressModelForReturn, so whichever fires last decides what confirm
        // returns.
        expressMapsViewModel.addressesByQuery.observe(this) {
            val model = it.firstOrNull() ?: return@observe
            addressModelForReturn = model
            // Without coordinates the address is still stored for return, but the camera stays put
            // and a toast is shown.
            if (model.hasLatitude() && model.hasLongitude()) {
                // If the map is not ready yet, the camera move and location copy are skipped for
                // this result.
                if (::mMap.isInitialized) {
                    val latLng = LatLng(model.latitude, model.longitude)

                    //记录当前经纬度,方便更新时实时用于距离计算
                    mLastLocation?.latitude = model.latitude
                    // Changes the existing Location in place only when one exists, so later
                    // distance checks measure from the queried address instead of the device fix.
                    mLastLocation?.longitude = model.longitude

                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(buildCameraPosition(latLng)))
                }
            } else {
                ToastUtils.show(this, R.string.failed_to_get_location)
            }
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle and stop when it is destroyed.
     */
    private fun setupObserve() {
        observeLocationByAddress()
        observeLocationByLatLng()
    }
}
