package com.obvador.app.client.presentation.preferencescenter

import android.view.View
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.domain.privacy.PrivacyPreferences
import com.obvador.app.client.presentation.login.openFromAccountTab
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiStandIn

/** The consent preferences centre opened by the account tab's Preferences block: "reject all" closes it and tracking is no longer allowed; confirming with nothing chosen closes it and keeps tracking. */
@RunWith(DeviceStartRunner::class)
class PreferencesCenterTest {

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
    fun rejectAllIsStoredAndClosesTheCentre() {
        val centre = openCentreAndPress(R.string.consent_reject_all)
        assertTrue(centre.isFinishing)
        assertFalse(GlobalContext.get().get<PrivacyPreferences>().isTrackingAllowed())
    }

    @Test
    fun confirmingWithoutAChoiceClosesTheCentreAndKeepsTracking() {
        // Nothing chosen yet counts as consent, so confirming an untouched centre changes nothing.
        val centre = openCentreAndPress(R.string.consent_confirm_choices)
        assertTrue(centre.isFinishing)
        assertTrue(GlobalContext.get().get<PrivacyPreferences>().isTrackingAllowed())
    }

    private fun openCentreAndPress(label: Int): PreferencesCenterActivity {
        val app = RuntimeEnvironment.getApplication()
        val next = openFromAccountTab("Preferences", PreferencesCenterActivity::class.java)
        val centre = Robolectric.buildActivity(PreferencesCenterActivity::class.java, next).setup().get()
        val found = ArrayList<View>()
        centre.window.decorView.findViewsWithText(found, app.getString(label), View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        return centre
    }
}
