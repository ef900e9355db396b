package com.obvador.app.platform.airship

import com.urbanairship.UAirship

/**
 * Receives the shared [UAirship] instance during app initialization.
 */
fun interface AirshipReadyListener {
    /**
     * Called during app initialization with the instance from UAirship.shared().
     */
    operator fun invoke(airship: UAirship)
}
