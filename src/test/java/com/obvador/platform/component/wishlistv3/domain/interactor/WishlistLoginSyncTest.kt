/*
 * Starts the app from the splash screen with ApiStandIn running and watches the wishlist item
 * count through ObserveWishlistItemCount from Koin's global context. It then checks that the count
 * is 0 before sign-in and reaches 2 after it.
 */
package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.signIn
import com.obvador.app.client.presentation.login.startFromSplash
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import stubs.api.ApiStandIn

/** Sync at login: signing in fills the device's wishlist ids from the stand-in's wishlist. */
@RunWith(DeviceStartRunner::class)
class WishlistLoginSyncTest {

    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        DeviceKeyStore.install()
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    @Test
    fun loginSyncsTheSavedWishlistIds() {
        startFromSplash()
        var count: Int? = null
        // The subscription writes each emitted count into the local var, which the idleUntil
        // blocks then read.
        GlobalContext.get().get<ObserveWishlistItemCount>()().subscribe { count = it }
        assertEquals(0, idleUntil { count })

        signIn()

        // takeIf turns any count but 2 into null, so the block yields only once sign-in has
        // brought the count to 2.
        assertEquals(2, idleUntil { count?.takeIf { it == 2 } })
    }
}
