/*
 * A contract for turning an interceptor chain's request into the request to send.
 */
package com.obvador.app.platform.data.network.factory

import okhttp3.Interceptor
import okhttp3.Request

internal interface HeaderInterceptorFactory {

    fun createInterceptor(chain: Interceptor.Chain): okhttp3.Request
}
