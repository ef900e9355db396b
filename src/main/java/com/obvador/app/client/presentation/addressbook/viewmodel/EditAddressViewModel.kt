/*
 * Drives an edit-address form. start copies the Address into the shared form holder. submit
 * validates locally, then asks for a remote check, and handleValidateAddress either shows a prompt
 * or suggestions, or saves through verifyAndSave. Delete and save both show a progress message and
 * loading until the repository call ends; on success they record an analytics event and navigate
 * back, otherwise they show the repository's error. Several exposed properties are plain aliases
 * of private fields (for example, saveVisible is mIsSaving), so setting one through its public
 * name changes state that other methods read.
 */
package com.obvador.app.client.presentation.addressbook.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.boxlunch.android.R
import com.obvador.app.client.data.repository.addressbook.AddressBookRepositoryImpl
import com.obvador.app.client.domain.EpsilonSource
import com.obvador.app.client.domain.ProfileIdProvider
import com.obvador.app.client.domain.models.HotTopicValidateAddressData
import com.obvador.app.client.domain.models.EpsilonAddress
import com.obvador.app.client.presentation.addressbook.mapper.AddressBookFormMapper
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics
import com.obvador.app.platform.domain.format.AddressFormatter
import com.obvador.app.platform.domain.format.PhoneFormatter
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapper
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState
import com.obvador.app.platform.view.base.StateViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import javax.inject.Named

/**
 * addressBookAction is the event name tracked after a successful save, while delete always tracks
 * "remove".
 */
class EditAddressViewModel @Inject constructor(
    private val baseFormAddressViewModel: AddressErrorHolder,
    private val address: Address,
    private val addressBookRepository: AddressBookRepositoryImpl,
    private val navigator: Navigator,
    private val addAddressMapper: AddressUpdateMapper,
    private val addAddressValidator: AddressValidator,
    private val myAccountTracker: MyAccountAnalytics,
    private val phoneFormatter: PhoneFormatter,
    private val zipCodeFormatter: AddressFormatter,
    private val getPoqUserId: ProfileIdProvider,
    private val validateAddress: EpsilonSource,
    private val createEpsilonAddress: AddressBookFormMapper,
    @Named("addressBookAction") private val addressBookAction: String
) : StateViewModel<Address>(), AddressEditViewModel {

    /**
     * Set through saveVisible in start; verifyAndSave reads it to decide whether to force
     * isSaveEnabled on.
     */
    private val mIsSaving = ObservableBoolean()
    private val mSaveButtonVisible = ObservableBoolean()
    /**
     * The error holder's own counter (the phone field's length), so errorObservable is that same
     * instance.
     */
    private val mValidationState: ObservableInt = baseFormAddressViewModel.errorObservable
    private val mSuggestionVisible = ObservableBoolean()
    private val mAddressLines = MutableLiveData<List<String>>()
    private val mMessage = MutableLiveData<String>()
    /**
     * Holds a string resource id, the saving or deleting message shown with the loading state.
     */
    private val mErrorMessage = ObservableInt()
    /**
     * Cleared at the start of each submit or save, and set true when local validation fails or the
     * remote check returns a status that is not retried.
     */
    private val mFormInvalid = ObservableBoolean()

    override fun getMessageId(): ObservableInt = mErrorMessage

    override fun getForm(): AddressFormState = baseFormAddressViewModel

    override val saveVisible: ObservableBoolean
        get() = mIsSaving

    override fun delete() {
        mErrorMessage.set(R.string.message_deleting_address)
        showLoading()
        // doFinally hides loading whether the result succeeds or fails.
        addDisposable(
            addressBookRepository.updateAddress(address)
                .doFinally { hideLoading() }
                .subscribe { repositoryModel ->
                    if (repositoryModel.isSuccess) {
                        myAccountTracker.track("remove", getPoqUserId.getProfileId())
                        navigator.goBack()
                    } else {
                        showError(repositoryModel.message)
                    }
                }
        )
    }

    override fun resetCounters() {
        // Clears only the country and name error codes; errors on other fields keep their values.
        baseFormAddressViewModel.countryErrorCode.set(0)
        baseFormAddressViewModel.nameErrorCode.set(0)
    }

    override val editable: ObservableBoolean
        get() = mSaveButtonVisible

    /**
     * Copies the chosen suggested address into the form fields and saves straight away, skipping a
     * second remote check.
     */
    override fun fillFromAddress(address: EpsilonAddress) {
        baseFormAddressViewModel.nameValue.set(address.addressLine1)
        baseFormAddressViewModel.phoneValue.set(address.addressLine2)
        baseFormAddressViewModel.addressValue.set(address.city)
        baseFormAddressViewModel.postalCodeValue.set(address.postalCode)
        baseFormAddressViewModel.stateSelector.setStateName(address.stateCode)

        verifyAndSave()
    }

    override val message: MutableLiveData<String>
        get() = mMessage

    override val messageList: MutableLiveData<List<String>>
        get() = mAddressLines

    override fun submit() {
        mFormInvalid.set(false)
        // The remote check runs only when the local validator passes; its result goes to
        // handleValidateAddress, which hides loading itself on the paths that stop for user input.
        if (addAddressValidator.validate(baseFormAddressViewModel)) {
            mErrorMessage.set(R.string.message_saving_address)
            showLoading()

            validateAddress.fetchEpsilon(createEpsilonAddress.toDomainAddress(baseFormAddressViewModel))
                .subscribe(::handleValidateAddress)
                .addTo(disposables)
        } else {
            mFormInvalid.set(true)
        }
    }

    override fun start() {
        baseFormAddressViewModel.clear()
        baseFormAddressViewModel.notesValue.set(address.addressName)
        baseFormAddressViewModel.streetValue.set(address.firstName)
        baseFormAddressViewModel.postalValue.set(address.lastName)
        // Phone and postcode are passed through their formatters before display; the other values
        // are copied as stored.
        baseFormAddressViewModel.cityValue.set(phoneFormatter.format(address.phone))
        baseFormAddressViewModel.nameValue.set(address.address1)
        baseFormAddressViewModel.phoneValue.set(address.address2)
        baseFormAddressViewModel.addressValue.set(address.city)
        baseFormAddressViewModel.postalCodeValue.set(zipCodeFormatter.format(address.postCode))
        baseFormAddressViewModel.presenter.selectCountry(address.country)
        baseFormAddressViewModel.stateSelector.setStateName(address.state)
        baseFormAddressViewModel.isFormVisible.set(address.isDefaultShipping)
        baseFormAddressViewModel.isSaveEnabled.set(address.isDefaultBilling)

        val custom = address.custom
        if (custom != null) {
            // The cast requires custom to be a Pair whose second value is a Boolean; any other
            // type throws ClassCastException.
            val visible = (custom as Pair<*, *>).second as Boolean
            saveVisible.set(visible)
        }
        // editable is mSaveButtonVisible, set from the default-billing flag like isSaveEnabled
        // above.
        editable.set(address.isDefaultBilling)
    }

    /**
     * Saves without the remote check; submit, fillFromAddress and the 424 or 5xx path all
     * end here.
     */
    fun verifyAndSave() {
        mFormInvalid.set(false)
        if (addAddressValidator.validate(baseFormAddressViewModel)) {
            mErrorMessage.set(R.string.message_saving_address)
            showLoading()
            // This runs after showLoading; when the flag set in start is true, the save button is
            // re-enabled before the request is sent.
            if (mIsSaving.get()) {
                baseFormAddressViewModel.isSaveEnabled.set(true)
            }

            // The form values are mapped over the original address and sent through getAddressId;
            // loading is hidden in doFinally whatever the outcome.
            addDisposable(
                addressBookRepository.getAddressId(addAddressMapper.update(baseFormAddressViewModel, address))
                    .doFinally { this.hideLoading() }
                    .subscribe { repositoryModel ->
                        if (repositoryModel.isSuccess) {
                            myAccountTracker.track(addressBookAction, getPoqUserId.getProfileId())
                            navigator.goBack()
                        } else {
                            showError(repositoryModel.message)
                        }
                    }
            )
        } else {
            mFormInvalid.set(true)
        }
    }

    override fun getValidationError(): ObservableBoolean = mFormInvalid

    override val errorObservable: ObservableInt
        get() = mValidationState

    override val completed: ObservableBoolean
        get() = mSuggestionVisible

    override fun stop() {
        // The shared form holder is stopped after the base view model.
        super.stop()
        baseFormAddressViewModel.stop()
    }

    /**
     * Checks run in order: a prompt wins over suggestions, suggestions win over a non-match, and
     * only a matching result with neither is saved. Each branch that waits for the user hides
     * loading itself; the save path leaves that to the doFinally in verifyAndSave.
     */
    private fun handleValidateAddress(result: Result<HotTopicValidateAddressData>) {
        if (result.isSuccess) {
            if (result.data.prompt != null) {
                hideLoading()
                mMessage.setValue(result.data.prompt)
                mSuggestionVisible.set(true)
            } else if (result.data.suggestedAddresses.isNotEmpty()) {
                hideLoading()
                mAddressLines.setValue(result.data.suggestedAddresses)
            } else if (!result.data.match) {
                hideLoading()
                mMessage.setValue(result.data.prompt)
                mSuggestionVisible.set(true)
            } else {
                verifyAndSave()
            }
        } else if (result.status == 424 || result.status >= 500) {
            // Status 424 and server errors save the address without validation
            verifyAndSave()
        } else {
            // Any other failure status, such as 400, ends loading and flags the form invalid; 424
            // or 503 would instead save without the check.
            hideLoading()
            mFormInvalid.set(true)
        }
    }
}
