/*
 * Looks up an account by first name, last name, email address and phone number. These are passed
 * unchanged and in that order to the registration repository, and its Single result is returned.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.data.repository.register.RegistrationRepository
import com.obvador.app.client.domain.models.HotTopicAccountLookup
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Single

class RegisterRequestHandler(private val repository: RegistrationRepository) : AccountCreator {

  override fun lookupAccount(
    firstName: String,
    lastName: String,
    emailAddress: String,
    phoneNumber: String
  ): Single<Result<HotTopicAccountLookup>> {
    return repository.lookupAccount(
      firstName,
      lastName,
      emailAddress,
      phoneNumber
    )
  }
}
