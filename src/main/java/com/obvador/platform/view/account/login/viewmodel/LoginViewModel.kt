/*
 * Declares the observable login-screen state and its one submit entry point; the error fields and
 * sessionEvent are mutable so callers can write them, while the rest are read-only streams.
 */
package com.obvador.platform.view.account.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.platform.component.account.domain.model.AccountContentState
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.account.inputform.ui.Validatable

interface LoginViewModel {
    val emailError: MutableLiveData<String>
    val passwordError: MutableLiveData<String>
    val loading: LiveData<Boolean>
    val navigationEvent: LiveData<Unit>
    val loginSuccess: LiveData<AccountContentState>
    val sessionEvent: MutableLiveData<Any>

    /**
     * Receives the form's validation outcome, whose Failure side carries a list of Validatable
     * fields.
     */
    fun submitFields(fieldResultInput: PoqResult<Unit, List<Validatable<*>>>)
}
