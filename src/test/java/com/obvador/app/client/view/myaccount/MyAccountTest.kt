/*
 * Checks which content blocks the account tab shows, once logged out and once signed in. Each test
 * opens the third bottom-navigation tab, lays out the block container at phone size, collects its
 * TextView texts in tree order and keeps only the known block titles, so both the set of blocks
 * and their order are compared. The waits hand idleUntil a lambda that stays null until text, or
 * the Log out title, shows.
 */
package com.obvador.app.client.view.myaccount

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.DeviceKeyStore
import android.content.Intent
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openTab
import com.obvador.app.client.presentation.login.signIn
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.api.ApiStandIn

/** The account tab loads the account page's content blocks from the stand-in and shows those of the login state. */
@RunWith(DeviceStartRunner::class)
class MyAccountTest {

    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        // Installed before the API starts and before any sign-in.
        DeviceKeyStore.install()
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    @Test
    fun accountTabShowsTheLoggedOutBlocks() {
        val blocks = accountTab(startFromSplash())

        // ifEmpty makes the wait hold until some text shows; the first snapshot with any text is
        // the one that gets compared.
        val texts = idleUntil { texts(blocks).ifEmpty { null } }

        // filter keeps the screen order, so "Free delivery over $50" must come before "Welcome".
        assertEquals(listOf("Free delivery over $50", "Welcome"), texts?.filter { it in BLOCK_TITLES })
    }

    @Test
    fun signedInTheAccountTabShowsTheLoggedInBlocks() {
        val home = startFromSplash()
        // Signed in before the tab opens, so the blocks load for the signed-in state.
        assertNotNull(signIn())
        val blocks = accountTab(home)

        // Waits for "Log out", the last signed-in title expected.
        val texts = idleUntil { texts(blocks).takeIf { "Log out" in it } }

        assertEquals(listOf("Free delivery over $50", "My orders", "Log out"), texts?.filter { it in BLOCK_TITLES })
    }

    /** The account tab, opened by a tap on its item in the home screen's bottom navigation. */
    private fun accountTab(home: Intent): View? =
        openTab(PoqBottomNavigationView.thirdItemId, home).findViewById(R.id.my_account_fragment_content_blocks_container)

    /** The texts shown once laid out on a phone-sized screen (the blocks are a RecyclerView). */
    private fun texts(view: View?): List<String> {
        // Only rows inside 1920 px are bound, so titles further down would not be counted.
        view?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view?.layout(0, 0, 1080, 1920)
        return textsIn(view)
    }

    /**
     * Depth-first in child order, so the texts come in the order they are laid out.
     */
    private fun textsIn(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        /**
         * "$50" is literal text in Kotlin, because a template needs an identifier and an
         * identifier can't begin with a digit.
         */
        val BLOCK_TITLES = setOf("Free delivery over $50", "Welcome", "My orders", "Log out")
    }
}
