package com.obvador.app.client.presentation.loyalty

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.HotTopicLoginActivity
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.client.presentation.login.viewmodel.LoginDialogViewModel
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiStandIn

/** The loyalty details of a signed-in member: their points and card from their account details on the stand-in; an account without loyalty gets the error. */
@RunWith(DeviceStartRunner::class)
class LoyaltyTest {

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
    fun theMemberSeesTheirCard() {
        startFromSplash()
        signIn("alex@shop.example")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(LoyaltyDetailsActivity::class.java, LoyaltyDetailsActivity.createIntent(app, false)).setup().get()

        val shown = idleUntil { texts(activity.window.decorView).takeIf { "340 points" in it } }.orEmpty()
        assertTrue(shown.toString(), "340 points" in shown)
        assertEquals("7001002003", activity.getViewModel<LoyaltyDetailsViewModel>().loyaltyCardLiveData.value?.cardNumber)
    }

    @Test
    fun anAccountWithoutLoyaltyShowsTheError() {
        startFromSplash()
        signIn("sam@shop.example")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(LoyaltyDetailsActivity::class.java, LoyaltyDetailsActivity.createIntent(app, false)).setup().get()

        val viewModel = activity.getViewModel<LoyaltyDetailsViewModel>()
        assertEquals(true, idleUntil { viewModel.errorLiveData.value })
        assertEquals(null, viewModel.loyaltyCardLiveData.value)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun signIn(email: String) {
        val intent = HotTopicLoginActivity.newIntent(RuntimeEnvironment.getApplication())
        val login = Robolectric.buildActivity(HotTopicLoginActivity::class.java, intent).setup().get()
            .loginViewModel as LoginDialogViewModel
        login.email.set(email)
        login.password.set("Secret123!")
        login.login()
        idleUntil { GlobalContext.get().get<GetUser>().execute() as? User.AuthenticatedUser }
    }
}
