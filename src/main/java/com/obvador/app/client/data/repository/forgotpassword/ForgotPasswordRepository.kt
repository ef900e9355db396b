package com.obvador.app.client.data.repository.forgotpassword

import com.obvador.app.client.data.network.api.forgotpassword.models.HotTopicForgotPasswordRequest
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable

/**
 * Asks the server to send a password reset to the email of an account.
 */
interface ForgotPasswordRepository {

    fun requestPasswordReset(forgotPasswordRequest: HotTopicForgotPasswordRequest, poqUserId: String): Observable<Result<Unit>>
}
