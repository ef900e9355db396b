package com.obvador.app.client.presentation.addressbook

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.databinding.AddressBookItemBinding
import com.obvador.app.client.databinding.AddressEditBinding
import com.obvador.app.client.databinding.AddressEditBinding2
import com.obvador.app.client.databinding.AddressInfoBinding
import com.obvador.app.client.databinding.HotTopicEditAddressBinding
import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.signIn
import com.obvador.app.client.presentation.login.startFromSplash
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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
        startFromSplash()
        signIn()
        val screen = Robolectric.buildActivity(HotTopicAddressBookActivity::class.java,
            HotTopicAddressBookActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.activity_addressBook_recyclerView)!!

        assertEquals(2, idleUntil { list.adapter?.itemCount?.takeIf { it > 0 } })
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(1) as ViewGroup
        assertTrue((0 until row.childCount).any { (row.getChildAt(it) as TextView).text == "400 Oak Ave" })
    }

    @Test
    fun addedAddressIsListed() {
        startFromSplash()
        signIn()
        val book = openBook()
        book.get().findViewById<View>(R.id.activity_addressBook_addButton)!!.performClick()
        val add = Robolectric.buildActivity(HotTopicUSAddAddressActivity::class.java,
            shadowOf(book.get()).nextStartedActivity).setup().get()
        fill(add, first = "Ada")
        screenBinding<AddressInfoBinding>(add).saveButton.performClick()

        assertNotNull(idleUntil { add.takeIf { it.isFinishing } })
        assertEquals(listOf("12 Elm St", "400 Oak Ave", "7 Birch Rd"), reload(book, 3))
    }

    @Test
    fun editedAddressShowsItsChangeAndDeletedOneIsGone() {
        startFromSplash()
        signIn()
        val book = openBook()
        val edit = openRow(book, 0)
        // the slots the edit form binds to the city and the phone (the seed's 7-digit phone is refused)
        DataBindingUtil.findBinding<AddressEditBinding2>(edit.findViewById<View>(R.id.activity_register_phone)!!)!!.apply {
            addressLine1Edit.setText("Peoria Heights")
            phoneEdit.setText("5555550101")
        }
        screenBinding<HotTopicEditAddressBinding>(edit).addressSubmitButton.performClick()
        assertNotNull(idleUntil { edit.takeIf { it.isFinishing } })
        book.pause().resume()
        assertNotNull(idleUntil { rowTexts(book, 0).find { it.startsWith("Peoria Heights") } })

        val delete = openRow(book, 1)
        shadowOf(delete).clickMenuItem(R.id.edit_address_menu_delete)
        assertNotNull(idleUntil { delete.takeIf { it.isFinishing } })
        assertEquals(listOf("12 Elm St"), reload(book, 1))
    }

    @Test
    fun missingFirstNameShowsItsErrorAndSavesNothing() {
        startFromSplash()
        signIn()
        val add = Robolectric.buildActivity(HotTopicUSAddAddressActivity::class.java,
            HotTopicUSAddAddressActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val form = fill(add, first = "")
        screenBinding<AddressInfoBinding>(add).saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(add.addAddressViewModel.validationError.get())
        assertNotNull(form.addressTwoLayout.error ?: form.cityLayout.error)
        assertFalse(add.isFinishing)
        assertEquals(2, list(openBook()).adapter?.itemCount)
    }

    /** Types an address into the add form; the slots as its binding pairs them with the form state. */
    private fun fill(add: HotTopicUSAddAddressActivity, first: String): AddressEditBinding {
        val form = DataBindingUtil.findBinding<AddressEditBinding>(add.findViewById<View>(R.id.activity_register_phone)!!)!!
        form.addressTwoInput.setText(first)
        form.cityInput.setText("Moss")
        form.firstNameInput.setText("7 Birch Rd")
        form.lastNameInput.setText("Unit B")
        form.addressOneInput.setText("Joliet")
        form.postalCodeInput.setText("60431")
        form.phoneInput.setText("5555550147")
        add.addAddressViewModel.form.stateSelector.setStateName("IL")
        return form
    }

    private fun openBook(): ActivityController<HotTopicAddressBookActivity> {
        val book = Robolectric.buildActivity(HotTopicAddressBookActivity::class.java,
            HotTopicAddressBookActivity.createIntent(RuntimeEnvironment.getApplication())).setup()
        idleUntil { book.get().findViewById<RecyclerView>(R.id.activity_addressBook_recyclerView)!!.adapter?.itemCount?.takeIf { it > 0 } }
        return book
    }

    /** Taps the row; its edit screen starts with the row's address. */
    private fun openRow(book: ActivityController<HotTopicAddressBookActivity>, index: Int): HotTopicUSEditAddressActivity {
        row(book, index)!!.itemContainer.performClick()
        return Robolectric.buildActivity(HotTopicUSEditAddressActivity::class.java,
            shadowOf(book.get()).nextStartedActivity).setup().get()
    }

    /** Back on the address book: it loads again; the rows' first lines once [count] rows show. */
    private fun reload(book: ActivityController<HotTopicAddressBookActivity>, count: Int): List<String>? {
        book.pause().resume()
        return idleUntil {
            (0 until count).map { row(book, it)?.titleText?.text?.toString() ?: return@idleUntil null }
                .takeIf { list(book).adapter?.itemCount == count }
        }
    }

    private fun list(book: ActivityController<HotTopicAddressBookActivity>): RecyclerView =
        book.get().findViewById<RecyclerView>(R.id.activity_addressBook_recyclerView)!!.apply { measure(0, 0); layout(0, 0, 1000, 2000) }

    private fun row(book: ActivityController<HotTopicAddressBookActivity>, index: Int): AddressBookItemBinding? =
        list(book).getChildAt(index)?.let { DataBindingUtil.findBinding(it) }

    private fun rowTexts(book: ActivityController<HotTopicAddressBookActivity>, index: Int): List<String> {
        val row = list(book).getChildAt(index) as? ViewGroup ?: return emptyList()
        return (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }
    }

    private fun <T : androidx.databinding.ViewDataBinding> screenBinding(screen: Activity): T =
        DataBindingUtil.getBinding<T>(screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
}
