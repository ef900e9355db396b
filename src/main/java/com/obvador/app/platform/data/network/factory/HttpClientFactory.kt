/*
 * A contract for building an OkHttpClient from an optional header interceptor and an optional
 * authenticator, either of which may be null.
 */
package com.obvador.app.platform.data.network.factory

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

interface HttpClientFactory {
    fun createClient(
        requestHeaderInterceptor: Interceptor?,
        authenticator: Authenticator?
    ): OkHttpClient
}
