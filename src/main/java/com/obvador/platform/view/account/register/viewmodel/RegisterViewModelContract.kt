/*
 * Defines the state that a registration screen and its mappers share with the view model. Input
 * and text fields are MutableLiveData so the view and mappers can read and write them, while
 * loading, successEvent and registerResult are exposed read-only as LiveData.
 */
package com.obvador.platform.view.account.register.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.account.inputform.ui.Validatable

interface RegisterViewModelContract {
    val headerText: MutableLiveData<String>
    val footerText: MutableLiveData<String>
    val subtitleText: MutableLiveData<String>
    val errorText: MutableLiveData<String>
    val acceptsMarketing: MutableLiveData<Boolean>
    val loading: LiveData<Boolean>

    val successEvent: LiveData<Unit>
    val registerResult: LiveData<Notice>
    val refreshSignal: MutableLiveData<Any>

    /**
     * Only a Success input triggers registration in the shown implementation.
     */
    fun submitForm(fieldResultInput: PoqResult<Unit, List<Validatable<*>>>)
}
