/*
 * Runs the first registration step: submitRegistration validates the shared account form and the
 * email, then asks AccountCreator to look the account up, and handleAccountLookupPoqResult turns
 * the answer into one of this view model's outputs. The name, password and phone fields live in
 * baseFormAccountViewModel, while email and emailErrorCode are held here, and the validator reads
 * both through the RegisterStep1ViewModel type. progress is raised before the lookup and cleared
 * when its result arrives on the main thread. The outcome is a passwordError or emailError flag,
 * an errorMessage, or a HotTopicRegisterAccountData event that carries the form into the next
 * step.
 */
package com.obvador.app.client.presentation.register.step1

import androidx.databinding.ObservableInt
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.domain.AccountCreator
import com.obvador.app.client.domain.models.HotTopicAccountLookup
import com.obvador.app.client.domain.models.HotTopicRegisterAccountData
import com.obvador.app.client.presentation.register.step1.validator.AccountFormValidator
import com.obvador.app.client.view.account.AccountFormViewModel
import com.obvador.app.platform.domain.models.Result
import com.obvador.core.presentation.livedata.SingleEventLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class HotTopicRegisterAccountStep1ViewModel(
    override val baseFormAccountViewModel: AccountFormViewModel,
    private val validator: AccountFormValidator,
    private val retrieveAccountLookup: AccountCreator
) : RegisterStep1ViewModel() {

    override val loading = MutableLiveData<Boolean>()

    override val email = ObservableField<String>()

    override val emailErrorCode = ObservableInt()

    override val progress = MutableLiveData<Boolean>()

    override val errorMessage = SingleEventLiveData<String>()

    override val emailError = SingleEventLiveData<Boolean>()

    override val passwordError = SingleEventLiveData<Boolean>()

    override val requiredFieldsError = MutableLiveData<Boolean>()

    override val accountDataLiveData = SingleEventLiveData<HotTopicRegisterAccountData>()

    /**
     * Branches are tried in order on the exists and partial flags, and sfccExists wins over
     * everything. Next comes the case where neither profile exists but one is partial, then the
     * two cases that build account data. For example, sfccExists=false, epsilonExists=true and
     * epsilonPartial=false reach the third branch and emit data with epsilonExists=true. With
     * epsilonPartial=true instead, no branch matches and only progress is cleared.
     */
    private fun handleAccountLookupPoqResult(result: Result<HotTopicAccountLookup>) {
        progress.value = false
        if (result.isSuccess) {
            val isEpsilonExists = result.data.epsilonExists
            val isSfccExists = result.data.sfccExists
            val isEpsilonPartial = result.data.epsilonPartial
            val isSfccPartial = result.data.sfccPartial
            when {
                isSfccExists -> {
                    passwordError.value = true
                }
                // Neither profile exists, but one of them is partial
                ((!isSfccExists && !isEpsilonExists) && isEpsilonPartial) ||
                        ((!isSfccExists && !isEpsilonExists) && isSfccPartial) -> {
                    emailError.value = true
                }
                // If SFCC does not exist but epsilon exists and is not partial
                // or both are not found and neither is partial
                ((!isSfccExists && isEpsilonExists) && (!isEpsilonPartial)) ||
                        ((!isEpsilonExists && !isSfccExists) && !isEpsilonPartial && !isSfccPartial) -> {
                    val profileId = result.data.profileId

                    val firstName = baseFormAccountViewModel.firstName.get()?.trim()

                    val lastName = baseFormAccountViewModel.lastName.get()?.trim()

                    val email = this.email.get()

                    val phone = baseFormAccountViewModel.unformattedPhone

                    // Names are trimmed but the email is passed as typed; if any of the three is
                    // null, no event is emitted.
                    if (firstName != null && lastName != null && email != null) {
                        accountDataLiveData.value = HotTopicRegisterAccountData(
                            profileId = profileId,
                            firstName = firstName,
                            lastName = lastName,
                            email = email,
                            phoneNumber = phone,
                            epsilonExists = isEpsilonExists
                        )
                    }

                }
            }
        } else {
            // On failure only the result's message is surfaced, and no field flag is set.
            errorMessage.value = result.message
        }
    }

    /**
     * Blank fields raise requiredFieldsError without stopping, so the full validation below still
     * decides whether the lookup runs.
     */
    override fun submitRegistration() {

        // loading starts false on every submit and is set true only when validation fails.
        loading.value = false

        if (validator.hasEmptyField(this)) {
            requiredFieldsError.value = true
        }

        if (!validator.isValidForSubmit(this)) {
            loading.value = true
            return
        }

        // These null checks stop the submit if a field is null after validation; the password is
        // read only so that a null password also ends it here.
        val firstName = baseFormAccountViewModel.firstName.get() ?: return
        val lastName = baseFormAccountViewModel.lastName.get() ?: return

        val email = email.get() ?: return
        val password = baseFormAccountViewModel.password.get() ?: return

        progress.value = true
        // The result is observed on the main thread because the handler writes LiveData with
        // setValue, which Android allows only there. The subscription is added to
        // compositeDisposable.
        retrieveAccountLookup.lookupAccount(firstName, lastName, email, baseFormAccountViewModel.unformattedPhone)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result -> handleAccountLookupPoqResult(result) }
            .addTo(compositeDisposable)
    }

    /**
     * Puts both title and gender pickers back to index 0.
     */
    override fun resetFormState() {
        baseFormAccountViewModel.titleSelection.set(0)
        baseFormAccountViewModel.genderSelection.set(0)
    }

}
