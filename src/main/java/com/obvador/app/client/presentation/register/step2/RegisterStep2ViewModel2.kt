/*
 * Drives the second registration step: it holds the step-one account data, the address form and
 * the live values the screen observes, then checks the address and creates or updates the account.
 * submitAccount must run first, because onEmailChanged does nothing until registerAccountData is
 * set. onAddressSaved validates the form and sends an address check, and
 * handleValidateAddressResult either surfaces a prompt or suggested addresses or goes on to
 * onEmailChanged. registerAccount re-enters at onEmailChanged once a suggestion is chosen. Both
 * network results arrive through Rx subscriptions kept in compositeDisposable, and handleResult
 * ends the loading state and reports success or failure.
 */
package com.obvador.app.client.presentation.register.step2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.data.repository.register.RegisterRepository
import com.obvador.app.client.domain.AccountProfileUseCase
import com.obvador.app.client.domain.CreateAccountUseCase
import com.obvador.app.client.domain.EpsilonSource
import com.obvador.app.client.domain.models.HotTopicValidateAddressData
import com.obvador.app.client.domain.models.EpsilonAddress
import com.obvador.app.client.domain.models.HotTopicCustomProfile
import com.obvador.app.client.domain.models.HotTopicRegisterAccountData
import com.obvador.app.client.presentation.register.mapper.RegisterAccountDataMapper
import com.obvador.app.client.presentation.register.mapper.RegisterAccountRequestMapper
import com.obvador.app.client.presentation.register.mapper.RegisterAddressRequestMapper
import com.obvador.app.client.airship.tag.AirshipTagObservers
import com.obvador.app.client.view.mapper.DateFormatter
import com.obvador.app.client.presentation.register.step2.validator.RegisterFormValidatorContract
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics
import com.obvador.app.platform.domain.interactor.authentication.UserSessionInitializer
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapper
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState
import com.obvador.core.presentation.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.addTo
import java.util.Date
import javax.inject.Inject

/**view model to register accounts.
 *
 * @property baseFormAddressViewModel View model to address form
 * @property isLoading                      **[MutableLiveData]** for changes in [Boolean] loading
 * @property dob                            **[MutableLiveData]** for changes in the selected [Date].
 * @property dobChangedListener             updates [dob] and its formatted text when a date is selected
 */
class RegisterStep2ViewModel2 @Inject constructor(
    override val baseFormAddressViewModel: AddressFormState,
    private val dateUiMapper: DateFormatter,
    private val registerStep2Validator: RegisterFormValidatorContract,
    private val termsAndConditionsRepository: RegisterRepository,
    private val createAccountAndEpsilon: CreateAccountUseCase,
    private val createAccountAndUpdateEpsilon: AccountProfileUseCase,
    private val validateAddressAndEpsilon: EpsilonSource,
    private val logoutUseCase: UserSessionInitializer,
    private val createAccountRequestMapper: RegisterAccountDataMapper,
    private val createEpsilonRequestMapper: RegisterAccountRequestMapper,
    private val updateEpsilonRequestMapper: RegisterAddressRequestMapper,
    private val addAddressMapper: ViewModelToAddressMapper,
    private val myAccountTracker: MyAccountAnalytics,
    private val airshipTagObservers: AirshipTagObservers

) : BaseViewModel(), RegisterStep2ViewModel3 {

    // For creating/updating account
    val registerAccountData = MutableLiveData<HotTopicRegisterAccountData>()

    // For date picker
    override val dob = MutableLiveData<Date>()
    override val emailError = MutableLiveData<String>()
    override val passwordError = MutableLiveData<String>()
    override val dobErrorLiveData = MutableLiveData<Int>()
    /**
     * Selecting a date clears the error code to 0 and shows the formatted
     * date.
     */
    override val dobChangedListener: (Date) -> Unit = { selectedDate ->
        dobErrorLiveData.value = 0
        dob.value = selectedDate
        emailError.value = dateUiMapper.format(selectedDate)
    }

    override val firstNameError = MutableLiveData<String>()
    override val lastNameError = MutableLiveData<String>()
    override val passwordObservable = ObservableBoolean()
    override val termsCheckedObservable = ObservableBoolean()
    override val termsErrorObservable = ObservableBoolean()
    override val termsValidLiveData = MutableLiveData<Boolean>()
    override val passwordValidObservable = MutableLiveData<Boolean>()
    override val passwordErrorObservable = ObservableInt()
    override val isTermsChecked = MutableLiveData<Boolean>()
    override val isLoading = MutableLiveData<Boolean>()
    override val errorMessage = MutableLiveData<String>()
    override val dobErrorText = MutableLiveData<List<String>>()
    /**
     * The three click handlers each publish a link from the repository through lastNameError:
     * loyalty terms here, general terms in onTermsClicked and the privacy policy in
     * onSubmitClicked.
     */
    override fun onDobClicked() {
        lastNameError.value = termsAndConditionsRepository.loyaltyTermsUrl()
    }
    override fun onTermsClicked() {
        lastNameError.value = termsAndConditionsRepository.termsUrl()
    }
    override fun onSubmitClicked() {
        lastNameError.value = termsAndConditionsRepository.privacyPolicyUrl()
    }
    /**
     * postValue is used rather than setting value, so the false reaches observers on the main
     * thread whichever thread calls this.
     */
    override fun onRegisterClicked() {
        isTermsChecked.postValue(false)
    }
    /**
     * Stores the step-one data that onEmailChanged later needs, then starts the address form
     * before copying firstName, lastName and phoneNumber into its street, postal and city fields.
     */
    override fun submitAccount(accountData: HotTopicRegisterAccountData) {
        registerAccountData.value = accountData
        baseFormAddressViewModel.start()
        baseFormAddressViewModel.streetValue.set(accountData.firstName)
        baseFormAddressViewModel.postalValue.set(accountData.lastName)
        baseFormAddressViewModel.cityValue.set(accountData.phoneNumber)
    }

    override fun onBackClicked() {
        passwordObservable.set(false)
    }
    /**
     * passwordValidObservable is cleared first and set back to true only when the validator
     * rejects the form; on success the loading flag stays on until a later handler clears it.
     */
    override fun onAddressSaved() {
        passwordValidObservable.value = false
        val isValid = registerStep2Validator.validate(this)
        if (isValid) {
            isLoading.value = true
            val fetchAddress = validateAddressAndEpsilon.fetchEpsilon(createEpsilonRequestMapper.map(this))
            fetchAddress.subscribe { handleValidateAddressResult(it)
            }.addTo(compositeDisposable)
        } else {
            passwordValidObservable.value = true
        }
    }

    /**
     * Copies a suggested address into the form and submits straight away through onEmailChanged,
     * with no second address check.
     */
    override fun registerAccount(address: EpsilonAddress) {
        baseFormAddressViewModel.nameValue.set(address.addressLine1)
        baseFormAddressViewModel.phoneValue.set(address.addressLine2)
        baseFormAddressViewModel.addressValue.set(address.city)
        baseFormAddressViewModel.postalCodeValue.set(address.postalCode)
        baseFormAddressViewModel.stateSelector.setStateName(address.stateCode)
        onEmailChanged()
    }
    override fun onPasswordChanged() {
        passwordErrorObservable.set(0)
    }



    /**
     * Submits the account using the stored step-one data; with no data nothing happens. Only
     * epsilonExists equal to false takes the create path, so true or null both go to the profile
     * update, which needs a profileId. For example, epsilonExists null with profileId null sends
     * no request and just clears isLoading.
     */
    override fun onEmailChanged() {
        val currentRegisterAccount = registerAccountData.value
        currentRegisterAccount?.let { data ->
            val isCreateAccount = data.epsilonExists == false
            val createAccountRequest = createAccountRequestMapper.map(this)
            val createEpsilonAddressRequest = createEpsilonRequestMapper.map(this)
            val updateEpsilonAddressRequest = updateEpsilonRequestMapper.map(this)
            baseFormAddressViewModel.isSaveEnabled.set(true)
            val addAddressRequest = addAddressMapper.map(baseFormAddressViewModel)
            if (isCreateAccount) {
                isLoading.value = true
                // All three requests are built from the same form state before branching, and the
                // create call gets the account, address-check and address-book requests together.
                createAccountAndEpsilon(createAccountRequest, createEpsilonAddressRequest, addAddressRequest)
                    .subscribe { handleResult(it)
                    }.addTo(compositeDisposable)
            } else {
                // With no profileId there is no request, and isLoading is cleared.
                if (data.profileId == null) isLoading.value = false
                data.profileId?.let { profileId ->
                    isLoading.value = true
                    createAccountAndUpdateEpsilon.createProfile(profileId, createAccountRequest, updateEpsilonAddressRequest, addAddressRequest)
                        .subscribe { handleResult(it)
                        }.addTo(compositeDisposable)

                }
            }
        }
    }


    /**
     * Runs for both create and update results. On success it marks termsValidLiveData true, tracks
     * the sign-up only when the custom profile carries loyaltyData, and tags Airship; on failure
     * it initializes the session use case before showing the message.
     */
    private fun handleResult(userAccount: Result<Profile>) {
        isLoading.value = false
        if (userAccount.isSuccess) {
            termsValidLiveData.value = true
            // The cast accepts a null custom value, which skips tracking.
            val hotTopicCustomProfile = userAccount.data.custom as HotTopicCustomProfile?
            hotTopicCustomProfile?.loyaltyData?.let {
                myAccountTracker.trackSignUp(
                    it.profileId,
                    termsCheckedObservable.get()
                )
            }
            // Add SignUp tag to Airship
            airshipTagObservers.onSignUp()
        } else {
            logoutUseCase.initialize()
            errorMessage.value = userAccount.message
        }
    }

    /**
     * The checks run in order, so a prompt wins over suggested addresses, and suggestions win over
     * a false match; each of those stops the flow with loading cleared.
     */
    private fun handleValidateAddressResult(address: Result<HotTopicValidateAddressData>) {
        if (address.isSuccess) {
            val result = address.data
            if (result.prompt != null) {
                isLoading.value = false
                firstNameError.postValue(result.prompt)
                isTermsChecked.postValue(true)
            } else if (result.suggestedAddresses.isNotEmpty()) {
                isLoading.value = false
                dobErrorText.postValue(result.suggestedAddresses)

            } else if (result.match == false) {
                isLoading.value = false
                // This branch is reached only with a null prompt, since a non-null prompt was
                // handled first.
                firstNameError.postValue(result.prompt)
                isTermsChecked.postValue(true)
            } else {
                // Creation proceeds only with no prompt, no suggestions, and match not false; a
                // match of true also proceeds.
                onEmailChanged()
            }
        } else {
            // A failed check with status 424 or any 5xx still submits the account: 503 goes on to
            // onEmailChanged, while 400 shows the error and clears loading.
            if (address.status == 424 || address.status >= 500) {
                // isLoading, still true from onAddressSaved, is left for onEmailChanged's path to
                // clear.
                onEmailChanged()
            } else {
                errorMessage.value = address.message
                isLoading.value = false
            }

        }
    }
}
