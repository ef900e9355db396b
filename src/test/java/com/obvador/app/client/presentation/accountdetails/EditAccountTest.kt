package com.obvador.app.client.presentation.accountdetails

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.boxlunch.android.R
import com.google.android.material.textfield.TextInputLayout
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.editaccount.EditAccountContract
import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openFromAccountTab
import com.obvador.app.client.presentation.login.signIn
import com.obvador.app.client.presentation.login.startFromSplash
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.api.ApiStandIn

/**
 * Edit account: a changed first name is saved to the stand-in and comes back when the screen loads the account again;
 * a first name with a digit shows its error and is not saved. The form shows its fields' hints in order and its
 * buttons' words.
 */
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
        // Sets home, which editAccountActivity reads; because home is lateinit, opening the screen
        // before this line throws.
        home = startFromSplash()
        assertNotNull(signIn())
        val form = editAccountScreen()
        assertEquals("Sam", idleUntil { form.baseFormAccountViewModel.firstName.get() })

        form.baseFormAccountViewModel.firstName.set("Samuel")
        form.submit()
        // Waits until isContent turns true, so the save has finished before the screen is opened
        // again.
        idleUntil { form.isContent().get().takeIf { it } }

        val reopened = editAccountScreen()
        assertEquals("Samuel", idleUntil { reopened.baseFormAccountViewModel.firstName.get() })
    }

    @Test
    fun aFirstNameWithADigitShowsItsErrorAndIsNotSaved() {
        home = startFromSplash()
        assertNotNull(signIn())
        val activity = editAccountActivity()
        val content = activity.findViewById<View>(android.R.id.content)!!
        // The first-name field is found by its loaded text rather than by an id.
        val firstName = idleUntil { views(content).filterIsInstance<EditText>().firstOrNull { it.text.toString() == "Sam" } }!!

        // TextInputLayout wraps its EditText in an inner frame, so the layout is the field's
        // grandparent.
        val layout = firstName.parent.parent as TextInputLayout
        firstName.setText("Sam3")
        // CheckBox is also a Button, so it is excluded to leave the single save button.
        views(layout.parent as View).filterIsInstance<Button>().single { it !is CheckBox }.performClick()

        assertEquals(activity.getString(R.string.first_name_error_message), idleUntil { layout.error }?.toString())
        val reopened = editAccountScreen()
        // The rejected Sam3 was never saved, since a fresh load still shows Sam.
        assertEquals("Sam", idleUntil { reopened.baseFormAccountViewModel.firstName.get() })
    }

    @Test
    fun theFormShowsItsHintsAndWords() {
        home = startFromSplash()
        assertNotNull(signIn())
        val activity = editAccountActivity()
        val form = views(activity.findViewById<View>(android.R.id.content)!!)

        val hints = listOf(R.string.input_form_first_name_hint, R.string.input_form_last_name_hint, R.string.input_form_email_hint,
            R.string.input_form_phone_hint, R.string.input_form_date_of_birth_hint)
        // views lists the tree depth first, so the hints must appear in this top-to-bottom order.
        assertEquals(hints.map { activity.getString(it) }, form.filterIsInstance<TextInputLayout>().map { it.hint.toString() })
        // Both texts come from Button instances: the newsletter CheckBox and the save button.
        assertEquals(listOf(R.string.edit_account_newsletter, R.string.edit_account_save).map { activity.getString(it) },
            form.filterIsInstance<Button>().map { it.text.toString() })
    }

    private lateinit var home: Intent

    /** Edit account as the signed-in account tab's My details opens it. */
    private fun editAccountActivity() = Robolectric.buildActivity(HotTopicEditAccountActivity::class.java,
        openFromAccountTab("My details", HotTopicEditAccountActivity::class.java, home)).setup().get()

    private fun editAccountScreen(): EditAccountContract = editAccountActivity().updateAccountViewModel

    /**
     * Returns the view and all its descendants, each parent before its children and children in
     * their index order.
     */
    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)
}
