/*
 * Runs a login attempt from the form's validation result and publishes its progress and outcome as
 * LiveData. submitFields checks the input, raises loading, maps this view model into Credentials
 * and subscribes to LoginUser. handleSubscription then clears loading and, on success, fires a
 * one-shot navigation event and reports the user id to analytics.
 */
package com.obvador.platform.view.account.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.account.domain.analytics.AccountAnalytics
import com.obvador.platform.component.account.domain.interactor.LoginUser
import com.obvador.platform.component.account.domain.model.AccountContentState
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.model.User
import com.obvador.platform.view.account.inputform.ui.Validatable
import io.reactivex.rxkotlin.addTo

class LoginViewModelImpl(
    private val viewModelToCredentialsMapper: Mapper<Credentials, LoginViewModel>,
    private val login: LoginUser,
    private val accountTracker: AccountAnalytics
) : BaseViewModel(), LoginViewModel {

    override val emailError = MutableLiveData<String>()
    override val passwordError = MutableLiveData<String>()
    override val loading = MutableLiveData(false)
    /**
     * SingleEventLiveData is used for one-shot events such as navigation.
     */
    override val navigationEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    override val loginSuccess: SingleEventLiveData<AccountContentState> = SingleEventLiveData()
    override val sessionEvent = MutableLiveData<Any>()

    private fun postLoginSuccess(state: AccountContentState) {
        loginSuccess.value = state
    }

    /**
     * Called for each result emitted by the login stream.
     */
    private fun handleSubscription(result: PoqResult<User, AccountContentState>) {
        // Cleared before branching so both Success and Failure stop the loading indicator.
        loading.value = false
        when (result) {
            is PoqResult.Failure -> postLoginSuccess(result.error)
            is PoqResult.Success -> {
                navigationEvent.value = Unit
                accountTracker.logIn(result.value.poqUserId)
            }
        }
    }

    /**
     * Any non-Success input is ignored: no loading change and no login call.
     */
    override fun submitFields(fieldResultInput: PoqResult<Unit, List<Validatable<*>>>) {
        if (fieldResultInput is PoqResult.Success) {

            // Set before subscribing so the indicator shows while the request is pending.
            loading.value = true
            // The mapper reads the Credentials from this view model itself; the subscription is
            // added to the compositeDisposable inherited from BaseViewModel.
            login.login(viewModelToCredentialsMapper.map(this@LoginViewModelImpl))
                .subscribe { result -> handleSubscription(result) }
                .addTo(compositeDisposable)
        }
    }
}
