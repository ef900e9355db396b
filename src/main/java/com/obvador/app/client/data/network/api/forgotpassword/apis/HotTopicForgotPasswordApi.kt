package com.obvador.app.client.data.network.api.forgotpassword.apis

import com.obvador.app.client.data.network.api.forgotpassword.models.HotTopicForgotPasswordRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Hot-topic forgot password Api.
 */
interface HotTopicForgotPasswordApi {
    /**
     * Sends forgot password request for a user.
     *
     * @param appId the application id.
     * @param poqUserId the poq user id.
     * @param forgotPasswordRequest the request data.
     *
     * @return a [Unit].
     */
    @POST("account/resetpassword/{appId}/{poqUserId}")
    fun postResetPassword(
        @Path("appId")
        appId: Int,

        @Path("poqUserId")
        poqUserId: String,

        @Body forgotPasswordRequest: HotTopicForgotPasswordRequest
    ): Single<Unit>

}
