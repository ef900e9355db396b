/*
 * Bridges the app's own Firebase messaging streams to Airship. Once start is called, each new FCM
 * token and each remote message emitted by NotificationEventStreams is handed to
 * AirshipFirebaseIntegration along with the application context.
 */
package com.obvador.app.platform.airship

import android.annotation.SuppressLint
import android.content.Context
import com.obvador.platform.notifications.domain.interactor.NotificationEventStreams
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

class FcmTokenForwarder(
    private val messagingServiceEvents: NotificationEventStreams,
    private val applicationContext: Context
) : Startable {

    /**
     * Emit the fcm events observed to [Airship] library.
     */
    @SuppressLint("CheckResult")
    override fun start() {
        // The returned subscriptions are discarded, which is why CheckResult is suppressed;
        // nothing here disposes them.
        messagingServiceEvents.tokenStream().subscribe { AirshipFirebaseIntegration.processNewToken(applicationContext, it) }

        messagingServiceEvents.remoteMessageStream().subscribe { AirshipFirebaseIntegration.processMessage(applicationContext, it) }
    }
}
