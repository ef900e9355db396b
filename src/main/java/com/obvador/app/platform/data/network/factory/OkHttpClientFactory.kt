/*
 * Builds OkHttp clients with 60-second connect and read timeouts. The optional header interceptor
 * is added first, then each constructor-list interceptor in list order. OkHttp runs application
 * interceptors in the order added, so the header interceptor sees each request before the listed
 * ones. An authenticator is set only when one is given; otherwise OkHttp's default stays, which
 * does not retry 401 responses.
 */
package com.obvador.app.platform.data.network.factory

import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class OkHttpClientFactory(
    private val interceptorList: List<Interceptor>
) : HttpClientFactory {

    override fun createClient(
        requestHeaderInterceptor: Interceptor?,
        authenticator: Authenticator?
    ): OkHttpClient {
        val okHttpBuilder = OkHttpClient().newBuilder()

        requestHeaderInterceptor?.let {
            okHttpBuilder.addInterceptor(it)
        }

        okHttpBuilder.connectTimeout(60L, TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(60L, TimeUnit.SECONDS)

        // Add other interceptors
        interceptorList.forEach {
            okHttpBuilder.addInterceptor(it)
        }

        authenticator?.let {
            okHttpBuilder.authenticator(it)
        }

        return okHttpBuilder.build()
    }

    companion object {
    }
}
