package com.obvador.app.client.data.network.factory

import com.obvador.app.client.data.network.utils.LoadedFlag
import com.obvador.app.platform.data.network.factory.HeaderInterceptorFactory
import okhttp3.Interceptor
import okhttp3.Request

internal class QualityAssuranceUserAgentInterceptor(
    private val delegate: HeaderInterceptorFactory,
    private val wasAppOpenedByQualityAssuranceDeepLink: LoadedFlag,
) : HeaderInterceptorFactory {

    // Appends the QA marker to the User-Agent of account calls when the app was opened by the QA deep link.
    public override fun createInterceptor(chain: Interceptor.Chain): Request {
        // The delegate runs first, so the User-Agent read below is the one the delegate's request
        // carries.
        val response = delegate.createInterceptor(chain)
        val userAgent = response.header("User-Agent")

        // Both conditions are needed: the URL must contain "account", in any case, and the QA flag
        // must be loaded as true.
        return if (chain.isAccountRequest() && wasAppOpenedByQualityAssuranceDeepLink.loaded) {
            // If the request had no User-Agent, userAgent is null and the header becomes "null
            // POQQAALLOW".
            response.newBuilder().removeHeader("User-Agent").addHeader("User-Agent", "$userAgent $QA_ALLOW_USER_AGENT")
                .build()
        } else {
            response.newBuilder().build()
        }
    }

    /**
     * Matches anywhere in the full URL, including host and query, so "/myAccount/x" or
     * "?from=account" both count.
     */
    private fun Interceptor.Chain.isAccountRequest(): Boolean = request().url.toString().contains("account", true)

    private companion object {
        private const val QA_ALLOW_USER_AGENT = "POQQAALLOW"
    }
}
