/*
 * Creates an account by forwarding the sign-up data, the optional Epsilon data and the current
 * profile id to AccountRepository, and returns its Observable<Result<Profile>> unchanged.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.data.models.HotTopicNetworkCreateAccountEpsilonData
import com.obvador.app.client.data.repository.account.AccountRepository
import com.obvador.app.client.domain.models.HotTopicCreateAccountData
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable

class CreateAccountRequestUseCase(
  private val accountRepository: AccountRepository,
  private val getPoqUserId: ProfileIdProvider
) {
  /**
   * epsilonData defaults to null, so callers without it can omit it; the profile id is read on
   * each call, not at construction.
   */
  fun createAccount(
    createAccountData: HotTopicCreateAccountData,
    epsilonData: HotTopicNetworkCreateAccountEpsilonData? = null
  ): Observable<Result<Profile>> {
    return accountRepository.createAccount(
        createAccountData,
        epsilonData,
        getPoqUserId.getProfileId()
    )
  }
}
