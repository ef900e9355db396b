/*
 * Extends the platform tag observers with a sign-up hook and cart-item observation.
 */
package com.obvador.app.client.airship.tag

import com.obvador.app.platform.airship.tag.AirshipTagObservers as BaseAirshipTagObservers

interface AirshipTagObservers : BaseAirshipTagObservers {
    fun onSignUp()

    suspend fun observeCartItems()
}
