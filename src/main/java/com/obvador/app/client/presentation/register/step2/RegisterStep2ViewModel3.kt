package com.obvador.app.client.presentation.register.step2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.domain.models.EpsilonAddress
import com.obvador.app.client.domain.models.HotTopicRegisterAccountData
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState
import java.util.Date

/**
 * Interface defining the view model for register form step 2
 */
interface RegisterStep2ViewModel3 {

    /**  Observable for currently selected date of birth */
    val dob: MutableLiveData<Date>
    /**  Observable for showing a progress indicator */
    val isLoading: LiveData<Boolean>
    /** Combined first name error message observable */
    val firstNameError: LiveData<String>
    /**
     * Sends the given account data for registration; progress and failures are reported through
     * isLoading and errorMessage.
     */
    fun submitAccount(data: HotTopicRegisterAccountData)
    /** Combined last name error message observable */
    val lastNameError: LiveData<String>
    /**  Observable for showing error messages of current account creation process */
    val errorMessage: LiveData<String>
    fun onTermsClicked()

    /**  DoB error text */
    val dobErrorText: LiveData<List<String>>
    /** Observable for the DoB error string resource id, 0 when there is no error */
    val dobErrorLiveData: MutableLiveData<Int>

    /** Observable for currently set email address error message */
    val emailError: MutableLiveData<String>
    /**
     * Observable for whether the current password passes validation.
     */
    val passwordValidObservable: MutableLiveData<Boolean>

    /**
     * Observable for whether the terms and conditions are accepted.
     */
    val termsValidLiveData: MutableLiveData<Boolean>

    /** Observable for current password value */
    val passwordError: MutableLiveData<String>
    /**
     * Call whenever the password value changes.
     */
    fun onPasswordChanged()
    /** Observable for password error */
    val passwordErrorObservable: ObservableInt
    /**
     * Observable boolean state of the password field.
     */
    val passwordObservable: ObservableBoolean
    /** Observable for the terms and conditions error */
    val termsErrorObservable: ObservableBoolean
    /**  Listener invoked when a date of birth is picked */
    val dobChangedListener: (Date) -> Unit
    /** Observable indicating whether the register policy have been marked as read or not */
    val termsCheckedObservable: ObservableBoolean
    /** View model instance of the address book feature */
    val baseFormAddressViewModel: AddressFormState
    /**
     * Observable for whether the terms checkbox is currently ticked.
     */
    val isTermsChecked: LiveData<Boolean>
    /**  Fun to be called whenever the email value changes */
    fun onEmailChanged()
    /**
     * Invoked when the date of birth field is tapped.
     */
    fun onDobClicked()

    /**
     * Invoked when the register button is tapped.
     */
    fun onRegisterClicked()
    /**
     * Registers the account using the given address.
     */
    fun registerAccount(address: EpsilonAddress)

    /**
     * Invoked when the form is submitted.
     */
    fun onSubmitClicked()
    /**
     * Invoked once the address form has been saved.
     */
    fun onAddressSaved()
    /**
     * Invoked when the user navigates back from this step.
     */
    fun onBackClicked()
}
