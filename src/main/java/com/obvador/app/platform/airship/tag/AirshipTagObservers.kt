/*
 * Suspending jobs, each keeping one kind of Airship tag in line with app state.
 */
package com.obvador.app.platform.airship.tag

interface AirshipTagObservers {
    suspend fun syncCartItemCount()
    suspend fun syncCountryConfig()
    suspend fun syncLoginState()
}
