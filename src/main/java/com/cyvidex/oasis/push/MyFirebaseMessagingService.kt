/*
 * Handles push messages and token refreshes from Firebase Cloud Messaging. onMessageReceived reads
 * optional waybillNo and complaintNo data keys. When the notification part has a title, it posts a
 * system notification whose tap opens a tracking or complaint screen. onNewToken hands the token
 * to SaveFcmTokenUseCase on an IO coroutine scope, and onDestroy cancels that scope.
 */
package com.cyvidex.oasis.push

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cyvidex.oasis.push.domain.SaveFcmTokenUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * 需要继承FirebaseMessagingService，自定义其中
 * sendNotification/onNewToken/onMessageReceived/sendRegistrationToServer
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    private var applicationScope: CoroutineScope?=null

    private val saveFcmTokenUseCase: SaveFcmTokenUseCase by inject()

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun sendNotification(title: String, messageBody: String, waybillNo: String? = null,complaintNo: String?) {
        val intent = Intent()
        // With a waybill number, the tap opens the tracking screen, which is named only by a
        // class-name string.
        if (waybillNo.isNullOrEmpty().not()) {//调跟踪页面
            intent.setClassName(
                this@MyFirebaseMessagingService,
                "com.cyvidex.track.ui.OrderTrackActivity"
            )
            intent.putExtra("waybillNo", waybillNo)
        }
        // This check runs after the waybill branch. When both numbers are present, the complaint
        // screen replaces the target class, but the intent still carries both extras.
        if (complaintNo.isNullOrEmpty().not()) {//调投诉详情
            intent.setClassName(
                this,
                "com.cyvidex.complaint.ui.ComplaintDetailsActivity"
            )
            intent.putExtra("complaint_id", complaintNo)
        }

        // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier matching pending intent, so
        // this message's extras are delivered. Android 12 and later require an explicit mutability
        // flag, here immutable.
        val pendingIntent: PendingIntent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT)
        }

        // This id must match the channel created below, or the notification does not show on
        // Android 8 and later.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every notification. Re-creating an existing channel id keeps the importance
            // it already has.
            val channel = NotificationChannel(
                channelId,
                "cyviDex Delivery Channel",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 makes each new notification replace the one still shown.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    private fun sendRegistrationToServer(token: String?) {
        if (token != null) {
            // A new scope is made for every token and overwrites the field, so onDestroy cancels
            // only the latest scope.
            applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            applicationScope?.launch {
                saveFcmTokenUseCase.saveFcmToken(token)
            }
        }
    }

    override fun onDestroy() {
        // Cancels any unfinished token save when the service stops.
        applicationScope?.cancel()
        super.onDestroy()
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        var waybillNo:String? = null
        var complaintNo:String? = null

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // Either key may be absent, which leaves that value null.
            waybillNo = remoteMessage.data["waybillNo"]
            complaintNo = remoteMessage.data["complaintNo"]
        }

        remoteMessage.notification?.let {
            // A message with no notification part or an empty title posts nothing, even if it has
            // data. A missing body becomes an empty string.
            if (!it.title.isNullOrEmpty()) {
                sendNotification(it.title ?: "", it.body ?: "", waybillNo,complaintNo)
            }
        }
    }

    /**
     * Firebase calls this when it issues a new registration token.
     */
    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
