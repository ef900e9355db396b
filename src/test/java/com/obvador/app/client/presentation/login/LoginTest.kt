package com.obvador.app.client.presentation.login

import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.obvador.app.client.presentation.login.viewmodel.LoginDialogViewModel
import com.obvador.app.platform.model.DialogMessage
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
    fun loginSignsTheUserIn() {
        val viewModel = loginScreen()
        viewModel.email.set("sam@shop.example")
        viewModel.password.set("Secret123!")
        viewModel.login()

        assertNotNull(idleUntil { getUser.execute() as? User.AuthenticatedUser })
    }

    @Test
    fun theUserStaysSignedInWhenTheLauncherStartsAgain() {
        startFromSplash()
        assertNotNull(signIn())
        // the launcher again, as after closing the app, and its account tab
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
        val viewModel = loginScreen()
        var shown: DialogMessage? = null
        viewModel.dialogMessages().subscribe { shown = it }
        viewModel.email.set("sam@shop.example")
        viewModel.password.set("Wrong123!")
        viewModel.login()

        assertNotNull(idleUntil { shown })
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

    /** The login screen as the app opens it: the signed-out account tab's login block, its Sign in tapped. */
    private fun loginScreen(): LoginDialogViewModel =
        Robolectric.buildActivity(HotTopicLoginActivity::class.java, fromAccountTab()).setup().get()
            .loginViewModel as LoginDialogViewModel

    private fun fromAccountTab() =
        openFromAccountTab(RuntimeEnvironment.getApplication().getString(R.string.action_sign_in), HotTopicLoginActivity::class.java)
}
