/*
 * Drives the address form screen from submission to a saved address. submit checks the form
 * locally, then sends it to an address verification source. handleValidateAddressResult then shows
 * a prompt or a suggestion list, flags a validation failure, or goes on to persistAddress.
 * persistAddress posts the address to the repository and navigates back on success. The wrapped
 * form state holds all field values and error codes, and every Rx subscription is registered with
 * the base view model's disposables.
 */
package com.obvador.app.client.presentation.addressbook.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.boxlunch.android.R
import com.obvador.app.client.domain.EpsilonSource
import com.obvador.app.client.domain.models.HotTopicValidateAddressData
import com.obvador.app.client.domain.models.EpsilonAddress
import com.obvador.app.client.presentation.addressbook.mapper.AddressBookFormMapper
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.repository.AddressBookRepository
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapper
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState
import com.obvador.app.platform.util.Formatter
import com.obvador.app.platform.view.base.StateViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import javax.inject.Named

class AddressFormViewModelImpl @Inject constructor(
        baseFormAddressViewModel: AddressErrorHolder,
        private val addressBookRepository: AddressBookRepository,
        private val addAddressMapper: ViewModelToAddressMapper,
        private val navigator: Navigator,
        private val myAccountTracker: MyAccountAnalytics,
        private val preferenceHelper: Formatter,
        @Named("addressBookAction")
        private val addressBookAction: String,

        private val validateAddress: EpsilonSource,

        private val createEpsilonAddress: AddressBookFormMapper,

        private val addAddressValidator: AddressValidator

) : StateViewModel<Address>(), AddressFormViewModel {

    /**
     * This is the single shared form state: the validator, both mappers, and the fill and reset
     * calls all read or write this one object.
     */
    private val formViewModel = baseFormAddressViewModel

    /**
     * Integer [Observable] indicating the loading message to show
     */
    private val messageId: ObservableInt = ObservableInt()

    override fun getMessageId(): ObservableInt = messageId

    /**
     * Indicates if the form is invalid
     */
    private val validationFailed: ObservableBoolean = ObservableBoolean()

    override fun getForm(): AddressFormState = formViewModel

    /**
     * This is the holder's own observable, captured once at construction, so screens binding
     * through either object see the same value.
     */
    private val errorObservable: ObservableInt = baseFormAddressViewModel.errorObservable

    override fun getErrorObservable(): ObservableInt {
        return errorObservable
    }

    private val messageListLiveData: MutableLiveData<List<String>> = MutableLiveData<List<String>>()

    override fun getCompleted(): ObservableBoolean {
        return completed
    }

    override fun getMessage(): LiveData<String> {
        return messageLiveData
    }

    override fun getMessageList(): LiveData<List<String>> {
        return messageListLiveData;
    }

    override fun getValidationError(): ObservableBoolean {
        return validationFailed
    }


    private val completed: ObservableBoolean = ObservableBoolean()

    private val messageLiveData: MutableLiveData<String> = MutableLiveData()

    override fun getSaving(): ObservableBoolean {
        return saving
    }


    private val saving: ObservableBoolean = ObservableBoolean(false)

    /**
     * Clears only the country and name error codes; the error codes of other fields keep their
     * current values.
     */
    override fun resetCounters() {
        formViewModel.countryErrorCode.set(0)
        formViewModel.nameErrorCode.set(0)

    }

    /**
     * Copies the given address into the form fields and saves immediately, without the local
     * validator or the verification call that submit uses.
     */
    override fun fillFromAddress(address: EpsilonAddress) {
        formViewModel.nameValue.set(address.addressLine1)
        formViewModel.phoneValue.set(address.addressLine2)
        formViewModel.addressValue.set(address.city)
        formViewModel.postalCodeValue.set(address.postalCode)
        formViewModel.stateSelector.setStateName(address.stateCode)
        persistAddress()
    }

    override fun start() {
        // The base view model starts first, then the form state.
        super.start()
        formViewModel.start()
    }

    override fun submit() {
        // Clears any earlier failure so a retry starts from a cleared flag; it is set again below
        // only if local validation fails.
        validationFailed.set(false)
        if (addAddressValidator.validate(formViewModel)) {
            messageId.set(R.string.message_saving_address)
            showLoading()
            // The subscription is added to disposables, so it is disposed together with
            // the view model.
            validateAddress.fetchEpsilon(
                    createEpsilonAddress.toDomainAddress(formViewModel)
            ).subscribe({
                this.handleValidateAddressResult(it)
            }).addTo(disposables)
        } else {
            // No network call is made when local validation fails.
            validationFailed.set(true)
        }
    }

    /**
     * Save the address on the server
     */
    override fun saveAddress() {
        persistAddress()
    }

    /**
     * Stops the component
     */
    override fun stop() {
        super.stop()
        formViewModel.stop()
    }

    /**
     * Handle the result of the validation
     * The address is saved when it matches or when the validation fails with status 424 or a server error
     */
    private fun handleValidateAddressResult(repositoryModel: RepositoryModel<HotTopicValidateAddressData>) {
        // The branches are tried in order: prompt, then suggestions, then a non-match. Only a
        // matching address with no prompt and no suggestions reaches persistAddress. For example,
        // match = true, prompt = null and an empty suggestion list saves the address.
        if (repositoryModel.isSuccess) {
            //Check for a customer prompt

            if (repositoryModel.data.prompt != null) {
                hideLoading()
                messageLiveData.setValue(repositoryModel.data.prompt)
                completed.set(true)
            }

            //Check for addresses the user can choose
            else if (!repositoryModel.data.suggestedAddresses.isEmpty()) {
                hideLoading()
                // Unlike the prompt branch, this branch leaves completed unchanged.
                messageListLiveData.setValue(repositoryModel.data.suggestedAddresses)
            }

            //The address does not match and there is neither a prompt nor a suggestion
            else if ( ! repositoryModel.data.match) {
                hideLoading()
                messageLiveData.setValue(repositoryModel.data.prompt)
                completed.set(true)
            }

            else  {
                persistAddress()
            }
        } else {
            val errorStatus = repositoryModel.status
            // A failed call with status 400 hides loading and marks the form invalid. Status 424,
            // or any status of 500 or above such as 503, falls through and saves the address
            // anyway.
            if (errorStatus != 424 && errorStatus < 500) {
                hideLoading()
                validationFailed.set(true)
            } else {
                persistAddress()
            }
        }
    }
    /**
     * Call the api to persist the address for the user
     */
    private fun persistAddress() {
        // Reset here because this method is also reached from fillFromAddress and saveAddress,
        // which skip submit.
        validationFailed.set(false)
        messageId.set(R.string.message_saving_address)
        showLoading()


        // The form is mapped to a repository address when the call is made, so the request carries
        // the field values current at that moment.
        addDisposable(addressBookRepository.addAddress(addAddressMapper.map(formViewModel))
                .doOnError({ error -> hideLoading() })
                .subscribe({ repositoryModel ->

                    when {
                        // On success, the action string and the user id are sent to analytics
                        // before the screen navigates back.
                        repositoryModel.isSuccess -> {
                            myAccountTracker.track(addressBookAction, preferenceHelper.userId)
                            // saving stays true after success; the form then leaves through
                            // goBack.
                            saving.set(true)
                            navigator.goBack()
                        }
                        else -> {
                            saving.set(false)
                            // A response that arrives but reports failure does not navigate, and
                            // it shows the message returned in the response.
                            showError(repositoryModel.message)
                        }
                    }

                }, { error -> saving.set(false) }))

    }

}
