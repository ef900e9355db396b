package com.obvador.app.platform.presentation.countrySwitcher.view

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.leave
import com.obvador.app.client.presentation.login.openByLink
import com.obvador.app.platform.BaseApplication
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.platform.R
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.data.storage.JsonResourceReader
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.client.view.splash.HotTopicSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import org.robolectric.shadows.ShadowAlertDialog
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

    /** This install bundles the stand-in's two countries (US, Canada) as its country config: the process starts again with it. */
    private fun installTwoCountries() {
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
    }

    @Test
    fun pickedCountryBecomesTheAppsCountry() {
        installTwoCountries()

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

    /**
     * A user in the US (stored as the select screen stores it) opens the change-country screen by the app's link
     * (its route calls the navigator's openChangeCountry) and taps a row of its list of both countries.
     */
    private fun tapOnChangeScreen(row: Int): AlertDialog {
        installTwoCountries()
        val countries = GlobalContext.get().get<CountryConfigRepository>()
        val stored = countries.getCountryConfigs().flatMap { countries.setCountryConfig(it.data!![0]) }.test()
        idleUntil { stored.values().firstOrNull() }!!
        val screen = Robolectric.buildActivity(CountrySwitcherChangeCountryActivity::class.java,
            openByLink("app://changecountry", CountrySwitcherChangeCountryActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        idleUntil { list.layoutManager!!.run { if (childCount == 2) getChildAt(row) else null } }!!.performClick()
        return idleUntil { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }!!
    }

    @Test
    fun changingToAnotherCountryChangesTheAppsCountry() {
        val dialog = tapOnChangeScreen(1)
        assertEquals("Switch to Canada? Your bag will be emptied.", shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The app's settings follow the stored country (the Application observes it).
        val settings = BaseApplication.getSharedAppConfig()
        assertEquals("CA", idleUntil { settings.countryIsoCode.takeIf { it == "CA" } })
        assertEquals("CAD", settings.currencyCode)
        assertEquals("CA", GlobalContext.get().get<CountryConfigRepository>().getCurrentCountryConfig().countryIsoCode)
    }

    @Test
    fun pickingTheCurrentCountryAsksForACurrencyChangeOnly() {
        val dialog = tapOnChangeScreen(0)
        assertEquals("Change the currency? Your bag will be emptied.", shadowOf(dialog).message.toString())
        val applied = GlobalContext.get().get<CountryConfigRepository>().observeCurrentCountryConfig().test()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The same country is stored again (its settings applied anew); the app stays in the US.
        assertEquals("US", idleUntil { applied.values().getOrNull(1) }!!.countryIsoCode)
    }

    @Test
    fun backLeavesTheChangeCountryScreen() {
        Robolectric.buildActivity(CountrySwitcherChangeCountryActivity::class.java,
            openByLink("app://changecountry", CountrySwitcherChangeCountryActivity::class.java)).setup().leave()
    }

    /** Canada's home lists its banners, its image carousel ("Shop accessories", a Canada-only banner) with its items. */
    @Test
    fun canadasHomeShowsItsImageCarousel() {
        tapOnChangeScreen(1).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // the app starts again from the splash, which opens Canada's home
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, startFromSplash()).setup().get()
        val banners = idleUntil { home.findViewById<RecyclerView>(ViewIds.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        val carousel = (0 until banners.adapter!!.itemCount).indexOfFirst { banners.adapter!!.getItemViewType(it) == 5 }
        assertTrue(carousel >= 0)
        val words = listOf("Shop accessories", "Bags", "Pins")
        val shown = idleUntil {
            banners.scrollToPosition(carousel)
            texts(home.window.decorView).takeIf { it.containsAll(words) }
        }.orEmpty()
        assertTrue(shown.toString(), shown.containsAll(words))
    }

    /** The texts the screen's compose views show, as the compose test rule reads them. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.measureAndLayoutForTest().let { all(view.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
