/*
 * Drives the login form: validates the fields, sends credentials to the login interactor and
 * reacts to the returned profile. Success is tracked and the profile saved, then either a
 * bag-merge message is emitted or the screen closes, and a wishlist sync starts once saving
 * completes. Failure ends loading and emits the error text. One-off messages go through hidden
 * publish subjects; form state lives in data-binding observables.
 */
package com.obvador.app.platform.presentation.login.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.analytics.v1.bag.BagAnalytics
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics
import com.obvador.app.platform.domain.interactor.account.ProfileSaver
import com.obvador.app.platform.domain.interactor.login.LoginInteractor
import com.obvador.app.platform.domain.interactor.login.UserNameProvider
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.login.mapper.LoginRequestMapper
import com.obvador.app.platform.presentation.login.validator.LoginFieldValidator
import com.obvador.app.platform.view.account.MyAccountViewModel
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.view.base.addDisposable
import com.obvador.platform.component.wishlist.domain.interactor.SyncWishlist
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class LoginViewModelImpl @Inject constructor(

    private val loginFieldValidator: LoginFieldValidator,
    private val createLoginRequestMapper: LoginRequestMapper,
    private val loginUseCase: LoginInteractor,
    private val myAccountTracker: MyAccountAnalytics,
    private val navigator: Navigator,
    private val saveAccountDetailsUseCase: ProfileSaver,
    private val retrieveUserIdUseCase: UserNameProvider,
    private val userTracker: UserTracker,
    private val v1BagTracker: BagAnalytics,
    private val baseFormAccountViewModel: MyAccountViewModel,
    private val syncWishlist: SyncWishlist

) : BaseViewModel(), LoginViewModel {

  /**
   * Publish subjects deliver only to current subscribers, so messages emitted while nothing
   * observes them are dropped.
   */
  private val showMessagePS = PublishSubject.create<String>()
  private val showErrorPS = PublishSubject.create<String>()

  override val emailValidity = ObservableInt()

  override val passwordValidity = ObservableInt()

  override val formError = ObservableBoolean()

  override val email = ObservableField<String>()

  override val password = ObservableField<String>()

  override val showLoading = ObservableBoolean()

  override val showMessage: Observable<String> = showMessagePS.hide()

  override val showErrorMessage: Observable<String> = showErrorPS.hide()

  override val baseFormAccount: MyAccountViewModel
    get() = baseFormAccountViewModel

  override fun login() {
    // Cleared before validation so an earlier failure does not stay shown after a valid submit.
    formError.set(false)
    if (loginFieldValidator.isValid(this)) {
      showLoading.set(true)
      // Results are observed on the main thread because handling updates bound observables and
      // navigates; the subscription is registered with this view model's disposables.
      loginUseCase.login(createLoginRequestMapper.toLoginRequest(this@LoginViewModelImpl))
          .observeOn(AndroidSchedulers.mainThread())
          .flatMap(this@LoginViewModelImpl::handleLoginResponse)
          .subscribe()
          .addDisposable(this@LoginViewModelImpl)
    } else {
      formError.set(true)
    }
  }

  override fun openSignUp() {
    navigator.goBackFromLogin(true)
  }

  private fun showErrorMessage(message: String) {
    showErrorPS.onNext(message)
  }

  /**
   * Loading ends before the success branch runs, whichever way it goes.
   */
  private fun handleLoginResult(message: String, isBagMerged: Boolean) {
    showLoading.set(false)
    handleLoginSuccess(message, isBagMerged)
  }

  /**
   * A merged bag is tracked and its message shown; otherwise login closes with its result.
   */
  private fun handleLoginSuccess(message: String, isBagMerged: Boolean) {
    if (isBagMerged) {
      v1BagTracker.trackBagMerged()
      showMessagePS.onNext(message)
    } else {
      navigator.goBackFromLogin(false)
    }
  }

  /**
   * On success the user name is tracked by both trackers before saving, and each emission of the
   * save stream runs the result handling once. On failure an empty stream ends the chain without
   * emissions.
   */
  private fun handleLoginResponse(repositoryModel: Result<Profile>): Observable<Unit> {
    return if (repositoryModel.isSuccess) {
      val profile = repositoryModel.data
      val userName = retrieveUserIdUseCase.userName
      myAccountTracker.trackLogin(userName)
      userTracker.trackLogin(userName)
      // Sync starts only when the save stream completes, so it runs after the result handling, and
      // not if the save stream errors.
      saveAccountDetails(profile)
          .map {
            handleLoginResult(profile.isBagMergedMessage, profile.isBagMerged)
          }
          .doOnComplete { launchWishlistSync() }
    } else {
      // Loading is turned off here because handleLoginResult, which also clears it, runs only on
      // success.
      showLoading.set(false)
      showErrorMessage(repositoryModel.message)
      Observable.empty()
    }
  }

  private fun saveAccountDetails(
      profile: Profile
  ): Observable<Result<Void>> {
    return saveAccountDetailsUseCase.saveProfile(profile)
  }

  private fun launchWishlistSync() {
    // The sync is kept in the inherited disposables rather than observed; its results are ignored.
    syncWishlist.sync().subscribe().addTo(disposables)
  }
}
