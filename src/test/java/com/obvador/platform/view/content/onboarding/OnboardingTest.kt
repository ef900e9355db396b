package com.obvador.platform.view.content.onboarding

import android.view.View
import androidx.databinding.DataBindingUtil
import com.obvador.platform.view.content.onboarding.databinding.OnboardingThirdPageBinding
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.view.onboarding.HotTopicOnboardingActivity
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.platform.data.storage.JsonResourceReader
import com.tealium.core.Tealium
import com.tealium.dispatcher.Dispatch
import com.tealium.dispatcher.TealiumEvent
import com.urbanairship.analytics.CustomEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiStandIn

/** First launch in a country with onboarding content: the launcher opens the onboarding instead of home; it shows the first page and the consent banner, and its begin event reaches the trackers. Its buttons show their words. */
@RunWith(DeviceStartRunner::class)
class OnboardingTest {

    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    @Test
    fun launcherOpensOnboardingOnFirstLaunch() {
        // This install bundles the store's onboarding content (onboarding-store.json) for the US app.
        val bundled = GlobalContext.get().get<JsonResourceReader>()
        loadKoinModules(module {
            factory<JsonResourceReader> {
                object : JsonResourceReader by bundled {
                    override fun <T> readAsset(assetName: String, clazz: Class<T>): T? =
                        bundled.readAsset(assetName.replace("onboarding-store-us", "onboarding-store"), clazz)
                }
            }
        })

        val next = startFromSplash()

        assertEquals(HotTopicOnboardingActivity::class.java.name, next.component?.className)
        val screen = Robolectric.buildActivity(HotTopicOnboardingActivity::class.java, next).setup().get()
        fun shown(text: String) = ArrayList<View>().also {
            screen.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
        }.isNotEmpty()
        assertEquals(true, idleUntil { shown("Welcome").takeIf { it } })
        // the first page's layout (background image template): its two text views, the description's then the title's
        val page = idleUntil {
            ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, "New arrivals every week.", View.FIND_VIEWS_WITH_TEXT) }
                .firstOrNull()?.let { DataBindingUtil.findBinding<OnboardingThirdPageBinding>(it) }
        }!!
        assertEquals(listOf("Welcome", "New arrivals every week."), listOf(page.titleView, page.subtitleView).map { it.text.toString() })
        assertEquals(true, shown(RuntimeEnvironment.getApplication().getString(R.string.consent_accept_all)))
        // The next page is laid out beside the first (the notifications page is left out while notifications are on).
        assertEquals(true, shown("Your account"))
        // the pages' buttons: skip, and the account page's register and sign in
        val app = RuntimeEnvironment.getApplication()
        assertEquals(listOf(true, true, true), listOf(R.string.onboarding_skip, R.string.login_gate_register, R.string.action_sign_in).map { shown(app.getString(it)) })
        // The onboarding's begin event reaches the Tealium and Airship trackers.
        @Suppress("UNCHECKED_CAST")
        val tealium = Tealium::class.java.getDeclaredField("tracked").apply { isAccessible = true }
            .get(GlobalContext.get().get<Tealium>()) as List<Dispatch>
        assertEquals("begin", tealium.filterIsInstance<TealiumEvent>().single { it.eventName == "onboarding" }.data?.get("action"))
        val airship = CustomEvent::class.java.getDeclaredField("TRACKED").apply { isAccessible = true }.get(null) as List<*>
        val name = CustomEvent::class.java.getDeclaredField("eventName").apply { isAccessible = true }
        assertEquals(true, airship.any { name.get(it) == "onboarding" })
    }
}
