/*
 * Thin injectable wrapper that forwards a password-reset request, with the caller's appId and user
 * id, to the API and returns the API's Single unchanged.
 */
package com.obvador.app.client.data.network.apiservice.forgotpassword

import com.obvador.app.client.data.network.api.forgotpassword.apis.HotTopicForgotPasswordApi
import com.obvador.app.client.data.network.api.forgotpassword.models.HotTopicForgotPasswordRequest
import io.reactivex.Single
import javax.inject.Inject

class ForgotPasswordNetworkService @Inject constructor(private val api: HotTopicForgotPasswordApi) {

    fun requestPasswordReset(
        appId: Int,
        poqUserId: String,
        forgotPasswordRequest: HotTopicForgotPasswordRequest
    ): Single<Unit> = api.postResetPassword(appId, poqUserId, forgotPasswordRequest)
}
