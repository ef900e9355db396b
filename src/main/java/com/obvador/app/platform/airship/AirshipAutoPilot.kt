package com.obvador.app.platform.airship

import com.urbanairship.Autopilot
import com.urbanairship.UAirship

/**
 * Registers [AirshipReceiver] as the push notification listener.
 */
class AirshipAutoPilot: Autopilot() {
    override fun onAirshipReady(airship: UAirship) {
        // The listener needs a Context, so the application context is used rather than one that
        // could be an activity.
        airship.pushManager.setNotificationListener(AirshipReceiver(UAirship.getApplicationContext()))
    }
}
