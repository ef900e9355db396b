/*
 * Requests a password reset by passing the request to the forgot-password repository along with
 * the profile id. The id is read each time requestPasswordReset is called, not when the returned
 * stream is subscribed.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.data.network.api.forgotpassword.models.HotTopicForgotPasswordRequest
import com.obvador.app.client.data.repository.forgotpassword.ForgotPasswordRepository
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable
import javax.inject.Inject

class ForgotPasswordUseCase @Inject constructor(
  private val repository: ForgotPasswordRepository,
  private val getPoqUserId: ProfileIdProvider
) {

  fun requestPasswordReset(request: HotTopicForgotPasswordRequest): Observable<Result<Unit>> {
    return repository.requestPasswordReset(request, getPoqUserId.getProfileId())
  }
}
