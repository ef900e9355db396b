package com.obvador.app.client.presentation.register.step2.validator

import com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel3

/**
 * This interface will define a method that will receive an object to perform the proper validations
 * to the fields available in the register step 2 ViewModel.
 */
interface RegisterFormValidatorContract {
    /**
     * Returns true only when every field is valid; implementations may set error observables on
     * the view model.
     */
    fun validate(viewModel: RegisterStep2ViewModel3): Boolean
}
