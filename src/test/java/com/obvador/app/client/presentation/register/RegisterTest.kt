package com.obvador.app.client.presentation.register

import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.databinding.RegisterFormBinding
import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.client.presentation.register.step1.RegisterStep1ViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiStandIn

/**
 * Register, step 1: the form's details go through the account lookup to the stand-in; an email that
 * already has an account is stopped there and the screen offers to log in instead.
 */
@RunWith(DeviceStartRunner::class)
class RegisterTest {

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
    fun emailOfAnExistingAccountIsSentToLogIn() {
        startFromSplash()
        val intent = HotTopicRegisterAccountActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(HotTopicRegisterAccountActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        val step1 = host.childFragmentManager.fragments.first()
        val form = DataBindingUtil.getBinding<RegisterFormBinding>(step1.requireView())!!
        // the step-1 layout binds no name fields; the names go into the form the screen validates
        val names = ViewModelProvider(step1)[RegisterStep1ViewModel::class.java].baseFormAccountViewModel
        names.firstName.set("Sam")
        names.lastName.set("Reed")
        form.emailInput.setText("sam@shop.example")
        form.passwordInput.setText("Secret123!")
        form.confirmPasswordInput.setText("Secret123!")
        step1.requireView().findViewById<EditText>(R.id.activity_register_phone)!!.setText("5555550101")
        form.submitButton.performClick()

        val dialog = idleUntil { ShadowDialog.getLatestDialog() }!!
        assertEquals(activity.getString(R.string.registration_account_in_use_login_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
