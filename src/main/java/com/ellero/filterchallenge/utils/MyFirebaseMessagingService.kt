/*
 * Handles Firebase Cloud Messaging callbacks. Incoming messages are logged, and those carrying a
 * notification payload become a local notification that opens HomeActivity when tapped. Token
 * refreshes and deleted-message events are logged after the superclass call. sendNotification
 * creates its channel on every call before posting, so the channel always exists when notify runs.
 */
package com.ellero.filterchallenge.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.activities.HomeActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        if (message.data.isNotEmpty()) {
            Log.e(TAG, "onMessageReceived: " + message.data)
        }
        // Only the notification body is forwarded; the data map is logged above but never shown to
        // the user.
        if (message.notification != null) {
            Log.e(TAG, "Message Notification Body: " + message.notification!!.body)
            sendNotification(message.notification!!.body)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e(TAG, "onNewToken: $token")
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        Log.e(TAG, "onDeletedMessages: ")
    }

    private fun sendNotification(messageBody: String?) {
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TOP removes activities above an existing HomeActivity instance instead of stacking
        // a new copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with an equal intent makes repeated calls resolve to the same
        // PendingIntent, and FLAG_IMMUTABLE stops receivers from altering the wrapped intent.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val channelId: String = "fcm_default_channel"
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle("FCM Message")
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Re-creating a channel with an existing id keeps the settings the user has already
        // changed, so running this on every message does not reset them.
        var channel: NotificationChannel = NotificationChannel(
            channelId,
            "Channel human readable title",
            NotificationManager.IMPORTANCE_DEFAULT)

        notificationManager.createNotificationChannel(channel)
        // The fixed id 0 means each new message replaces the notification already shown rather
        // than adding a second one.
        notificationManager.notify(0, notificationBuilder.build())
    }

    companion object {
        private const val TAG = "MyFirebaseMessagingService"
    }
}
