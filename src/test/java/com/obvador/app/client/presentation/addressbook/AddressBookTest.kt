/*
 * Drives the address book screens under Robolectric against an ApiStandIn server started for each
 * test. Each test reaches the splash screen, signs in, then builds HotTopicAddressBookActivity
 * from the intent that the account tab produces. The add and edit screens are not launched by the
 * runner. Instead, each test takes the intent the book last started, through
 * shadowOf(...).nextStartedActivity, and builds that activity itself. Helpers find views by
 * walking the decor view and matching TextInputLayout hints or button text against string
 * resources. Each lambda passed to idleUntil returns null until the awaited state holds. home must
 * be set before fromAccountTab, openBook, openRow or reload run.
 */
package com.obvador.app.client.presentation.addressbook

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ActionMenuView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.google.android.material.textfield.TextInputLayout
import com.obvador.app.client.databinding.AddressBookItemBinding
import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openFromAccountTab
import com.obvador.app.client.presentation.login.signIn
import com.obvador.app.client.presentation.login.startFromSplash
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import stubs.api.ApiStandIn

/** The address book of the signed-in user, loaded from the stand-in's "addressBook". */
@RunWith(DeviceStartRunner::class)
class AddressBookTest {

    /**
     * The server handle, started before each test and stopped after it, so each test talks to its
     * own instance on ApiStandIn.DEFAULT_PORT.
     */
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        // Registers the in-memory AndroidKeyStore provider before anything signs in; install skips
        // adding it when a provider of that name is already registered.
        DeviceKeyStore.install()
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    @Test
    fun addressBookListsTheUsersAddresses() {
        // Sets the lateinit home that fromAccountTab reads; opening the book before this line
        // throws UninitializedPropertyAccessException.
        home = startFromSplash()
        signIn()
        val screen = Robolectric.buildActivity(HotTopicAddressBookActivity::class.java, fromAccountTab()).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.activity_addressBook_recyclerView)!!
        assertEquals(screen.getString(R.string.title_address_book), screen.supportActionBar?.title?.toString())

        // takeIf turns a zero count into null, so idleUntil keeps waiting while the list is still
        // loading; once rows arrive, this user's book must hold exactly 2 addresses.
        assertEquals(2, idleUntil { list.adapter?.itemCount?.takeIf { it > 0 } })
        // RecyclerView attaches rows as children only after a measure and layout pass; without it
        // getChildAt returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Index 1 is the second laid-out row; each direct child is cast to TextView, so any other
        // child type fails the test with ClassCastException.
        val row = list.getChildAt(1) as ViewGroup
        assertTrue((0 until row.childCount).any { (row.getChildAt(it) as TextView).text == "400 Oak Ave" })
    }

    @Test
    fun addedAddressIsListed() {
        home = startFromSplash()
        signIn()
        val book = openBook()
        book.get().findViewById<View>(R.id.activity_addressBook_addButton)!!.performClick()
        val add = Robolectric.buildActivity(HotTopicUSAddAddressActivity::class.java,
            shadowOf(book.get()).nextStartedActivity).setup().get()
        // line 2 and the phone are left empty; the state is picked from the state picker
        fill(add, first = "Ada")
        // The state field opens a picker instead of taking typed text, so it is set apart from
        // fill.
        pickState(add, "New York")
        button(add, R.string.action_save_address).performClick()

        // A finishing add screen is the sign that the save went through; idleUntil gets null while
        // the screen stays open.
        assertNotNull(idleUntil { add.takeIf { it.isFinishing } })
        // The new 7 Birch Rd comes last; passing 3 makes reload wait until the adapter reports
        // exactly 3 rows.
        assertEquals(listOf("12 Elm St", "400 Oak Ave", "7 Birch Rd"), reload(book, 3))
        // Row 2 is the added address: its city line joins Joliet, the picked state's abbreviation
        // and the zip, and its name joins the first and last fields.
        assertTrue(rowTexts(book, 2).containsAll(listOf("Joliet, NY 10001", "Ada Moss")))
    }

    @Test
    fun addressFormsShowTheirHintsAndButtonsTheirWords() {
        home = startFromSplash()
        signIn()
        val book = openBook()
        val add = book.get().findViewById<Button>(R.id.activity_addressBook_addButton)!!
        assertEquals(add.context.getString(R.string.action_add_address), add.text.toString())
        add.performClick()
        // The order matters, because views walks the tree depth-first, so the form's
        // TextInputLayouts must appear in exactly this sequence.
        val hints = listOf(R.string.input_form_first_name_hint, R.string.input_form_last_name_hint, R.string.address_line1_hint,
            R.string.address_line2_hint, R.string.address_city_hint, R.string.title_state_required,
            R.string.address_zip_code_hint, R.string.title_country_without_sign, R.string.address_phone_hint).map { add.context.getString(it) }
        // The same hint list is checked on both forms: first the add form from the intent the add
        // button started, then the edit form of row 0.
        for (form in listOf(Robolectric.buildActivity(HotTopicUSAddAddressActivity::class.java,
                shadowOf(book.get()).nextStartedActivity).setup().get(), openRow(book, 0))) {
            assertEquals(hints, views(form.window.decorView).filterIsInstance<TextInputLayout>().map { it.hint?.toString() }.toList())
            // button uses single, so this call throws unless exactly one button shows the save
            // word; the lookup itself is the check.
            button(form, R.string.action_save_address) // the save button shows its word
        }
    }

    @Test
    fun editedAddressShowsItsChangeAndDeletedOneIsGone() {
        home = startFromSplash()
        signIn()
        val book = openBook()
        val edit = openRow(book, 0)
        assertEquals("Apt 3", field(edit, R.string.address_line2_hint).text.toString())
        field(edit, R.string.address_city_hint).setText("Peoria Heights")
        // the seed's 7-digit phone is refused
        field(edit, R.string.address_phone_hint).setText("5555550101")
        button(edit, R.string.action_save_address).performClick()
        assertNotNull(idleUntil { edit.takeIf { it.isFinishing } })
        // Pausing and resuming the book makes it load again, which is how the edited city reaches
        // the list.
        book.pause().resume()
        assertNotNull(idleUntil { rowTexts(book, 0).find { it.startsWith("Peoria Heights") } })

        // Row 1 is the second address, so deleting it leaves only row 0's address.
        val delete = openRow(book, 1)
        // the delete item as the screen's action bar shows it, then its dialog: Cancel keeps the address, Yes deletes it
        val item = idleUntil { views(delete.window.decorView).singleOrNull { it.id == R.id.edit_address_menu_delete && it.isShown && it.parent is ActionMenuView } }!!
        item.performClick()
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        // takeIf makes the message null when the dialog is not showing, so the check fails rather
        // than reading a hidden dialog's text.
        assertEquals(delete.getString(R.string.message_delete_address), shadowOf(ask).message?.toString().takeIf { ask.isShowing })
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Cancel sends no request: the reload still finds both addresses.
        assertEquals(listOf("12 Elm St", "400 Oak Ave"), reload(book, 2))
        // The same menu view is tapped again to raise a new dialog, this time answered with Yes.
        item.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull(idleUntil { delete.takeIf { it.isFinishing } })
        assertEquals(listOf("12 Elm St"), reload(book, 1))
    }

    @Test
    fun missingFirstNameShowsItsErrorAndSavesNothing() {
        home = startFromSplash()
        signIn()
        val book = openBook()
        book.get().findViewById<View>(R.id.activity_addressBook_addButton)!!.performClick()
        val add = Robolectric.buildActivity(HotTopicUSAddAddressActivity::class.java,
            shadowOf(book.get()).nextStartedActivity).setup().get()
        // Every other field is filled, so only the first-name check can fail; no state is picked.
        fill(add, first = "")
        button(add, R.string.action_save_address).performClick()
        // Runs the posted main-thread work so that validation errors are set before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(add.getString(R.string.first_name_error_message), layout(add, R.string.input_form_first_name_hint).error?.toString())
        assertNull(layout(add, R.string.input_form_last_name_hint).error)
        assertFalse(add.isFinishing)
        // A freshly opened book still holds 2 rows, so nothing was saved.
        assertEquals(2, list(openBook()).adapter?.itemCount)
    }

    @Test
    fun emptyAddressBookShowsItsWords() {
        home = startFromSplash()
        // A user whose address book is empty, so openBook, which waits for a row, is not used
        // here.
        signIn("alex@shop.example")
        val book = Robolectric.buildActivity(HotTopicAddressBookActivity::class.java, fromAccountTab()).setup().get()
        val empty = book.findViewById<ViewGroup>(R.id.activity_address_book_empty_layout)!!

        assertNotNull(idleUntil { empty.takeIf { it.visibility == View.VISIBLE } })
        // The empty layout's TextViews, in tree order, must be exactly the title and then the
        // message.
        assertEquals(listOf(book.getString(R.string.address_book_empty_title), book.getString(R.string.address_book_empty_message)),
            views(empty).filterIsInstance<TextView>().map { it.text.toString() }.toList())
    }

    /** Types an address into the add form, each value into the field its hint names. */
    private fun fill(add: Activity, first: String) {
        field(add, R.string.input_form_first_name_hint).setText(first)
        field(add, R.string.input_form_last_name_hint).setText("Moss")
        field(add, R.string.address_line1_hint).setText("7 Birch Rd")
        field(add, R.string.address_city_hint).setText("Joliet")
        field(add, R.string.address_zip_code_hint).setText("10001")
    }

    /** Taps the state field and picks [state] in the picker it opens. */
    private fun pickState(screen: AppCompatActivity, state: String) {
        // A synthetic ACTION_UP at 0,0 is delivered straight to the field, with no ACTION_DOWN
        // before it.
        field(screen, R.string.title_state_required).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // The picker's dialog fragment is added by posted work, so the looper is idled before it
        // is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = (screen.supportFragmentManager.findFragmentByTag("NumberPickerDialogFragment") as DialogFragment).requireDialog()
        // The picker's value becomes the state's index in displayedValues; a name that is not
        // listed gives -1.
        picker.findViewById<NumberPicker>(R.id.number_picker)!!.apply { value = displayedValues.indexOf(state) }
        picker.findViewById<Button>(R.id.number_picker_confirm_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Pre-order walk: each view comes before its children, and children come in index order. It is
     * lazy, so callers such as single stop as soon as they have their answer.
     */
    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    /**
     * single throws when no layout shows the hint or more than one does, so every hint used must
     * be unique on the screen.
     */
    private fun layout(screen: Activity, hint: Int): TextInputLayout =
        views(screen.window.decorView).filterIsInstance<TextInputLayout>().single { it.hint?.toString() == screen.getString(hint) }

    private fun field(screen: Activity, hint: Int): EditText = layout(screen, hint).editText!!

    private fun button(screen: Activity, word: Int): Button =
        views(screen.window.decorView).filterIsInstance<Button>().single { it.text.toString() == screen.getString(word) }

    private lateinit var home: Intent

    /** The address book as the signed-in account tab's Address book opens it. */
    private fun fromAccountTab() = openFromAccountTab("Address book", HotTopicAddressBookActivity::class.java, home)

    /**
     * Returns the controller rather than the activity, so callers can pause and resume it. The
     * wait succeeds only once the list has at least one row.
     */
    private fun openBook(): ActivityController<HotTopicAddressBookActivity> {
        val book = Robolectric.buildActivity(HotTopicAddressBookActivity::class.java, fromAccountTab()).setup()
        idleUntil { book.get().findViewById<RecyclerView>(R.id.activity_addressBook_recyclerView)!!.adapter?.itemCount?.takeIf { it > 0 } }
        return book
    }

    /** Taps the row; its edit screen starts with the row's address. */
    private fun openRow(book: ActivityController<HotTopicAddressBookActivity>, index: Int): HotTopicUSEditAddressActivity {
        // !! fails the test when no row is laid out at index.
        row(book, index)!!.itemContainer.performClick()
        return Robolectric.buildActivity(HotTopicUSEditAddressActivity::class.java,
            shadowOf(book.get()).nextStartedActivity).setup().get()
    }

    /** Back on the address book: it loads again; the rows' first lines once [count] rows show. */
    private fun reload(book: ActivityController<HotTopicAddressBookActivity>, count: Int): List<String>? {
        book.pause().resume()
        // return@idleUntil null drops the whole attempt as soon as any of the first count rows is
        // missing or untitled. takeIf accepts the titles only when the adapter holds exactly count
        // items, so a stale, longer list is not taken.
        return idleUntil {
            (0 until count).map { row(book, it)?.titleText?.text?.toString() ?: return@idleUntil null }
                .takeIf { list(book).adapter?.itemCount == count }
        }
    }

    /**
     * Measures and lays out on every fetch, so that freshly bound rows are attached as children
     * before getChildAt is called.
     */
    private fun list(book: ActivityController<HotTopicAddressBookActivity>): RecyclerView =
        book.get().findViewById<RecyclerView>(R.id.activity_addressBook_recyclerView)!!.apply { measure(0, 0); layout(0, 0, 1000, 2000) }

    /**
     * findBinding gives the data binding attached to the row's root view, or null when the view
     * was not inflated through data binding.
     */
    private fun row(book: ActivityController<HotTopicAddressBookActivity>, index: Int): AddressBookItemBinding? =
        list(book).getChildAt(index)?.let { DataBindingUtil.findBinding(it) }

    private fun rowTexts(book: ActivityController<HotTopicAddressBookActivity>, index: Int): List<String> {
        // Gives an empty list while the row is not laid out yet, so callers polling with idleUntil
        // can retry; every child is cast to TextView.
        val row = list(book).getChildAt(index) as? ViewGroup ?: return emptyList()
        return (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }
    }
}
