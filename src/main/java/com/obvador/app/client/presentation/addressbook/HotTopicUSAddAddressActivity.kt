/*
 * Hosts the form for adding a US address, wiring an injected AddressFormViewModel to a data-bound
 * layout and to dialogs. onCreate starts the view model, inflates and binds the layout, then
 * attaches property callbacks that drive a progress indicator, a result dialog and an
 * accessibility announcement, and opens a suggestion dialog whenever the view model publishes a
 * list. Both dialogs receive this activity as their AddressDialogListener, so their callbacks
 * reach the view model through onAddressSelected, onProceed and onDismissed. onDestroy stops the
 * view model and detaches the loading and progress callbacks.
 */
package com.obvador.app.client.presentation.addressbook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.boxlunch.android.R
import com.obvador.app.client.domain.models.EpsilonAddress
import com.obvador.app.client.presentation.addressbook.view.AddressDialogListener
import com.obvador.app.client.presentation.addressbook.view.InvalidAddressDialogFragment
import com.obvador.app.client.presentation.addressbook.view.SuggestedAddressesDialogFragment
import com.obvador.app.client.presentation.addressbook.viewmodel.AddressFormViewModel
import com.obvador.app.client.util.formatOnFocusChange
import com.obvador.app.platform.util.VisibilityListener
import com.obvador.app.platform.view.base.BaseActivity
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import javax.inject.Inject

class HotTopicUSAddAddressActivity : BaseActivity(), AddressDialogListener {

    /**
     * Supplied by injection; every callback below reads it, so any access before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var addAddressViewModel: AddressFormViewModel

    @Inject
    lateinit var progressDialogWrapper: VisibilityListener

    /**
     * Assigned in onCreate by setContentView; addedAddressListener and setupPhoneField read
     * binding.root, so both depend on that assignment having happened.
     */
    private lateinit var binding: ViewDataBinding

    companion object {
        /**
         * Builds an explicit intent for this screen with no extras.
         */
        fun createIntent(context: Context): Intent = Intent(context, HotTopicUSAddAddressActivity::class.java)
    }

    /**
     * Re-reads the loading flag on each change and mirrors it into progressDialogWrapper, ignoring
     * propertyId.
     */
    private val loadingListener: Observable.OnPropertyChangedCallback = (object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) =
            progressDialogWrapper.onVisibilityChanged(addAddressViewModel.isLoading().get())
    })

    /**
     * Forwards the current messageId value to setPendingCount each time messageId changes.
     */
    private val progressListener: Observable.OnPropertyChangedCallback = (object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) =
            progressDialogWrapper.setPendingCount(addAddressViewModel.messageId.get())
    })

    private val saveSuccessListener: Observable.OnPropertyChangedCallback = (object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            // Shows the result dialog only when completed is true; onDismissed sets it back to
            // false, which fires this callback again but skips the dialog, so a later true shows a
            // fresh one.
            if (addAddressViewModel.getCompleted().get()) {
                InvalidAddressDialogFragment.newInstance(
                    addAddressViewModel.getMessage().value,
                    this@HotTopicUSAddAddressActivity
                ).show(
                        supportFragmentManager,
                        ""
                    )
            }
        }


    })

    private val addedAddressListener: Observable.OnPropertyChangedCallback = (object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            // Announces the added-address text to accessibility services only while saving is
            // true; a change back to false does nothing.
            if (addAddressViewModel.getSaving().get()) {
                binding.root
                    .announceForAccessibility(resources.getString(R.string.title_address_added_successfully))
            }
        }
    })

    private fun observeSuggestions() {
        // Each emission opens a new SuggestedAddressesDialogFragment with the list wrapped in an
        // ArrayList and this activity as its listener.
        addAddressViewModel.getMessageList().observeWithLifecycle(this) { list ->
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

    private fun bindViewModel() {
        // The loading and error observables go to the base activity before bindObservables is
        // called.
        setLoadingObservable(
            addAddressViewModel.isLoading()
        )
        setErrorMessageObservable(
            addAddressViewModel.errorMessageState()
        )
        bindObservables()
    }

    private fun observeFields() {

        // Registration happens after binding is assigned, because addedAddressListener reads
        // binding.root when it fires.
        addAddressViewModel.isLoading().addOnPropertyChangedCallback(loadingListener)

        addAddressViewModel.messageId.addOnPropertyChangedCallback(progressListener)

        addAddressViewModel.getCompleted().addOnPropertyChangedCallback(saveSuccessListener)

        addAddressViewModel.getSaving().addOnPropertyChangedCallback(addedAddressListener)
    }

    private fun setupPhoneField() {


        // Throws NullPointerException if the layout has no activity_register_phone view. The block
        // runs in lifecycleScope, writes the message into the error observable and passes the
        // validity flag to form.formatCity.
        binding.root
            .findViewById<EditText>(R.id.activity_register_phone)!!
            .formatOnFocusChange(
                coroutineScope = lifecycleScope,
                block = { message, valid ->
                    addAddressViewModel.getErrorObservable().set(message)
                    addAddressViewModel.form.formatCity(
                        valid
                    )
                }
            )
    }

    override fun onAddressSelected(address: EpsilonAddress) {
        // Overwrites the form's fields with the chosen suggestion.
        addAddressViewModel.fillFromAddress(address)
    }

    override fun onProceed() {
        // Delegates to saveAddress; the screen only reacts through the observed flags.
        addAddressViewModel.saveAddress()
    }

    override fun onDismissed() {
        addAddressViewModel.getCompleted().set(false)
    }


    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState
        )


        // start() runs before inflation and binding.
        addAddressViewModel.start()
        binding = DataBindingUtil.setContentView(
            this,
            resources.getResourceId(R.layout.addUSAddressActivityLayout)
        )
        // Binds the view model to the layout's data-binding variable
        binding.setVariable(21, addAddressViewModel)

        // Order matters: setupPhoneField reads binding.root, and the listeners use the view model
        // already bound above.
        bindViewModel()
        observeFields()
        observeSuggestions()
        setupPhoneField()
    }

    override fun onCreateOptionsMenu(
        menu: Menu
    ): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // After stop(), the loading and progress callbacks are detached so later flag changes no
        // longer reach progressDialogWrapper.
        addAddressViewModel.stop()
        addAddressViewModel.isLoading().removeOnPropertyChangedCallback(loadingListener)
        addAddressViewModel.messageId.removeOnPropertyChangedCallback(progressListener)
    }
}
