/*
 * Runs a login form. login() checks the form and sends a request built from this view model.
 * handleLoginResponse gets the result on the main thread. On success it records login analytics
 * and a timestamp, then saves the profile. After that it either shows a bag-merge message or
 * closes login, and it starts a wishlist sync once the save completes. On failure it clears
 * loading and emits an error dialog. Views read state through the observable fields and subscribe
 * to the hidden message and dialog streams.
 */
package com.obvador.app.client.presentation.login.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.boxlunch.android.R
import com.obvador.app.client.domain.IdentifierProvider
import com.obvador.app.client.domain.SaveLoginEventTimestamp
import com.obvador.app.client.domain.analytics.AccountLoginAnalytics
import com.obvador.app.client.domain.models.HotTopicCustomProfile
import com.obvador.app.client.domain.models.LoyaltyTier
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.analytics.v1.bag.BagAnalytics
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker
import com.obvador.app.platform.domain.interactor.account.ProfileSaver
import com.obvador.app.platform.domain.interactor.login.LoginInteractor
import com.obvador.app.platform.domain.interactor.login.UserNameProvider
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.login.mapper.LoginRequestMapper
import com.obvador.app.platform.presentation.login.validator.LoginFieldValidator
import com.obvador.app.platform.presentation.system.DialogMessageFactory
import com.obvador.app.platform.util.ResourceProvider
import com.obvador.app.platform.view.account.MyAccountViewModel
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.view.base.addDisposable
import com.obvador.platform.component.wishlist.domain.interactor.SyncWishlist

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val loginFieldValidator: LoginFieldValidator,
    private val createLoginRequestMapper: LoginRequestMapper,
    private val loginUseCase: LoginInteractor,
    private val navigator: Navigator,
    private val saveAccountDetailsUseCase: ProfileSaver,
    private val getLastUsedLoggedInEmail: IdentifierProvider,
    private val retrieveUserIdUseCase: UserNameProvider,
    private val userTracker: UserTracker,
    private val v1BagTracker: BagAnalytics,
    private val baseFormAccountViewModel: MyAccountViewModel,
    private val syncWishlist: SyncWishlist,
    private val accountTracker: AccountLoginAnalytics,
    private val saveLoginEventTimestamp: SaveLoginEventTimestamp,
    private val errorDialogMessageFactory: DialogMessageFactory,
    private val resourceProvider: ResourceProvider
) : BaseViewModel(), LoginDialogViewModel {

    /**
     * Because this is a SupervisorJob, a failing coroutine does not cancel the other coroutines
     * launched in loginScope.
     */
    private val loginJob = SupervisorJob()
    /**
     * Coroutines launched here start on the main dispatcher. Only the login timestamp save uses
     * this scope.
     */
    private val loginScope = CoroutineScope(Dispatchers.Main + loginJob)

    /**
     * PublishSubjects hand values only to current subscribers, so anything emitted before a view
     * subscribes is lost.
     */
    private val showMessagePS = PublishSubject.create<String>()
    private val showErrorPS = PublishSubject.create<String>()
    private val dialogMessagePS = PublishSubject.create<DialogMessage>()

    private val passwordVisibility = ObservableInt()
    private val rememberMeToggle = ObservableInt()

    private val formInvalid = ObservableBoolean()

    private val lastEmailField = ObservableField<String>()

    /**
     * hide() exposes the subject as a plain Observable, so callers can subscribe but cannot push
     * values.
     */
    private val showMessageStream = showMessagePS.hide()
    private val showErrorStream = showErrorPS.hide()

    private val errorMessageField = ObservableField<String>()
    private val loadingFlag = ObservableBoolean()

    private val dialogMessageStream = dialogMessagePS.hide()

    // region - Private methods

    private fun showLoginError(errorMessage: String) {
        // The title always comes from a string resource. The body is the message passed in, which
        // for a failed login is the repository's message.
        dialogMessagePS.onNext(
            errorDialogMessageFactory.createDialogMessage(
                resourceProvider.getString(R.string.title_login_error),
                errorMessage
            )
        )
    }

    /**
     * Each link is null-safe, so any missing step falls back to the base tier. For example, a
     * profile with loyaltyData but a null loyaltyTier yields LoyaltyTier.BASE.code.
     */
    private fun resolveLoyaltyTierCode(customProfile: HotTopicCustomProfile?): String =
        customProfile?.loyaltyData?.loyaltyTier?.code ?: LoyaltyTier.BASE.code

    /**
     * Loading is cleared before routing, so the spinner is gone whether a message appears or the
     * screen closes.
     */
    private fun finishLogin(message: String, isBagMerged: Boolean) {
        loadingFlag.set(false)
        routeLoginResult(message, isBagMerged)
    }

    private fun handleLoginResponse(repositoryModel: RepositoryModel<Profile>): Observable<Unit> {

        // The failure branch returns an empty Observable, so the outer flatMap completes without
        // emitting.
        return if (repositoryModel.isSuccess) {
            val profile = repositoryModel.data
            val userName = retrieveUserIdUseCase.userName

            // A profile whose custom data is not a HotTopicCustomProfile gives null here, which the
            // tier lookup below treats as the base tier.
            val customProfile = profile.custom as? HotTopicCustomProfile
            val loyaltyTierCode = resolveLoyaltyTierCode(customProfile)
            accountTracker.trackLogin(userName, loyaltyTierCode)
            userTracker.trackLogin(userName)
            // The timestamp save is launched on its own and is not part of the Rx chain, so the
            // login flow does not wait for it.
            loginScope.launch { saveLoginEventTimestamp.saveTimestamp() }

            // finishLogin runs once for each value the save emits. If the save completes without
            // emitting, routing never happens and loading stays set. The wishlist sync starts only
            // on completion, so a save error skips it.
            saveAccountDetails(profile).map { finishLogin(profile.isBagMergedMessage, profile.isBagMerged) }
                .doOnComplete { subscribeWishlistSync() }
        } else {
            // Loading is cleared before the error dialog is emitted.
            loadingFlag.set(false)
            val errorMessage = repositoryModel.message
            showLoginError(errorMessage)

            Observable.empty()
        }
    }

    private fun routeLoginResult(message: String, isBagMerged: Boolean) {
        // A merged bag is tracked and its message is shown. Otherwise login closes with its result.
        if (isBagMerged) {
            // The bag merge is tracked before its message goes out.
            v1BagTracker.trackBagMerged()

            // The screen stays open here, and the merge message reaches showMessage subscribers.
            showMessagePS.onNext(message)
        } else {
            navigator.goBackFromLogin(false)
        }
    }

    private fun saveAccountDetails(profile: Profile) =
        saveAccountDetailsUseCase.saveProfile(profile)

    /** Syncs the wishlist. */
    private fun subscribeWishlistSync() {
        // The subscription is kept in disposables along with the view model's other subscriptions.
        syncWishlist.sync().subscribe().addTo(disposables)
    }

    // endregion

    // region - Public methods

    override fun start() {
        // Prefills the email field with the stored identifier.
        email.set(getLastUsedLoggedInEmail.getIdentifier())
    }

    override fun openSignUp() {
        // Sign-up closes login with signUpRequested true; a non-merged login closes it with false.
        navigator.goBackFromLogin(true)
    }

    override fun login() {
        // The flag is reset on every attempt, so an earlier invalid result does not stay set once
        // the form passes.
        formError.set(false)
        // The validator and the request mapper both read their fields from this view model, so the
        // form must be filled in before login() runs.
        if (loginFieldValidator.isValid(this)) {
            loadingFlag.set(true)
            // observeOn puts handleLoginResponse on the main thread, where it sets observable
            // fields and emits to the subjects.
            addDisposable(
                loginUseCase.login(createLoginRequestMapper.toLoginRequest(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { handleLoginResponse(it) }
                    .subscribe()
            )
        } else {
            // The error flag is set only when validation fails, and no request is sent in that
            // case.
            formError.set(true)
        }
    }

    // endregion

    // region - Getters

    override val showLoading get() = loadingFlag

    override val showErrorMessage get() = showErrorStream

    override val emailValidity get() = passwordVisibility

    override val passwordValidity get() = rememberMeToggle

    override val showMessage get() = showMessageStream

    override val formError get() = formInvalid

    override val email get() = lastEmailField

    override val password get() = errorMessageField

    /**
     * Every call returns the same hidden stream, so all subscribers see each dialog that
     * showLoginError emits.
     */
    override fun dialogMessages() = dialogMessageStream

    /**
     * Returns the injected account view model unchanged.
     */
    override val baseFormAccount: MyAccountViewModel get() {
        return baseFormAccountViewModel
    }

    // endregion
}
