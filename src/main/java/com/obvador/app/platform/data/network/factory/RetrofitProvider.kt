/*
 * A contract for building a Retrofit instance over a given OkHttp client and base URL.
 */
package com.obvador.app.platform.data.network.factory

import okhttp3.OkHttpClient
import retrofit2.Retrofit

interface RetrofitProvider {
    fun createRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit
}
