/*
 * Declares an account lookup by first name, last name, email and phone number, answered once as a
 * Single that holds a Result of the domain lookup model.
 */
package com.obvador.app.client.data.repository.register

import com.obvador.app.client.domain.models.HotTopicAccountLookup
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Single

interface RegistrationRepository {
    fun lookupAccount(firstName: String,
                      lastName: String,
                      email: String,
                      phoneNumber: String): Single<Result<HotTopicAccountLookup>>
}
