/*
 * Backs the edit-profile screen. loadUserInformation fetches the profile and copies it into the
 * user and editable field LiveData. updateProfile saves the mapped field values once form
 * validation has succeeded. Both requests raise loading before they subscribe, lower it in their
 * result handlers and add their subscription to compositeDisposable. Failures go out as one-shot
 * Notice events, and a successful save emits success and reports to analytics.
 */
package com.obvador.platform.view.account.editprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.account.domain.analytics.AccountAnalytics
import com.obvador.platform.component.account.domain.interactor.GetProfile
import com.obvador.platform.component.account.domain.interactor.SaveProfile
import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.interactor.UserInteractor
import com.obvador.platform.view.account.inputform.ui.Validatable
import io.reactivex.rxkotlin.addTo

internal class EditProfileViewModelImpl(
    private val getProfile: GetProfile,
    private val updateProfile: SaveProfile,
    private val viewModelToProfileMapper: Mapper<Profile, EditProfileViewModel>,
    profileChangesHandler: ProfileChangesHandler,
    private val accountTracker: AccountAnalytics,
    private val getUser: UserInteractor
) : BaseViewModel(), EditProfileViewModel {

    private val _loading = MutableLiveData(false)
    private val _user = MutableLiveData<Profile>()
    private val _firstName = MutableLiveData<String>()
    private val _lastName = MutableLiveData<String>()
    private val _isSubscribedNewsLetter = MutableLiveData<Boolean>()

    /**
     * Property initialisers run in declaration order, so the backing LiveData above must exist
     * before this passes the partly built view model to observeChanges, which subscribes to its
     * sources.
     */
    override val saveButtonEnabled: LiveData<Boolean> =
        profileChangesHandler.observeChanges(this)
    override val loading: MutableLiveData<Boolean> get() = _loading
    override val error: SingleEventLiveData<Notice> get() = _error
    override val user: MutableLiveData<Profile> get() = _user
    override val firstName: MutableLiveData<String> get() = _firstName
    override val lastName: MutableLiveData<String> get() = _lastName
    override val isSubscribedNewsLetter: MutableLiveData<Boolean> get() = _isSubscribedNewsLetter
    override val success: SingleEventLiveData<Unit> get() = _success
    override val updateResult = MutableLiveData<Any>()

    private val _success = SingleEventLiveData<Unit>()
    private val _error = SingleEventLiveData<Notice>()

    override fun loadUserInformation() {
        isLoading = true
        _loading.value = true
        getProfile()
            .subscribe(::handleGetProfileSubscription)
            .addTo(compositeDisposable)
    }

    // Set when the profile is requested; cleared only when that request fails.
    override var isLoading: Boolean = false

    /**
     * Does nothing unless validation produced PoqResult.Success, so invalid fields start no
     * request and leave loading untouched.
     */
    override fun updateProfile(fieldResultInput: PoqResult<Unit, List<Validatable<*>>>) {
        if (fieldResultInput is PoqResult.Success) {
            _loading.value = true
            // The argument is the mapper's output, not a PoqResult, so this call invokes the
            // SaveProfile property and does not recurse into this method.
            updateProfile(viewModelToProfileMapper.map(this))
                .subscribe(::handleUpdateProfileSubscription)
                .addTo(compositeDisposable)
        }
    }

    /**
     * Setting user and the three fields from the same profile lets the change handler compare
     * later edits against what was loaded.
     */
    private fun updateUserInformation(user: Profile) {
        this.user.value = user
        firstName.value = user.firstName
        lastName.value = user.lastName
        isSubscribedNewsLetter.value = user.isNewsLetterEnabled
    }

    private fun handleError(error: Notice) {
        isLoading = false
        _error.value = error
    }

    private fun handleGetProfileSubscription(result: PoqResult<Profile, out Notice>) {
        when (result) {
            is PoqResult.Success -> updateUserInformation(result.value)
            is PoqResult.Failure -> handleError(result.error)
        }
        _loading.value = false
    }

    /**
     * Unlike handleError, a failed save leaves isLoading as it was and only posts the notice.
     */
    private fun handleUpdateError(error: Notice) {
        _error.value = error
    }

    private fun handleUpdateProfileSubscription(result: PoqResult<Unit, out Notice>) {
        when (result) {
            is PoqResult.Success -> {
                _success.value = Unit
                // Sends the current user's email with the newsletter flag, which counts as false
                // when the field has never been set.
                accountTracker.trackUserAccountProfileData(
                    getUser.getUser().email,
                    isSubscribedNewsLetter.value ?: false
                )
            }
            is PoqResult.Failure -> handleUpdateError(result.error)
        }
        _loading.value = false
    }
}
