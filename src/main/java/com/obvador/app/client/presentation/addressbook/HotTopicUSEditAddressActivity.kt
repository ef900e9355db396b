/*
 * Hosts the form for editing a stored US address, binding the injected editor to a data-bound
 * layout and adding a default-address switch and a delete menu item. onCreate sets up the toolbar,
 * starts the editor, binds the layout, registers callbacks for loading, progress and the save
 * result, opens a suggestions dialog on each published list, and then configures the switch and
 * phone field. Both the switch and the delete action consult the editor's editable flag, which
 * blocks unsetting or deleting while true. Dialog choices return through the AddressDialogListener
 * methods, and onDestroy stops the editor and detaches the loading and progress callbacks.
 */
package com.obvador.app.client.presentation.addressbook

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.boxlunch.android.R
import com.obvador.app.client.domain.models.EpsilonAddress
import com.obvador.app.client.presentation.addressbook.view.AddressDialogListener
import com.obvador.app.client.presentation.addressbook.view.InvalidAddressDialogFragment
import com.obvador.app.client.presentation.addressbook.view.SuggestedAddressesDialogFragment
import com.obvador.app.client.presentation.addressbook.viewmodel.AddressEditViewModel
import com.obvador.app.client.util.formatOnFocusChange
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor
import com.obvador.app.platform.util.VisibilityListener
import com.obvador.app.platform.view.base.BaseActivity
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.core.ui.getTintedDrawable
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import com.obvador.platform.core.ui.setupToolbar
import javax.inject.Inject

/**
 * Screen for editing a stored address. The injected AddressEditor is cast to
 * AddressEditViewModel throughout, so binding any other implementation throws a
 * ClassCastException.
 */
class HotTopicUSEditAddressActivity : BaseActivity(), AddressDialogListener {

    /**
     * start, stop, delete, isLoading, messageId, errorMessageState and form are called through
     * AddressEditor directly; the remaining members need the cast.
     */
    @Inject
    lateinit var viewModel: AddressEditor

    @Inject
    lateinit var progressDialogWrapper: VisibilityListener


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()

        viewModel.start()
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            resources.getResourceId(R.layout.editUSAddressActivityLayout)
        )

        // This one cast is reused for binding, the switch and its listener; the phone field and
        // dialog callbacks cast again from viewModel.
        val editAddressViewModel = (viewModel as AddressEditViewModel)
        // Binds the view model to the layout's data-binding variable
        binding.setVariable(21, editAddressViewModel)

        bindViewModel()
        observeFields()
        observeSuggestions()

        // Throws NullPointerException if the layout lacks the switch.
        val defaultAddressSwitch = findViewById<SwitchCompat>(R.id.activity_edit_address_switch_billing)!!

        // The initial state is copied from form.isSaveEnabled before the listener is attached, so
        // this assignment does not run onDefaultSwitchChanged.
        defaultAddressSwitch.isChecked = editAddressViewModel.form.isSaveEnabled.get()
        // The same switch is passed as both defaultAddressSwitch and switchView.
        defaultAddressSwitch.setOnCheckedChangeListener { button, isChecked ->

            onDefaultSwitchChanged(
                editAddressViewModel = editAddressViewModel,
                defaultAddressSwitch = defaultAddressSwitch,
                switchView = defaultAddressSwitch,
                button = button,
                isChecked = isChecked
            )
        }
        // Runs last and takes the local binding, since this activity keeps no binding field.
        setupPhoneField(binding)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // showDeleteDialog returns true, marking the delete item as handled; any other item
            // falls through to the base implementation.
            R.id.edit_address_menu_delete -> showDeleteDialog()

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showDeleteDialog(): Boolean {
        // When editable is true, deletion is refused and only an explanatory dialog is shown.
        // Otherwise the delete happens once the user confirms it.
        if ((viewModel as AddressEditViewModel).editable.get()) {
            AlertDialog.Builder(this).apply {
                setMessage(context.getString(R.string.edit_address_cannot_delete_default_address))
                // The OK handler does nothing; the AlertDialog dismisses itself after the click,
                // so the address is kept.
                setPositiveButton(R.string.action_ok) { dialog, which -> onDeleteDialogOk(dialog, which) }
            }.create().show()
        } else {
            AlertDialog.Builder(this).apply {
                setMessage(context.getString(R.string.message_delete_address))
                // Yes calls delete on the editor; Cancel has a null listener and only closes the
                // dialog.
                setPositiveButton(R.string.action_yes) { _, _ -> viewModel.delete() }
                setNegativeButton(R.string.action_cancel, null)
            }.create().show()
        }
        return true
    }

    private fun onDeleteDialogOk(dialog: DialogInterface, id: Int) {}

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_address_menu, menu)

        // Replaces the delete icon with a copy of its drawable tinted in the top-bar label color;
        // returning true displays the menu.
        menu.findItem(R.id.edit_address_menu_delete).icon = getTintedDrawable(
            R.drawable.edit_address_menu_delete_drawable,
            R.color.color_label_top_bar
        )
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stop()
        // After stop(), the loading and progress callbacks are detached so later flag changes no
        // longer reach progressDialogWrapper.
        viewModel.isLoading().removeOnPropertyChangedCallback(loadingListener)
        viewModel.messageId.removeOnPropertyChangedCallback(progressListener)
    }


    /**
     * Property initializers run at construction, so these callbacks exist before onCreate
     * registers them even though they are declared below it.
     */
    private val loadingListener = (object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) = progressDialogWrapper.onVisibilityChanged(
            viewModel.isLoading().get()
        )
    })

    /**
     * Passes the current messageId to setPendingCount each time messageId changes.
     */
    private val progressListener = (object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) = progressDialogWrapper.setPendingCount(
            viewModel.messageId.get()
        )
    })

    /**
     * Reads the extra that createIntent stores under the same key; the non-null cast throws when
     * the extra is missing or null.
     */
    val intentAddress: Address
        get() = intent.getSerializableExtra("intentAddress") as Address


    private val saveListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            // Shows the result dialog only while completed is true; onDismissed sets it back to
            // false, which re-fires this callback without showing a dialog.
            if ((viewModel as AddressEditViewModel).completed.get()) {
                InvalidAddressDialogFragment.newInstance(
                    (viewModel as AddressEditViewModel).message.value,
                    this@HotTopicUSEditAddressActivity
                ).show(
                    supportFragmentManager,
                    ""
                )
            }
        }
    }

    /**
     * Every emission opens a new SuggestedAddressesDialogFragment with the list wrapped in an
     * ArrayList and this activity as its listener.
     */
    private fun observeSuggestions() {
        (viewModel as AddressEditViewModel).messageList.observeWithLifecycle(this) { list ->
            SuggestedAddressesDialogFragment
                .newInstance(
                    ArrayList(list),
                    this
                ).show(
                    supportFragmentManager,
                    ""
                )
        }
    }

    /**
     * Example: with editable true, unchecking calls this with isChecked false; forcing the switch
     * back on re-enters this method with true, whose else branch sets isSaveEnabled true, then the
     * dialog is shown and isSaveEnabled is set true again. With editable false, isSaveEnabled
     * simply follows the switch.
     */
    private fun onDefaultSwitchChanged(editAddressViewModel: AddressEditViewModel, defaultAddressSwitch: SwitchCompat, switchView: SwitchCompat, button: CompoundButton, isChecked: Boolean) {
        // The current default address cannot simply be unset; the switch is turned back on
        if (!isChecked && editAddressViewModel.editable.get()) {
            defaultAddressSwitch.isChecked = true
            val builder = AlertDialog.Builder(switchView.context)
            builder.setMessage(
                builder.context.getString(R.string.edit_address_select_alternative_default_address)
            )
            builder.setPositiveButton(
                R.string.action_ok
            ) { dialog, whichButton -> onDefaultAlertOk(dialog, whichButton) }
            builder.create()
                .show()
            editAddressViewModel.form.isSaveEnabled.set(true)
        } else {
            editAddressViewModel.form.isSaveEnabled.set(isChecked)
        }
    }

    /**
     * Pressing OK only closes the dialog; the switch has already been forced back on.
     */
    private fun onDefaultAlertOk(dialog: DialogInterface, whichButton: Int) = Unit


    private fun bindViewModel() {
        // The loading and error observables go to the base activity before bindObservables is
        // called.
        setLoadingObservable(
            viewModel.isLoading()
        )
        setErrorMessageObservable(
            viewModel.errorMessageState()
        )
        bindObservables()
    }

    private fun observeFields() {
        // The loading and progress callbacks attach through AddressEditor, while saveListener
        // needs the cast to reach completed.
        viewModel.isLoading().addOnPropertyChangedCallback(loadingListener)
        viewModel.messageId.addOnPropertyChangedCallback(progressListener)
        (viewModel as AddressEditViewModel).completed.addOnPropertyChangedCallback(saveListener)
    }

    private fun setupPhoneField(binding: ViewDataBinding) {

        // Throws NullPointerException if activity_register_phone is absent. The block runs in
        // lifecycleScope, writes the message to errorObservable and passes the validity flag to
        // form.formatCity.
        binding.root
            .findViewById<EditText>(R.id.activity_register_phone)!!
            .formatOnFocusChange(
                coroutineScope = lifecycleScope,
                block = { message, valid ->
                    (viewModel as AddressEditViewModel).errorObservable.set(message)
                    viewModel.form.formatCity(valid)
                }
            )
    }

    override fun onAddressSelected(address: EpsilonAddress) {
        (viewModel as AddressEditViewModel).fillFromAddress(address)
    }

    /**
     * The edit flow saves through submit() rather than saveAddress().
     */
    override fun onProceed() {
        (viewModel as AddressEditViewModel).submit()
    }

    /**
     * Resetting completed lets a later true value show the result dialog again.
     */
    override fun onDismissed() {
        (viewModel as AddressEditViewModel).completed.set(false)
    }

    companion object {
        fun createIntent(context: Context, address: Address?): Intent {
            val intent = Intent(
                context, HotTopicUSEditAddressActivity::class.java
            )
            // Stores the address under the key that intentAddress reads back.
            intent.putExtra("intentAddress", address)
            return intent
        }
    }
}
