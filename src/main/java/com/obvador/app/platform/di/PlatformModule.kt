package com.obvador.app.platform.di

import okhttp3.Interceptor

/**
 * Interceptors that App Startup initializers add once Koin is up; the platform interceptor list of
 * the HTTP client is this list.
 */
object PlatformModule {
    val interceptors: MutableList<Interceptor> = mutableListOf()
}
