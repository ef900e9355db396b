package com.obvador.app.client.domain

import com.obvador.app.client.domain.models.HotTopicAccountLookup
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Single

/**
 * Contract for looking up an account by contact details; the result is delivered once as a Single
 * wrapping a Result.
 */
interface AccountCreator {

  /**
   * Looks up the account for the given contact details.
   */
  fun lookupAccount(
    firstName: String,
    lastName: String,
    emailAddress: String,
    phoneNumber: String
  ): Single<Result<HotTopicAccountLookup>>
}
