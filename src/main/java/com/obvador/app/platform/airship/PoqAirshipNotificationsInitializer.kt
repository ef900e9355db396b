/*
 * Keeps Airship's user-notifications flag in line with the app's notification permission state. On
 * invoke, it starts a coroutine that collects enabledFlow and passes each emitted value to the
 * push manager.
 */
package com.obvador.app.platform.airship

import com.urbanairship.UAirship
import com.obvador.platform.coroutines.DispatcherProvider
import com.obvador.platform.notifications.domain.interactor.NotificationPermissionState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PoqAirshipNotificationsInitializer(
    private val areNotificationsEnabled: NotificationPermissionState,
    private val dispatcherProvider: DispatcherProvider
) : AirshipReadyListener {
    /**
     * Forwards the notifications-enabled state to the Airship push manager.
     *
     * @param airship [UAirship] instance to use.
     */
    override fun invoke(airship: UAirship) {
        // GlobalScope ties this collection to no lifecycle, so it runs until the flow completes or
        // the process ends.
        GlobalScope.launch(dispatcherProvider.getDispatcher()) {
            areNotificationsEnabled.enabledFlow().collect { airship.pushManager.setUserNotificationsEnabled(it) }
        }
    }
}
