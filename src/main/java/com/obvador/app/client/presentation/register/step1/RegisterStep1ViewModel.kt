/*
 * Declares the state a first registration step exposes to its layout and to AccountFormValidator:
 * observable form fields, error and progress flags, and the account data event that carries a
 * successful lookup forward. Most outputs are read-only LiveData here, while loading is typed as
 * mutable. submitRegistration and resetFormState are the two actions a subclass implements.
 */
package com.obvador.app.client.presentation.register.step1

import androidx.databinding.ObservableInt
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.domain.models.HotTopicRegisterAccountData
import com.obvador.app.client.view.account.AccountFormViewModel
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel

abstract class RegisterStep1ViewModel : BaseViewModel() {

    abstract val emailError: LiveData<Boolean>

    abstract val accountDataLiveData: SingleEventLiveData<HotTopicRegisterAccountData>

    abstract fun submitRegistration()

    abstract val errorMessage: LiveData<String>

    abstract val progress: LiveData<Boolean>

    abstract val loading: MutableLiveData<Boolean>

    abstract fun resetFormState()

    abstract val baseFormAccountViewModel: AccountFormViewModel

    abstract val email: ObservableField<String>

    abstract val requiredFieldsError: LiveData<Boolean>

    abstract val passwordError: LiveData<Boolean>

    abstract val emailErrorCode: ObservableInt
}
