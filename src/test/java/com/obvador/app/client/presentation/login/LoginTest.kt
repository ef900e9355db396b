package com.obvador.app.client.presentation.login

import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.TextView
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import org.koin.core.context.GlobalContext
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.model.User
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiStandIn

/**
 * Login from the login screen, opened by the signed-out account tab's Sign in, against the stand-in's accounts: the right password signs in, a wrong one is refused;
 * the signed-in user is still signed in when the launcher starts again.
 * The form shows its fields' hints, its button's word and the forgot-password link; back leaves the screen.
 */
@RunWith(DeviceStartRunner::class)
class LoginTest {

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
    fun loginSignsTheUserInAndTheLauncherKeepsThem() {
        signInOnScreen("Secret123!")
        assertNotNull(idleUntil { getUser.execute() as? User.AuthenticatedUser })

        // the launcher again, as after closing the app: its account tab still shows the signed-in user
        val tab = openTab(PoqBottomNavigationView.thirdItemId, startFromSplash()).window.decorView
        val shown = idleUntil {
            tab.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            tab.layout(0, 0, 1080, 4000)
            texts(tab).takeIf { "Log out" in it || "Welcome" in it }
        }.orEmpty()
        assertTrue(shown.toString(), "Log out" in shown && shown.any { "Sam" in it })
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStaysLoggedOut() {
        signInOnScreen("Wrong123!")

        val dialog = idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        assertTrue("The email or password is incorrect." in texts(dialog.window!!.decorView))
        assertTrue(getUser.execute() !is User.AuthenticatedUser)
    }

    @Test
    fun theFormShowsItsHintsAndWords() {
        val screen = Robolectric.buildActivity(HotTopicLoginActivity::class.java, fromAccountTab()).setup().get()
        val fields = screen.binding.footerBinding.contentView

        assertEquals(screen.getString(R.string.input_form_email_hint), fields.emailLayout.hint.toString())
        assertEquals(screen.getString(R.string.input_form_password_hint), fields.passwordLayout.hint.toString())
        assertEquals(screen.getString(R.string.action_sign_in), screen.binding.submitButton.text.toString())
        assertEquals(screen.getString(R.string.login_gate_forgot_password),
            screen.findViewById<TextView>(R.id.action_reset_password)!!.text.toString())
    }

    @Test
    fun backLeavesTheLoginScreen() {
        Robolectric.buildActivity(HotTopicLoginActivity::class.java, fromAccountTab()).setup().leave()
    }

    private val getUser get() = GlobalContext.get().get<GetUser>()

    /**
     * On the login screen as the app opens it (the signed-out account tab's login block, its Sign in tapped), types Sam's
     * email and [password] into the shown fields and taps the shown Sign in.
     */
    private fun signInOnScreen(password: String): HotTopicLoginActivity {
        val screen = Robolectric.buildActivity(HotTopicLoginActivity::class.java, fromAccountTab()).setup().get()
        val fields = screen.binding.footerBinding.contentView
        fields.emailLayout.editText!!.setText("sam@shop.example")
        fields.passwordLayout.editText!!.setText(password)
        screen.binding.submitButton.also { assertTrue(it.isShown) }.performClick()
        return screen
    }

    private fun fromAccountTab() =
        openFromAccountTab(RuntimeEnvironment.getApplication().getString(R.string.action_sign_in), HotTopicLoginActivity::class.java)
}
