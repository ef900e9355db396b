/*
 * Handles Airship notification events. A posted notification is rebroadcast inside the app through
 * LocalBroadcastManager. An opened notification relaunches the app's launch activity. Button
 * actions and dismissals are only logged. Both the broadcast and the launch intent carry the alert
 * text under "message" and the notification id under "notificationId", so receivers can read both
 * paths the same way.
 */
package com.obvador.app.platform.airship

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.urbanairship.UAirship
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener

/**
 * An implementation of [NotificationListener] that will broadcast
 * the push message via local broadcast.
 */
class AirshipReceiver(private val context: Context) : NotificationListener {
    companion object {
        private val TAG = AirshipReceiver::class.java.simpleName
    }

    override fun onNotificationBackgroundAction(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo
    ) {
        Log.d(TAG, "Notification background action. Button ID: ${actionButtonInfo.buttonId}. NotificationId: ${notificationInfo.notificationId}")
    }

    override fun onNotificationForegroundAction(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo
    ): Boolean {
        Log.d(TAG, "Notification foreground action. Button ID: ${actionButtonInfo.buttonId}. NotificationId: ${notificationInfo.notificationId}")
        // Foreground button taps are only logged here; unlike onNotificationOpened, this method
        // starts no activity and returns false.
        return false
    }

    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
        // Only receivers registered in this process for the "actionPushReceived" action see this,
        // because it goes through LocalBroadcastManager.
        val intent = Intent("actionPushReceived")
        intent.putExtra("message", notificationInfo.message.alert)
        intent.putExtra("notificationId", notificationInfo.notificationId)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
        val launchIntent = UAirship.getPackageManager()
            .getLaunchIntentForPackage(context.packageName)
        // getLaunchIntentForPackage returns null when the package has no launcher activity. In
        // that case nothing is started, but true is still returned.
        if (launchIntent != null) {
            // AirshipAutoPilot passes the application context, so NEW_TASK is required to start an
            // activity from it; CLEAR_TASK discards the existing task before the launch activity
            // starts.
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            launchIntent.putExtra("message", notificationInfo.message.alert)
            launchIntent.putExtra("notificationId", notificationInfo.notificationId)
            context.startActivity(launchIntent)
        }

        return true
    }

    override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
        Log.d(TAG, "Notification Dismissed. Notification Id: ${notificationInfo.notificationId}.")
    }
}
