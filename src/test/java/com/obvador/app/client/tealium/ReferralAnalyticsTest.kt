/*
 * Opens the splash activity with a VIEW intent for a link, then reads back by reflection the
 * events the Tealium instance from Koin recorded. referralsTrackedAfterOpening returns the data of
 * each deeplink_referral event. One test expects a single event whose referral_type is the link's
 * utm_source value. The other first stores a consent of 0 in the consent_sdk preferences and
 * expects none.
 */
package com.obvador.app.client.tealium

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.view.splash.HotTopicSplashActivity
import com.tealium.core.Tealium
import com.tealium.dispatcher.Dispatch
import com.tealium.dispatcher.TealiumEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/** The referral of a universal link reaches the Tealium tracker, as far as the user's consent allows. */
@RunWith(DeviceStartRunner::class)
class ReferralAnalyticsTest {

    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    private fun referralsTrackedAfterOpening(link: String): List<Map<String, Any>?> {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(HotTopicSplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        // Thirty rounds of a 100 ms sleep and a main looper idle give background work about three
        // seconds to post back; the loop never stops early.
        for (i in 0 until 30) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val tealium = GlobalContext.get().get<Tealium>()
        @Suppress("UNCHECKED_CAST")
        val tracked = Tealium::class.java.getDeclaredField("tracked").apply { isAccessible = true }.get(tealium) as List<Dispatch>
        // Only TealiumEvent dispatches named deeplink_referral count, and their data may be null.
        return tracked.filterIsInstance<TealiumEvent>().filter { it.eventName == "deeplink_referral" }.map { it.data }
    }

    @Test
    fun referralOfTheLinkReachesTealium() {
        val referrals = referralsTrackedAfterOpening("https://www.store.example/help/delivery?utm_source=mail")

        assertEquals("mail", referrals.single()?.get("referral_type"))
    }

    @Test
    fun refusedConsentKeepsTheReferralFromTealium() {
        // commit writes synchronously, so the refused consent is stored before the splash activity
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("consent_sdk", Context.MODE_PRIVATE).edit().putInt("consent", 0).commit()

        assertEquals(0, referralsTrackedAfterOpening("https://www.store.example/help/delivery?utm_source=mail").size)
    }
}
