package com.obvador.app.client.presentation.register

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obvador.app.client.presentation.webview.HotTopicWebViewAuthActivity
import com.obvador.app.client.presentation.login.HotTopicLoginActivity
import org.junit.Assert.assertTrue
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvador.app.client.databinding.HotTopicRegisterAddAddressInfoInputViewContentBinding
import com.obvador.app.client.databinding.RegisterStep2Binding
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.model.User
import org.koin.core.context.GlobalContext
import com.obvador.app.client.presentation.register.step2.HotTopicRegisterAccountStep2Fragment
import com.obvador.app.client.presentation.register.step2.HotTopicRegisterAccountStep2FragmentArgs
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.urbanairship.UAirship
import com.obvador.app.client.databinding.RegisterFormBinding
import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openFromAccountTab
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
 * Register, step 1: the names, email, password and phone typed into the form go through the account lookup to the
 * stand-in; an email that already has an account is stopped there and the screen offers to log in instead; a first
 * name with a digit is told under its field; a phone number tapped into again is kept. Each field shows its hint and
 * the button its word, on both steps; the back key on step 2 returns to step 1. Step 2 takes the birth date, an address and the password and creates the account
 * (the push channel is tagged signed up); a too-short password or unticked terms are refused and told. The terms' privacy link opens the policy in the web page screen that loads it
 * with the session's headers; a page that fails to load is told.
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
        val activity = submitStep1("sam@shop.example")

        val dialog = idleUntil { ShadowDialog.getLatestDialog() }!!
        assertEquals(activity.getString(R.string.registration_account_in_use_login_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // its button says what it does: it opens the sign-in screen
        val signIn = (dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(activity.getString(R.string.action_sign_in), signIn.text.toString())
        signIn.performClick()
        assertEquals(HotTopicLoginActivity::class.java.name, idleUntil { shadowOf(activity).nextStartedActivity }?.component?.className)
    }

    @Test
    fun step1ShowsEachFieldsHintAndTheButtonsWord() {
        val step1 = openStep1()

        val hints = listOf(R.string.input_form_first_name_hint, R.string.input_form_last_name_hint, R.string.input_form_email_hint,
            R.string.input_form_password_hint, R.string.input_form_retype_password_hint, R.string.input_form_phone_hint)
        assertEquals(hints.map { step1.getString(it) }, fields(step1.requireView()).map { it.hint.toString() })
        assertEquals(step1.getString(R.string.action_continue),
            DataBindingUtil.getBinding<RegisterFormBinding>(step1.requireView())!!.submitButton.text.toString())
    }

    @Test
    fun aPhoneNumberTypedOnStep1ShowsNoError() {
        val phone = openStep1().requireView().findViewById<EditText>(R.id.activity_register_phone)!!
        phone.requestFocus()
        phone.setText("5185550123")
        shadowOf(Looper.getMainLooper()).idle()

        assertNull((phone.parent.parent as TextInputLayout).error)
    }

    @Test
    fun aPhoneNumberTappedIntoAgainIsKeptAndStep1GoesOn() {
        val activity = submitStep1("pat@shop.example", tapPhoneAgain = true)

        val step2 = idleUntil { host(activity).childFragmentManager.fragments.firstOrNull { it is HotTopicRegisterAccountStep2Fragment } }
        assertEquals("5185550123", step2?.let { HotTopicRegisterAccountStep2FragmentArgs.fromBundle(it.requireArguments()).data.phoneNumber })
    }

    @Test
    fun aFirstNameWithADigitOnStep1IsToldAndGoesNoFurther() {
        val activity = submitStep1("kai@shop.example", firstName = "Kai3")
        val step1 = host(activity).childFragmentManager.fragments.first()

        assertEquals(activity.getString(R.string.first_name_error_message),
            idleUntil { step1.requireView().findViewById<TextInputLayout>(R.id.first_name)!!.error }?.toString())
        assertTrue(host(activity).childFragmentManager.fragments.none { it is HotTopicRegisterAccountStep2Fragment })
    }

    @Test
    fun step2CreatesTheAccountAndSignsIn() {
        val form = fillStep2("robin@shop.example", "Secret123!")
        form.submitButton.performClick()

        val account = idleUntil { lookup("robin@shop.example").takeIf { it.get("epsilonExists").asBoolean } }!!
        // the names typed on step 1
        assertEquals("Sam Reed", account.get("firstName").asString + " " + account.get("lastName").asString)
        // the chain (register, save, address, details) ends by closing the screen; the app is signed in as the account
        assertNotNull(idleUntil { (form.root.context as Activity).takeIf { it.isFinishing } })
        val user = idleUntil { GlobalContext.get().get<GetUser>().execute() as? User.AuthenticatedUser }
        assertEquals("robin@shop.example", user!!.username)
        assertNotNull(idleUntil { UAirship.shared().channel.tags.takeIf { "SignedUp" in it } })
    }

    @Test
    fun step2ShowsEachFieldsHintAndTheBoxAndButtonTheirWords() {
        val form = openStep2("lou@shop.example")
        val context = form.root.context

        // the binding's names are the generator's: its last-name input is the birth date, its first-name input the password
        assertEquals(listOf(R.string.input_form_date_of_birth_hint, R.string.input_form_password_hint).map { context.getString(it) },
            listOf(form.lastNameInput, form.firstNameInput).map { (it.parent.parent as TextInputLayout).hint.toString() })
        // its terms box is the opt-in box (the terms box shows the terms text)
        assertEquals(listOf(R.string.edit_account_newsletter, R.string.login_gate_register).map { context.getString(it) },
            listOf(form.termsCheckBox, form.submitButton).map { it.text.toString() })
        // the back key returns to step 1
        val activity = context as HotTopicRegisterAccountActivity
        activity.onBackPressed()
        val step1 = idleUntil { host(activity).childFragmentManager.fragments.firstOrNull()?.takeIf { it !is HotTopicRegisterAccountStep2Fragment } }
        assertTrue(step1?.view?.findViewById<View>(R.id.activity_register_phone)?.isShown == true && !activity.isFinishing)
    }

    @Test
    fun step2WithoutTheTermsTickedSaysSoAndCreatesNothing() {
        val form = fillStep2("max@shop.example", "Secret123!")
        form.newsletterCheckBox.performClick() // unticks the terms
        form.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = ArrayList<View>()
        form.root.findViewsWithText(shown, form.root.context.getString(R.string.register_step_2_terms_error), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)
        assertFalse(lookup("max@shop.example").get("epsilonExists").asBoolean)
    }

    @Test
    fun aShortPasswordOnStep2IsRefusedAndCreatesNothing() {
        val form = fillStep2("kim@shop.example", "short")
        form.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(form.root.context.getString(R.string.error_invalid_password),
            (form.firstNameInput.parent.parent as TextInputLayout).error)
        assertFalse(lookup("kim@shop.example").get("epsilonExists").asBoolean)
    }

    @Test
    fun thePrivacyLinkOnStep2OpensThePolicyWithTheSessionsHeaders() {
        val page = openPrivacyPage()

        val webView = shadowOf(page.findViewById<WebView>(R.id.web_page_view))
        assertEquals(page.getString(R.string.privacy_policy_url), webView.lastLoadedUrl)
        // the app's id for the country (the stand-in's US app) goes with the page request, as with API calls
        assertTrue(webView.lastAdditionalHttpHeaders.toString(), "101" in webView.lastAdditionalHttpHeaders.values)
    }

    @Test
    @Suppress("DEPRECATION")
    fun aPolicyPageThatFailsToLoadIsTold() {
        val page = openPrivacyPage()
        val webView = page.findViewById<WebView>(R.id.web_page_view)!!

        shadowOf(webView).webViewClient.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", page.getString(R.string.privacy_policy_url))

        val message = page.getString(R.string.web_page_error)
        assertNotNull(idleUntil { message.takeIf { it in texts(page.window.decorView) } })
        assertEquals(View.GONE, page.findViewById<View>(R.id.web_page_progress)!!.visibility)
    }

    /** Taps the privacy policy in step 2's terms and opens the web page screen the app starts for it. */
    private fun openPrivacyPage(): HotTopicWebViewAuthActivity {
        val activity = submitStep1("ash@shop.example")
        val step2 = idleUntil { host(activity).childFragmentManager.fragments.firstOrNull { it is HotTopicRegisterAccountStep2Fragment } }!!
        val terms = DataBindingUtil.getBinding<RegisterStep2Binding>(step2.requireView())!!.newsletterCheckBox
        val text = terms.text as Spanned
        val at = text.indexOf(activity.getString(R.string.privacy_policy))
        text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(terms)
        val app = RuntimeEnvironment.getApplication()
        val next = idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == HotTopicWebViewAuthActivity::class.java.name } }!!
        return Robolectric.buildActivity(HotTopicWebViewAuthActivity::class.java, next).setup().get()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fields(view: View): List<TextInputLayout> = when (view) {
        is TextInputLayout -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Starts the app and opens register at step 1 by the signed-out account tab's Create an account. */
    private fun openStep1(): Fragment {
        val intent = openFromAccountTab(RuntimeEnvironment.getApplication().getString(R.string.login_gate_register),
            HotTopicRegisterAccountActivity::class.java)
        val activity = Robolectric.buildActivity(HotTopicRegisterAccountActivity::class.java, intent).setup().get()
        return host(activity).childFragmentManager.fragments.first()
    }

    /**
     * Opens register and submits step 1, typed as a user does, with the given email and first name; [tapPhoneAgain]
     * taps from the typed phone into the email and back into the phone before submitting.
     */
    private fun submitStep1(email: String, firstName: String = "Sam", tapPhoneAgain: Boolean = false): HotTopicRegisterAccountActivity {
        val step1 = openStep1()
        val view = step1.requireView()
        val form = DataBindingUtil.getBinding<RegisterFormBinding>(view)!!
        view.findViewById<TextInputLayout>(R.id.first_name)!!.editText!!.setText(firstName)
        view.findViewById<TextInputLayout>(R.id.last_name)!!.editText!!.setText("Reed")
        form.emailInput.setText(email)
        form.passwordInput.setText("Secret123!")
        form.confirmPasswordInput.setText("Secret123!")
        val phone = view.findViewById<EditText>(R.id.activity_register_phone)!!
        phone.requestFocus()
        phone.setText("5185550123")
        if (tapPhoneAgain) {
            form.emailInput.requestFocus()
            shadowOf(Looper.getMainLooper()).idle()
            phone.requestFocus()
            shadowOf(Looper.getMainLooper()).idle()
        }
        form.submitButton.performClick()
        return step1.requireActivity() as HotTopicRegisterAccountActivity
    }

    /** Step 1 leads to step 2, where the birth date, a US address and the password are filled in. */
    private fun fillStep2(email: String, password: String): RegisterStep2Binding {
        val form = openStep2(email)
        val activity = form.root.context as HotTopicRegisterAccountActivity
        form.lastNameInput.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(1990, 4, 17)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        val address = DataBindingUtil.getBinding<HotTopicRegisterAddAddressInfoInputViewContentBinding>((form.formScrollView.getChildAt(0) as ViewGroup).getChildAt(1))!!
        address.firstNameInput.setText("12 Elm Street")
        address.lastNameInput.setText("Apt 4")
        address.phoneInput.setText("Springfield")
        address.postalCodeInput.setText("62704")
        (address.statePicker.getChildAt(0) as TextInputLayout).editText!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val picker = (activity.supportFragmentManager.findFragmentByTag("NumberPickerDialogFragment") as DialogFragment).requireDialog()
        picker.findViewById<NumberPicker>(R.id.number_picker)!!.value = 20
        picker.findViewById<Button>(R.id.number_picker_confirm_button)!!.performClick()
        // the binding's names are the generator's: its first-name input is the password, its newsletter box the terms
        form.firstNameInput.setText(password)
        form.newsletterCheckBox.performClick()
        return form
    }

    /** Submits step 1 with the given email; step 2's form. */
    private fun openStep2(email: String): RegisterStep2Binding {
        val activity = submitStep1(email)
        val step2 = idleUntil { host(activity).childFragmentManager.fragments.firstOrNull { it is HotTopicRegisterAccountStep2Fragment } }!!
        return DataBindingUtil.getBinding<RegisterStep2Binding>(step2.requireView())!!
    }

    private fun host(activity: HotTopicRegisterAccountActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment

    /** The stand-in's own answer on whether an account uses the email. */
    private fun lookup(email: String): JsonObject {
        val connection = URL(api.baseUrl() + "account/register/lookup/101").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{\"emailAddress\":\"$email\"}".toByteArray()) }
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    }
}
