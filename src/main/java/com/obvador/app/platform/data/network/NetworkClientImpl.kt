package com.obvador.app.platform.data.network

/**
 * Request parameters that ask the backend for fresh content (refresh=1).
 */
class NetworkClientImpl : HeadersProvider {

    override fun getQueryOptions(): Map<String, String> = mapOf("refresh" to "1")
}
