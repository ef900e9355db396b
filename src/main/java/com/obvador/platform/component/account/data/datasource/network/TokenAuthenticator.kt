/*
 * Decides how OkHttp retries a request that got an authentication challenge. When the response has
 * a body, an authenticated user is logged out and an anonymous user's request is dropped. Calls to
 * the refresh-token or guest-token endpoints are never retried. Otherwise the request is resent
 * with the stored access token if it differs from the one sent, or else with a token from a
 * blocking refresh. Returning null tells OkHttp to give up.
 */
package com.obvador.platform.component.account.data.datasource.network

import android.annotation.SuppressLint
import com.obvador.platform.component.account.domain.interactor.GetCurrentUser
import com.obvador.platform.component.account.domain.interactor.Logout
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.model.CurrentUser
import com.obvador.platform.user.domain.model.User
import com.obvador.platform.poqresult.fold
import com.obvador.platform.user.domain.model.User.AnonymousUser
import com.obvador.platform.user.domain.model.User.AuthenticatedUser
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Each dependency is a function invoked inside authenticate, so its instance is fetched when it is
 * used, not at construction.
 */
class TokenAuthenticator(
    private val refreshToken: () -> GetCurrentUser,
    private val logout: () -> Logout,
    private val getUser: () -> GetUser
) : Authenticator {

    @SuppressLint("CheckResult")
    override fun authenticate(route: Route?, response: Response): Request? {
        val currentUser = getUser.invoke().execute()

        return when {
            response.hasResponseBody() && currentUser is AuthenticatedUser -> {
                logout.invoke().logout().subscribe()
                null
            }

            // Since && binds tighter than ||, a URL matching either auth pattern returns null
            // whatever the body or user.
            response.isAuthRequest() || response.hasResponseBody() && currentUser is AnonymousUser -> {
                null
            }

            else -> {
                buildAuthorizationHeader(currentUser, response)
                    ?.let { response.withAuthorization(it) }
                    ?: run { refreshToken.invoke().execute().blockingGet() }
                        .fold(
                            onFailure = { null },
                            onSuccess = { response.withAuthorization(it.accessToken) }
                        )
            }
        }
    }

    private fun Response.isAuthRequest(): Boolean =
        this.request.url.toString().contains(REFRESH_TOKEN_PATTERN, true) ||
                this.request.url.toString().contains(GUEST_TOKEN_PATTERN, true)

    private fun Response.hasResponseBody(): Boolean = this.body != null

    private fun Response.withAuthorization(newAccessToken: String): Request {
        return this.request
            .newBuilder()
            .header(AUTHORIZATION_HEADER, String.format(BEARER_FORMAT, newAccessToken))
            .build()
    }

    private fun buildAuthorizationHeader(
        currentUser: User,
        response: Response
    ): String? {
        var authorizationHeader: String? = null

        if (currentUser is CurrentUser) {
            val expectedHeader = String.format(BEARER_FORMAT, currentUser.accessToken)
            if (expectedHeader != response.request.header(AUTHORIZATION_HEADER)) {
                authorizationHeader = currentUser.accessToken
            }
        }

        return authorizationHeader
    }

    companion object {
        private const val REFRESH_TOKEN_PATTERN = "account/refresh-token"
        private const val GUEST_TOKEN_PATTERN = "account/guest-token"
        private const val BEARER_FORMAT = "Bearer %s"
        private const val AUTHORIZATION_HEADER = "Authorization"
    }
}
