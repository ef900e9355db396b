package com.obvador.app.platform.presentation.login.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.obvador.app.platform.view.account.MyAccountViewModel
import com.obvador.app.platform.view.base.Lifecycle
import io.reactivex.Observable

/**
 * Login screen state: form fields, validity flags, loading state and one-shot message events.
 */
interface LoginViewModel : Lifecycle, LoginFields {

  /**
   * Observable for the show message event.
   */
  val showMessage: Observable<String>

  /**
   * Observable for the show error message event.
   */
  val showErrorMessage: Observable<String>

  /**
   * Observable for the loading state of the view.
   */
  val showLoading: ObservableBoolean

  /**
   * Observable to show form error when validations fail.
   */
  val formError: ObservableBoolean

  /**
   * Observable to show email validation message
   * when its valid or invalid (empty or bad format)
   */
  val emailValidity: ObservableInt

  /**
   * Observable to show password validation message
   * when its valid or invalid (empty or bad format)
   */
  val passwordValidity: ObservableInt

  /**
   * Returns the [MyAccountViewModel] for this view model.
   */
  val baseFormAccount : MyAccountViewModel

  /**
   * Signals the login action.
   */
  fun login()

  /**
   * Signals the open sign up action.
   */
  fun openSignUp()
}
