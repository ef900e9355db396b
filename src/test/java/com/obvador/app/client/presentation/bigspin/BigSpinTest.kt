/*
 * Exercises BigSpinActivity under Robolectric, with an ApiStandIn server for each test. Each test
 * gets the deep-link intent from openByLink, signs in where needed, and builds the activity from
 * that intent. Screens the activity launches are checked through nextScreen, which is given the
 * expected activity class. A spin is driven by clicking the footer and then advancing the main
 * looper's clock. tapUp finds the toolbar's navigation button by its content description.
 */
package com.obvador.app.client.presentation.bigspin

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.HotTopicLoginActivity
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.nextScreen
import com.obvador.app.client.presentation.login.openByLink
import com.obvador.app.client.presentation.login.signIn
import com.obvador.app.client.presentation.webview.HotTopicWebViewActivity
import com.obvador.app.platform.view.page.PoqWebViewActivity
import com.obvador.app.platform.view.login.LoginGateActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.api.ApiStandIn

/** The big spin: a signed-out user is sent to the login gate first; for a signed-in user the wheel shows the campaign's six prizes from the stand-in; once spun, the up arrow leaves its result and the wheel is not offered again; its terms text opens the terms page. */
@RunWith(DeviceStartRunner::class)
class BigSpinTest {

    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        // Registers the in-memory AndroidKeyStore provider before signing in; repeated calls add
        // it only once.
        DeviceKeyStore.install()
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    @Test
    fun theWheelShowsTheCampaignPrizes() {
        // The link intent is taken before signing in, and the same intent is reused for every
        // build in the test.
        val link = openByLink("app://bigspin", BigSpinActivity::class.java)
        signIn()
        val activity = Robolectric.buildActivity(BigSpinActivity::class.java, link).setup().get()

        // Reads three of the slices; a still-empty label turns the whole list to null, so
        // idleUntil waits until all three are filled.
        val labels = idleUntil {
            listOf(R.id.slice_1, R.id.slice_3, R.id.slice_6)
                .map { activity.findViewById<TextView>(it)?.text?.toString().orEmpty() }.takeIf { "" !in it }
        }
        assertEquals(listOf("10% off", "Free shipping", "A free gift"), labels)
        // The wheel's heading shows its words.
        assertEquals(activity.getString(R.string.big_spin_title), activity.findViewById<TextView>(R.id.big_spin_title)!!.text.toString())
        // the up arrow its action bar shows leaves big spin
        tapUp(activity)
        assertNotNull(idleUntil { activity.takeIf { it.isFinishing } })
    }

    @Test
    fun theTermsTextOpensTheTermsPage() {
        val link = openByLink("app://bigspin", BigSpinActivity::class.java)
        signIn()
        val activity = Robolectric.buildActivity(BigSpinActivity::class.java, link).setup().get()
        // Waits until the terms view is shown, not merely present in the layout.
        val terms = idleUntil { activity.findViewById<TextView>(R.id.big_spin_terms)?.takeIf { it.isShown } }!!
        (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(terms) }
        // The web view screen must be started with the terms URL string as its EXTRA_URL.
        assertEquals(activity.getString(R.string.terms_and_conditions_url),
            nextScreen(HotTopicWebViewActivity::class.java).getStringExtra(PoqWebViewActivity.EXTRA_URL))
    }

    @Test
    fun aSpunWheelIsNotOfferedAgain() {
        val link = openByLink("app://bigspin", BigSpinActivity::class.java)
        signIn()
        val first = Robolectric.buildActivity(BigSpinActivity::class.java, link).setup().get()
        // Waits until the wheel has its first label before the spin, so the click hits a loaded
        // wheel.
        idleUntil { first.findViewById<TextView>(R.id.slice_1)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        val spin = first.findViewById<View>(R.id.big_spin_footer)!!
        // Shown (its placeholder gives it a size) with its words.
        assertEquals(first.getString(R.string.big_spin_spin_description), spin.contentDescription.takeIf { spin.height > 0 })
        spin.performClick()
        // Moves the main looper's clock forward 8 seconds, so delayed work posted by the spin
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        // from the result the up arrow leaves big spin, not back to the spun wheel
        assertNotNull(idleUntil { first.findViewById<View>(R.id.big_spin_result_title) })
        tapUp(first)
        assertNotNull(idleUntil { first.takeIf { it.isFinishing } })

        // A second screen from the same link goes straight to the result and has no slice views.
        val again = Robolectric.buildActivity(BigSpinActivity::class.java, link).setup().get()
        assertNotNull(idleUntil { again.findViewById<View>(R.id.big_spin_result_title) })
        assertNull(again.findViewById<View>(R.id.slice_1))
    }

    @Test
    fun aSignedOutUserIsAskedToSignInFirst() {
        // Signed out, building big spin starts the login gate instead; the gate is built from that
        // started intent.
        Robolectric.buildActivity(BigSpinActivity::class.java, openByLink("app://bigspin", BigSpinActivity::class.java)).setup()
        val gate = Robolectric.buildActivity(LoginGateActivity::class.java, nextScreen(LoginGateActivity::class.java)).setup().get()
        val signIn = gate.findViewById<TextView>(R.id.login_gate_sign_in_button)!!
        // takeIf gives null when the button is hidden, so this checks both its word and that it is
        // shown.
        assertEquals(gate.getString(R.string.action_sign_in), signIn.text.toString().takeIf { signIn.isShown })
        signIn.performClick()
        // Checks that Sign in started the login screen.
        nextScreen(HotTopicLoginActivity::class.java)
    }

    /** Taps the up arrow that [activity]'s action bar shows. */
    private fun tapUp(activity: BigSpinActivity) {
        // Finds the toolbar by AppCompat's action_bar id in the decor view.
        val bar = activity.window.decorView.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)!!
        (0 until bar.childCount).map { bar.getChildAt(it) }.single { it.isShown && it.contentDescription == bar.navigationContentDescription }.performClick()
    }
}
