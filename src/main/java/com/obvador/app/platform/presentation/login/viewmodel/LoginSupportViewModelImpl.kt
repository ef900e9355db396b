/*
 * Backs the login screen's support links: it exposes the account config's service URL and forwards
 * the register and forgot-password actions to the navigator.
 */
package com.obvador.app.platform.presentation.login.viewmodel

import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.repository.AccountConfigRepository
import com.obvador.app.platform.navigation.Navigator
import javax.inject.Inject

class LoginSupportViewModelImpl @Inject constructor(

    private val accountConfigRepository: AccountConfigRepository,
    private val navigator: Navigator

) : LoginSupportViewModel {

  /**
   * Read once during construction; later config changes are not picked up.
   */
  override val serviceUrl: ObservableField<String> = ObservableField(fetchServiceUrl())

  override fun openRegister() {
    navigator.openRegisterForResult()
  }

  override fun openForgotPassword() {
    navigator.openLoginForResult()
  }

  /**
   * Gets the service URL.
   */
  private fun fetchServiceUrl() =
      accountConfigRepository.getAccountConfig().serviceUrl

}
