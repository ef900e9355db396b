package com.obvador.app.client.view.contentBlocks

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.databinding.MyAccountFragmentBinding
import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.signIn
import com.obvador.app.client.presentation.login.openTab
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiStandIn

/**
 * Hot cash on the account tab: a signed-in member's loyalty header shows their points, rewards and hot cash from the
 * stand-in; activating it is confirmed and the reloaded account shows it activated; hot cash already activated is refused
 * and told.
 */
@RunWith(DeviceStartRunner::class)
class HotCashTest {

    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        DeviceKeyStore.install()
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    @Test
    fun theMemberActivatesHotCash() {
        val header = loyaltyHeader("alex@shop.example", "340 points")
        assertTrue(texts(header.root).contains("$10 rewards | $20 hot cash"))
        assertEquals(View.GONE, header.avatarImage.visibility)

        header.submitButton.performClick()

        val app = RuntimeEnvironment.getApplication()
        assertTrue(dialogShows(app.getString(R.string.loyalty_header_activate_hot_cash_dialog_success_message)))
        // The activated mark shows once the reloaded account from the stand-in says so.
        assertEquals(View.VISIBLE, idleUntil { header.avatarImage.visibility.takeIf { it == View.VISIBLE } })
    }

    @Test
    fun hotCashAlreadyActivatedIsRefused() {
        val header = loyaltyHeader("jo@shop.example", "80 points")
        assertEquals(View.VISIBLE, header.avatarImage.visibility)

        header.submitButton.performClick()

        val app = RuntimeEnvironment.getApplication()
        assertTrue(dialogShows(app.getString(R.string.loyalty_header_activate_hot_cash_dialog_error_message)))
    }

    /** Signs in, opens the account tab as the app does and waits for the loyalty header to show [shown]. */
    private fun loyaltyHeader(email: String, shown: String): MyAccountFragmentBinding {
        val home = startFromSplash()
        signIn(email)
        val activity = openTab(PoqBottomNavigationView.thirdItemId, home)
        val blocks = activity.findViewById<View>(R.id.my_account_fragment_content_blocks_container)!!
        val shimmer = idleUntil { laidOut(blocks).findViewById<View>(R.id.shimmer_content_block_loyalty_header)?.takeIf { shown in texts(blocks) } }
        return DataBindingUtil.findBinding(shimmer!!)!!
    }

    /** Waits for a dialog telling [message] (the home tab may have told something else first). */
    private fun dialogShows(message: String): Boolean = idleUntil {
        ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message }.takeIf { it }
    } ?: false

    /** The blocks are a RecyclerView: laid out on a phone-sized screen, their views exist. */
    private fun laidOut(view: View): View = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
