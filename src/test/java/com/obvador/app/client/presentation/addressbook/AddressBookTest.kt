package com.obvador.app.client.presentation.addressbook

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiStandIn

/** The address book of the signed-in user, loaded from the stand-in's "addressBook". */
@RunWith(DeviceStartRunner::class)
class AddressBookTest {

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
    fun addressBookListsTheUsersAddresses() {
        signIn()
        val screen = Robolectric.buildActivity(HotTopicAddressBookActivity::class.java,
            HotTopicAddressBookActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.activity_addressBook_recyclerView)!!

        assertEquals(2, idleUntil { list.adapter?.itemCount?.takeIf { it > 0 } })
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(1) as ViewGroup
        assertTrue((0 until row.childCount).any { (row.getChildAt(it) as TextView).text == "400 Oak Ave" })
    }
}

/** Signs in as the stand-in's first account through the login screen, as LoginTest does. */
fun signIn() {
    startFromSplash()
    val login = Robolectric.buildActivity(HotTopicLoginActivity::class.java,
        HotTopicLoginActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        .loginViewModel as LoginDialogViewModel
    login.email.set("sam@shop.example")
    login.password.set("Secret123!")
    login.login()
    idleUntil { GlobalContext.get().get<GetUser>().execute() as? User.AuthenticatedUser }
}
