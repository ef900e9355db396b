/*
 * Builds the request to send for an OkHttp interceptor chain by copying the chain's request and
 * adding headers. Content-Type, Platform and User-Agent go on every request. When the user
 * repository returns a user for the current country config, a Poq-Auth signature is also added.
 * The app, user, currency and Authorization headers are added only if the original request had no
 * headers at all. The built request is returned rather than sent, so the caller must proceed the
 * chain with it.
 */
package com.obvador.app.platform.data.network.factory

import com.obvador.app.platform.data.network.security.SecurityManager
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.util.Base64Encoder
import com.obvador.platform.user.domain.model.User
import com.obvador.platform.user.domain.repository.UserRepository
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request

/**
 * The SecurityManager is used only to produce the Poq-Auth value, and userAgent is sent unchanged
 * on every request.
 */
internal class AuthHeaderInterceptor @Inject constructor(
    private val userRepository: UserRepository,
    private val countryConfigRepository: CountryConfigRepository,
    private val authenticatedSignatureHeader: SecurityManager,
    private val userAgent: String
) : HeaderInterceptorFactory {

    private fun addUserAuthorization(
        builder: Request.Builder,
        user: User
    ) {
        // The when covers all four User subtypes. Session and guest tokens both become "Bearer
        // <token>". Basic auth encodes "username:password" with Base64Encoder. The anonymous
        // branch adds nothing.
        when (user) {
            is User.AuthenticatedUser.AuthenticatedUserSession -> setAuthorizationHeader(
                builder,
                "Bearer %s".format(user.accessToken)
            )
            is User.AuthenticatedUser.BasicAuth ->
                setAuthorizationHeader(
                    builder,
                    "Basic " + Base64Encoder().encode(
                        "${user.username}:${user.password}"
                    )
                )
            is User.AnonymousUser.GuestToken -> setAuthorizationHeader(
                builder,
                "Bearer %s".format(user.accessToken)
            )
            // Anonymous users send no Authorization header
            is User.AnonymousUser.AnonymousAuth -> Unit
        }
    }

    private fun setAuthorizationHeader(
        builder: Request.Builder,
        authorizationValue: String
    ) {
        // addHeader appends rather than replaces, so a header name already on the builder would
        // end up sent twice.
        builder.addHeader(
            "Authorization",
            authorizationValue
        )
    }

    override fun createInterceptor(chain: Interceptor.Chain): okhttp3.Request {
        // The country config is read once per request and feeds both the user lookup and several
        // header values.
        val countryConfig = countryConfigRepository.getCurrentCountryConfig()
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        // These two are added before the user check, so they are present even when no user is
        // found.
        requestBuilder.addHeader("Content-Type", "Application/Json")
        requestBuilder.addHeader("Platform", "Android")

        // A null user skips every user-derived header, including Poq-Auth.
        userRepository.getUser(countryConfig)?.let { user ->
            if (originalRequest.headers.size == 0) {
                // These headers and Authorization are added only when the original request carried
                // zero headers. A request built with any header of its own skips them but still
                // gets Poq-Auth below.
                requestBuilder.addHeader("Version-Code", countryConfig.versionCode)
                requestBuilder.addHeader("Poq-App-Id", countryConfig.appId.toString())
                requestBuilder.addHeader("Poq-User-Id", user.poqUserId)
                requestBuilder.addHeader("Currency-Code", countryConfig.currencyCode)
                requestBuilder.addHeader("Poq-Currency-Identifier", countryConfig.currencyCode)
                requestBuilder.addHeader("Poq-App-Identifier", countryConfig.appIdentifier)

                addUserAuthorization(requestBuilder, user)
            }
            // Poq-Auth is added for any non-null user, whatever the header count. It is signed
            // over the original request's body, which OkHttp leaves null for bodiless requests
            // such as GET, together with poqUserId.
            requestBuilder.addHeader(
                "Poq-Auth",
                authenticatedSignatureHeader.createSignature(originalRequest.body, user.poqUserId)
            )
        }
        requestBuilder.addHeader("User-Agent", userAgent)

        // chain.proceed is not called here, so the caller must send the returned request.
        return requestBuilder.build()
    }
}
