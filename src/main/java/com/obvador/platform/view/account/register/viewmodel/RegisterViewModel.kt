/*
 * Backs the registration form by turning its current form state into credentials and a profile,
 * running the sign-in interactor, and reporting the outcome through LiveData. submitForm starts
 * the request only after field validation succeeds, sets loading, and ties the subscription to
 * compositeDisposable. handleSubscription then clears loading and either posts the failure notice
 * as a one-off event, or fires successEvent and records a sign-up analytics event with the
 * marketing opt-in.
 */
package com.obvador.platform.view.account.register.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.account.domain.analytics.AccountAnalytics
import com.obvador.platform.component.account.domain.interactor.SignIn
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.model.User
import com.obvador.platform.view.account.inputform.ui.Validatable
import io.reactivex.rxkotlin.addTo

internal class RegisterViewModel(
    viewModelToProfileMapper: Mapper<Profile, RegisterViewModelContract>,
    viewModelToCredentialsMapper: Mapper<Credentials, RegisterViewModelContract>,
    register: SignIn,
    accountTracker: AccountAnalytics
) : BaseViewModel(),
    RegisterViewModelContract {

    private val profileMapper = viewModelToProfileMapper
    private val credentialsMapper = viewModelToCredentialsMapper
    private val registerInteractor = register
    private val accountTracker = accountTracker

    override val headerText: MutableLiveData<String> = MutableLiveData()
    override val footerText: MutableLiveData<String> = MutableLiveData()
    override val acceptsMarketing = MutableLiveData<Boolean>()

    override val registerResult: SingleEventLiveData<Notice> = SingleEventLiveData()
    override val subtitleText: MutableLiveData<String> = MutableLiveData()
    override val errorText: MutableLiveData<String> = MutableLiveData()

    override val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    override val successEvent: MutableLiveData<Unit> = MutableLiveData()

    override val refreshSignal: MutableLiveData<Any> = MutableLiveData()

    /**
     * A Failure from field validation is ignored: loading is not set and no request is made, so
     * the view is left to show the field errors.
     */
    override fun submitForm(fieldResultInput: PoqResult<Unit, List<Validatable<*>>>) {
        if (fieldResultInput is PoqResult.Success) {
            loading.value = true
            // Both mappers receive this view model, so they read whatever the input LiveData
            // fields hold at submit time; the fields must be filled before this call.
            registerInteractor.execute(credentialsMapper.map(this), profileMapper.map(this))
                .subscribe(::handleSubscription)
                .addTo(compositeDisposable)
        }
    }

    private fun postResult(notice: Notice) {
        registerResult.value = notice
    }

    private fun handleSubscription(result: PoqResult<User, Notice>) {
        // Loading is cleared before branching, so the spinner stops on both failure and success.
        loading.value = false

        when (result) {
            is PoqResult.Failure -> {
                // The notice goes through SingleEventLiveData, so the error is posted as a one-off
                // event rather than as lasting state.
                postResult(result.error)
            }

            is PoqResult.Success -> {
                // successEvent is set before tracking; if acceptsMarketing was never set, the
                // sign-up is tracked as not opted in.
                successEvent.value = Unit
                accountTracker.signUp(
                    userId = result.value.poqUserId,
                    isOptedInMarketing = acceptsMarketing.value ?: false
                )
            }
        }
    }
}
