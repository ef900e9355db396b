/*
 * Logs a push-notification-received analytics event for each broadcast and does not read the
 * context or intent.
 */
package com.obvador.app.platform.view.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obvador.app.platform.domain.analytics.v1.miscellaneous.MiscAnalyticsTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class NotificationReceivedBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The tracker is fetched from Koin on every broadcast because the system builds the
        // receiver without injection.
        val notificationAnalyticsTracker: MiscAnalyticsTracker = get()
        notificationAnalyticsTracker.trackPushNotificationReceived()
    }
}
