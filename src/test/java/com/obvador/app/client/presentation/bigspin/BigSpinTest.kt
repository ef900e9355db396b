package com.obvador.app.client.presentation.bigspin

import android.widget.TextView
import com.boxlunch.android.R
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiStandIn

/** The big spin for a signed-in user: the wheel shows the campaign's six prizes from the stand-in. */
@RunWith(DeviceStartRunner::class)
class BigSpinTest {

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
    fun theWheelShowsTheCampaignPrizes() {
        startFromSplash()
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BigSpinActivity::class.java, BigSpinActivity.createIntent(app)).setup().get()

        val labels = idleUntil {
            listOf(R.id.slice_1, R.id.slice_3, R.id.slice_6)
                .map { activity.findViewById<TextView>(it)?.text?.toString().orEmpty() }.takeIf { "" !in it }
        }
        assertEquals(listOf("10% off", "Free shipping", "A free gift"), labels)
    }

    private fun signIn() {
        val intent = HotTopicLoginActivity.newIntent(RuntimeEnvironment.getApplication())
        val login = Robolectric.buildActivity(HotTopicLoginActivity::class.java, intent).setup().get()
            .loginViewModel as LoginDialogViewModel
        login.email.set("sam@shop.example")
        login.password.set("Secret123!")
        login.login()
        idleUntil { GlobalContext.get().get<GetUser>().execute() as? User.AuthenticatedUser }
    }
}
