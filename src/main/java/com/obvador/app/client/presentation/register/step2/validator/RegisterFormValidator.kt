/*
 * Runs the step 2 field validators against a RegisterStep2ViewModel3 in a fixed order. The order
 * is date of birth, address, password, then terms. Each validator writes its own error observable
 * on the view model.
 */
package com.obvador.app.client.presentation.register.step2.validator

import com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel3
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator
import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidator

class RegisterFormValidator(
    private val dobValidator: DobValidator,
    private val passwordValidator: PasswordValidator,
    private val termsAndConditionsCheckedValidator: TermsCheckedValidator,
    private val addAddressValidator: AddressValidator
) : RegisterFormValidatorContract {

    override fun validate(viewModel: RegisterStep2ViewModel3): Boolean {
        // The && chain stops at the first false. The validators after it do not run, and their
        // error observables keep whatever values they held before.
        return dobValidator.validateDob(viewModel.dob.value, viewModel.dobErrorLiveData) &&
            addAddressValidator.validate(viewModel.baseFormAddressViewModel) &&
            passwordValidator.validatePassword(
                viewModel.passwordError.value,
                viewModel.passwordErrorObservable
            ) &&
            termsAndConditionsCheckedValidator.validateTermsChecked(
                viewModel.termsCheckedObservable.get(),
                viewModel.termsErrorObservable
            )
    }
}
