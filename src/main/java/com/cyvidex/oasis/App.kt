/*
 * Application entry point that builds the dependency graph and starts app-wide services. onCreate
 * starts Koin with the base URL module and every feature's modules first, because the injected
 * property and later services resolve from it. Routing, resource messages, FCM token saving,
 * Bluetooth and the network context follow. One SupervisorJob scope on the main dispatcher is
 * shared by the resource manager and token saving, and it is cancelled in onTerminate.
 */
package com.cyvidex.oasis

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.cyvidex.address.di.injectModulesForAddress
import com.cyvidex.bluetooth_printer.BlueToothManager
import com.cyvidex.booking.di.injectModulesForBooking
import com.cyvidex.complaint.di.injectModulesForComplaint
import com.cyvidex.datareview.di.injectModulesForDataReview
import com.cyvidex.express.di.injectModulesForExpress
import com.cyvidex.home.di.injectModulesForHome
import com.cyvidex.language.di.injectModulesForLanguage
import com.cyvidex.login.di.injectModulesForLogin
import com.cyvidex.more.di.injectModulesForMore
import com.cyvidex.myparcel.di.injectModulesForMyParcel
import com.cyvidex.oasis.api.NetworkContext
import com.cyvidex.oasis.di.baseUrlModule
import com.cyvidex.oasis.di.injectModules
import com.cyvidex.oasis.push.di.injectModulesForPush
import com.cyvidex.oasis.push.domain.SaveFcmTokenUseCase
import com.cyvidex.oasis.resource.ResourceMessageManager
import com.cyvidex.oasis.resource.di.injectModulesForResource
import com.cyvidex.pay.di.injectModulesForPay
import com.cyvidex.track.di.injectModulesForTrack
import com.cyvidex.upgrade.di.injectModulesForUpgrade
import com.cyvidex.uploader.di.injectModulesForUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class App : BaseApplication() {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others launched in this
     * scope.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Resolved lazily from Koin on first access, so it must not be read before startKoin runs in
     * onCreate.
     */
    private val saveFcmTokenUseCase: SaveFcmTokenUseCase by inject()

    private fun initFCMToken() {
        //进入应用的时候，获取FCM token
        Firebase.messaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("App", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            // launch returns at once; the save runs later in the application scope on the main
            // dispatcher.
            applicationScope.launch {
                saveFcmTokenUseCase.saveFcmToken(token)
            }
        }
    }

    private fun initRouter() {
        // before init: init's own dex scan finds no route tables on a JVM
        ArouterRoutes.register()
        ARouter.init(this)
    }

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            androidLogger()
            // Every feature's modules are registered in this one startKoin block, before any
            // injection in the rest of onCreate.
            modules(baseUrlModule)

            injectModules()
            injectModulesForResource()
            injectModulesForLanguage()
            injectModulesForUpgrade()
            injectModulesForLogin()
            injectModulesForUploader()
            injectModulesForHome()
            injectModulesForComplaint()
            injectModulesForMyParcel()
            injectModulesForAddress()
            injectModulesForExpress()
            injectModulesForBooking()
            injectModulesForMore()
            injectModulesForTrack()
            injectModulesForDataReview()
            injectModulesForPay()
            injectModulesForPush()
        }
        initRouter()
        // The shared scope is passed in, so cancelling it in onTerminate also stops work started
        // by this manager.
        ResourceMessageManager.getInstance().init(applicationScope, applicationContext) {
        }
        // Token retrieval starts after Koin is up, because its listener reads the injected
        // saveFcmTokenUseCase.
        initFCMToken()
        BlueToothManager.getInstance().init(this)

        NetworkContext.create(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        // A cancelled scope rejects later launches, so no new token saves run after this point.
        applicationScope.cancel()
    }
}
