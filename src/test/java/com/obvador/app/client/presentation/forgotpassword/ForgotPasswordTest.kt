package com.obvador.app.client.presentation.forgotpassword

import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.leave
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.client.presentation.forgotpassword.viewmodel.ForgotPasswordViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiStandIn

/**
 * The reset request from the forgot-password screen: a known email is confirmed, an unknown one is refused. The form
 * shows the email field's hint and the button's word; back leaves the screen.
 */
@RunWith(DeviceStartRunner::class)
class ForgotPasswordTest {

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
    fun resetOfAKnownEmailIsConfirmed() {
        val viewModel = screenFor("lee@shop.example")
        var confirmed: String? = null
        viewModel.showMessage.subscribe { confirmed = it }
        viewModel.sendResetPasswordRequest()

        assertEquals("lee@shop.example", idleUntil { confirmed })
    }

    @Test
    fun resetOfAnUnknownEmailShowsTheError() {
        val viewModel = screenFor("nobody@shop.example")
        var error: String? = null
        viewModel.showError.subscribe { error = it }
        viewModel.sendResetPasswordRequest()

        assertNotNull(idleUntil { error })
    }

    @Test
    fun theFormShowsItsHintAndWord() {
        val screen = screen("lee@shop.example")

        assertEquals(screen.getString(R.string.input_form_email_hint), screen.binding.inputLayout.hint.toString())
        assertEquals(screen.getString(R.string.forgot_password_submit), screen.binding.submitButton.text.toString())
    }

    @Test
    fun backLeavesTheScreen() {
        startFromSplash()
        Robolectric.buildActivity(HotTopicForgotPasswordActivity::class.java, HotTopicForgotPasswordActivity
            .createIntentWithEmail(RuntimeEnvironment.getApplication(), "lee@shop.example")).setup().leave()
    }

    /** The screen as the login screen opens it, with the email typed there. */
    private fun screenFor(email: String): ForgotPasswordViewModel = screen(email).forgotPasswordViewModel

    private fun screen(email: String): HotTopicForgotPasswordActivity {
        startFromSplash()
        val intent = HotTopicForgotPasswordActivity.createIntentWithEmail(RuntimeEnvironment.getApplication(), email)
        return Robolectric.buildActivity(HotTopicForgotPasswordActivity::class.java, intent).setup().get()
    }
}
