package com.obvador.app.client.presentation.accountdetails

import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.editaccount.EditAccountContract
import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.signIn
import com.obvador.app.client.presentation.login.startFromSplash
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiStandIn

/** Edit account: a changed first name is saved to the stand-in and comes back when the screen loads the account again. */
@RunWith(DeviceStartRunner::class)
class EditAccountTest {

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
    fun savedFirstNameShowsOnTheNextDetailsCall() {
        startFromSplash()
        assertNotNull(signIn())
        val form = editAccountScreen()
        assertEquals("Sam", idleUntil { form.baseFormAccountViewModel.firstName.get() })

        form.baseFormAccountViewModel.firstName.set("Samuel")
        form.submit()
        idleUntil { form.isContent().get().takeIf { it } }

        val reopened = editAccountScreen()
        assertEquals("Samuel", idleUntil { reopened.baseFormAccountViewModel.firstName.get() })
    }

    private fun editAccountScreen(): EditAccountContract {
        val intent = HotTopicEditAccountActivity.createIntent(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(HotTopicEditAccountActivity::class.java, intent).setup().get()
            .updateAccountViewModel
    }
}
