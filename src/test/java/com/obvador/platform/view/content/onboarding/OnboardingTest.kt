package com.obvador.platform.view.content.onboarding

import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.platform.data.storage.JsonResourceReader
import com.obvador.platform.view.content.onboarding.view.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import stubs.api.ApiStandIn

/** First launch in a country with onboarding content: the launcher opens the onboarding instead of home. */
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

        // The app's own onboarding screen extends the platform one.
        val screen = Class.forName(next.component!!.className)
        assertTrue(screen.name, OnboardingActivity::class.java.isAssignableFrom(screen))
    }
}
