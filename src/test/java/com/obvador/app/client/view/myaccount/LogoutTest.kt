/*
 * Signs in after DeviceKeyStore.install, opens the third bottom-navigation tab and inspects its
 * block container by laying it out at 1080 by 1920 and flattening the view tree. The logout button
 * is found by its text, tapped, and its confirmation dialog accepted with the positive button. The
 * test then waits for the logged-out Welcome block to appear in the same container and checks,
 * through GetUser resolved from Koin, that the current user is no longer authenticated.
 */
package com.obvador.app.client.view.myaccount

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.signIn
import com.obvador.app.client.presentation.login.openTab
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.model.User
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowAlertDialog
import stubs.api.ApiStandIn

/** Signed in, the account tab shows the signed-in blocks; its logout button, confirmed, signs the user out. */
@RunWith(DeviceStartRunner::class)
class LogoutTest {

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
    fun logoutButtonSignsTheUserOut() {
        val home = startFromSplash()
        // The sign-in must succeed before the tab opens, or the signed-in blocks never appear.
        assertNotNull(signIn())

        val activity = openTab(PoqBottomNavigationView.thirdItemId, home)
        val blocks = activity.findViewById<View>(R.id.my_account_fragment_content_blocks_container)
        // Matched by its literal text; null until that block's row is bound.
        val logout = idleUntil { views(blocks).filterIsInstance<Button>().firstOrNull { it.text == "Log out" } }
        // Welcome belongs to the logged-out blocks, so it must be absent while signed in.
        assertTrue(views(blocks).none { it is TextView && it.text == "Welcome" })

        logout!!.performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The same container stays on screen and its content changes to the logged-out blocks.
        assertNotNull(idleUntil { views(blocks).firstOrNull { it is TextView && it.text == "Welcome" } })
        // Logout must also clear the user held by the app, not just the UI.
        assertTrue(getUser.execute() !is User.AuthenticatedUser)
    }

    /**
     * A getter, so each read looks GetUser up in Koin's global context again.
     */
    private val getUser get() = GlobalContext.get().get<GetUser>()

    /** The views shown once laid out on a phone-sized screen (the blocks are a RecyclerView). */
    private fun views(view: View?): List<View> {
        // Measured and laid out on every call, so the RecyclerView binds rows for its current
        // data; rows below 1920 px are not created.
        view?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view?.layout(0, 0, 1080, 1920)
        return all(view)
    }

    /**
     * Pre-order: a group comes before its descendants, and null gives an empty list.
     */
    private fun all(view: View?): List<View> = when (view) {
        is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
        null -> emptyList()
        else -> listOf(view)
    }
}
