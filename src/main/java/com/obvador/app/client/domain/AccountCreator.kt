package com.obvador.app.client.domain

import com.obvador.app.client.domain.models.HotTopicAccountLookup
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Single

/**
 * Contract for creating an account from contact details; the result is delivered once as a Single
 * wrapping a Result.
 */
interface AccountCreator {

  /**
   * Creates an account from the given contact details.
   */
  fun createAccount(
    firstName: String,
    lastName: String,
    emailAddress: String,
    phoneNumber: String
  ): Single<Result<HotTopicAccountLookup>>
}
