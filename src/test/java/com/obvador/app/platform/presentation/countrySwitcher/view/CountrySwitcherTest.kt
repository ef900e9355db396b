package com.obvador.app.platform.presentation.countrySwitcher.view

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.platform.R
import com.obvador.app.platform.data.storage.JsonResourceReader
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.client.view.splash.HotTopicSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import com.obvador.app.platform.di.KoinModuleRegistry
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/** An install for two countries: the launcher asks for the country, and the one picked becomes the app's. */
@RunWith(DeviceStartRunner::class)
class CountrySwitcherTest {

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
    fun pickedCountryBecomesTheAppsCountry() {
        // This install bundles the stand-in's two countries (US, Canada) as its country config: the process starts again with it.
        val countries = ApiStandIn::class.java.getResourceAsStream("data.json")!!.reader()
            .use { JsonParser.parseReader(it).asJsonObject["countries"] }
        val bundled = GlobalContext.get().get<JsonResourceReader>()
        stopKoin()
        KoinModuleRegistry.modules.add(module {
            factory<JsonResourceReader> {
                object : JsonResourceReader by bundled {
                    override fun <T> readRawResource(rawResId: Int, clazz: Class<T>): T =
                        if (rawResId == R.raw.country_config) Gson().fromJson(countries, clazz)
                        else bundled.readRawResource(rawResId, clazz)
                }
            }
        })
        RuntimeEnvironment.getApplication().onCreate()

        val next = startFromSplash()
        assertEquals(CountrySwitcherSelectCountryActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(CountrySwitcherSelectCountryActivity::class.java, next).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.countries_recycler_view)!!
        val rows = idleUntil { list.layoutManager!!.run { if (childCount == 2) (0 until 2).map { getChildAt(it)!! } else null } }!!
        assertEquals(listOf("United States ($ USD)", "Canada (CA$ CAD)"), rows.map { ((it as ViewGroup).getChildAt(1) as TextView).text.toString() })

        rows[1].performClick()

        // The app starts again from the splash, in the picked country (the country the API headers are built from).
        val after = idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        assertEquals(HotTopicSplashActivity::class.java.name, after.component!!.className)
        assertEquals("CA", GlobalContext.get().get<CountryConfigRepository>().getCurrentCountryConfig().countryIsoCode)
    }
}
