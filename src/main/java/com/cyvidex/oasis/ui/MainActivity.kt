/*
 * Hosts the bottom-navigation screen: it wires four menu items to a navigation host, overlays a
 * Lottie animation on each item, and logs a statistics event per tab. Whenever the destination
 * changes, it plays the matching animation and resets the rest. A "waybillNo" intent extra, on
 * creation or on a new intent, opens order tracking for that waybill. A sticky ViewDetailsEvent
 * only sets a flag; the next onResume consumes it, removes the sticky event and navigates to the
 * parcel list. On creation it also asks MainViewModel to check for an app upgrade.
 */
package com.cyvidex.oasis.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.cyvidex.core.event.ViewDetailsEvent
import com.cyvidex.core.extension.goToOrderTrack
import com.cyvidex.core.prefs.Preferences
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.oasis.R
import com.cyvidex.oasis.api.flash.model.ListType
import com.cyvidex.oasis.databinding.ActivityMainBinding
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/app/main")
class MainActivity : BaseActivity() {

    private val mainViewModel: MainViewModel by viewModel()

    private lateinit var binding: ActivityMainBinding

    /**
     * These stay null if the overlay setup in setupView fails, so every use goes through a safe
     * call and then does nothing.
     */
    private var lavHome: LottieAnimationView? = null
    private var lavMyParcel: LottieAnimationView? = null
    private var lavBooking: LottieAnimationView? = null
    private var lavMore: LottieAnimationView? = null

    /**
     * Set by onViewDetailsEvent and consumed once in onResume, so the navigation itself runs in
     * onResume, not in the event callback.
     */
    private var needToMyParcel = false

    // 统计
    private val statisticSdk: StatisticSdk by inject()

    override fun applyInsets() = currentWindowInsets

    override fun initRootView(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and must already have been assigned by initRootView at this point,
        // or this access throws.
        setContentView(binding.root)
        setupExtras(intent)
        setupView()
        setupViewModel()
    }

    override fun onDestroy() {
        // Backed by the stored preference; assigning to the delegated local writes the value back,
        // so the flag is cleared only when it was set.
        var isCloseFloatingView by Preferences("k_is_close_floating_view", false)
        if(isCloseFloatingView){
            isCloseFloatingView = false
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setupExtras(intent)
    }

    override fun onResume() {
        super.onResume()
        // Cleared first so one event causes one navigation even if onResume runs again.
        if (needToMyParcel) {
            needToMyParcel = false
            // Removing the sticky event keeps it from being redelivered and setting the flag anew.
            EventBus.getDefault().removeStickyEvent(ViewDetailsEvent::class.java)
            val bundle = Bundle().apply {
                putString("parcel_type", ListType.CONSIGNOR.type)
                putBoolean("need_delay_for_booking", true)
                putBoolean("from_order", true)
            }
            findNavController(R.id.nav_host_fragment).navigate(
                com.cyvidex.core.R.id.navigation_myparcel,
                bundle)
        }
    }

    /**
     * Being sticky, an event posted before this subscriber is registered is still delivered on
     * registration, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onViewDetailsEvent(event: ViewDetailsEvent) {
        needToMyParcel = true
    }

    private fun setupExtras(intent: Intent?) {
        // Called from onCreate and onNewIntent, so a waybill in the launching intent or a later
        // one opens tracking; an absent or empty waybillNo does nothing.
        intent?.extras?.let {
            val waybillNo = it.getString("waybillNo")
            if (!waybillNo.isNullOrEmpty()) {
                goToOrderTrack(waybillNo)
            }
        }
    }

    private fun setupView() {
        // A null tint list keeps the icons' own colours.
        binding.navView.itemIconTintList = null
        val navController = findNavController(R.id.nav_host_fragment)
        NavigationUI.setupWithNavController(binding.navView, navController)

        val menuView = binding.navView.menu
        // The casts assume the item views sit in child 0 at indices 0 to 3. A different layout or
        // fewer than four items throws, and the error is logged. Animation fields assigned before
        // the failure keep their values, and the rest stay null.
        try {
            val navMenuView = binding.navView.getChildAt(0) as BottomNavigationMenuView
            val navHomeItem = navMenuView.getChildAt(0) as BottomNavigationItemView
            val navMyParcelItem = navMenuView.getChildAt(1) as BottomNavigationItemView
            val navBookingItem = navMenuView.getChildAt(2) as BottomNavigationItemView
            val navMoreItem = navMenuView.getChildAt(3) as BottomNavigationItemView
            val lottieViewHome = LayoutInflater.from(this)
                .inflate(R.layout.layout_home, navMenuView, false)
            lavHome = lottieViewHome.findViewById(R.id.lav_home)
            navHomeItem.addView(lottieViewHome)
            val lottieViewMyParcel = LayoutInflater.from(this)
                .inflate(R.layout.layout_myparcel, navMenuView, false)
            lavMyParcel = lottieViewMyParcel.findViewById(R.id.lav_myparcel)
            navMyParcelItem.addView(lottieViewMyParcel)
            val lottieViewBooking = LayoutInflater.from(this)
                .inflate(R.layout.layout_booking, navMenuView, false)
            lavBooking = lottieViewBooking.findViewById(R.id.lav_booking)
            navBookingItem.addView(lottieViewBooking)
            val lottieViewMore = LayoutInflater.from(this)
                .inflate(R.layout.layout_more, navMenuView, false)
            lavMore = lottieViewMore.findViewById(R.id.lav_more)
            navMoreItem.addView(lottieViewMore)
        } catch (e : Exception){
            Log.e(TAG, "nav item find error", e)
        }

        menuView.findItem((com.cyvidex.core.R.id.navigation_home)).title = "S07M02_01_011".toLocalString()
        menuView.findItem((com.cyvidex.core.R.id.navigation_myparcel)).title = "S07M02_01_017".toLocalString()
        menuView.findItem((com.cyvidex.core.R.id.navigation_booking)).title = "S07M02_01_018".toLocalString()
        menuView.findItem((com.cyvidex.core.R.id.navigation_more)).title = "S07M02_01_019".toLocalString()
        // This replaces the listener set by setupWithNavController. Reselecting the current
        // destination returns false and does nothing. Any other item navigates to the destination
        // whose id equals the menu item id.
        binding.navView.setOnItemSelectedListener { item ->
            if (navController.currentDestination?.id == item.itemId) {
                return@setOnItemSelectedListener false
            } else {
                navController.navigate(item.itemId)
                return@setOnItemSelectedListener true
            }
        }

        // Each change first rewinds all four animations to frame 0, then plays only the one for
        // the new tab; destinations outside the four tabs leave every icon rewound.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            resetNavIconState()
            when (destination.id) {
                com.cyvidex.core.R.id.navigation_home -> {
                    lavHome?.playAnimation()
                    statisticSdk.logEvent("e_menu_home")
                }

                com.cyvidex.core.R.id.navigation_myparcel -> {
                    lavMyParcel?.playAnimation()
                    statisticSdk.logEvent("e_menu_myparcels")
                }

                com.cyvidex.core.R.id.navigation_booking -> {
                    lavBooking?.playAnimation()
                    statisticSdk.logEvent("e_menu_booking")
                }

                com.cyvidex.core.R.id.navigation_more -> {
                    lavMore?.playAnimation()
                    statisticSdk.logEvent("e_menu_me")
                }

                else -> {

                }
            }
        }
    }

    private fun setupViewModel() {
        mainViewModel.checkUpgrade()
    }

    private fun resetNavIconState() {
        // Cancelling a running animation and then setting progress to 0 shows each icon's first
        // frame, so a later replay starts from the beginning.
        if (lavHome?.isAnimating == true) {
            lavHome?.cancelAnimation()
        }
        lavHome?.progress = 0f
        if (lavMyParcel?.isAnimating == true) {
            lavMyParcel?.cancelAnimation()
        }
        lavMyParcel?.progress = 0f
        if (lavBooking?.isAnimating == true) {
            lavBooking?.cancelAnimation()
        }
        lavBooking?.progress = 0f
        if (lavMore?.isAnimating == true) {
            lavMore?.cancelAnimation()
        }
        lavMore?.progress = 0f
    }

    companion object {
        private const val TAG = "MainActivity"
    }
}
