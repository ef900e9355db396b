package com.obvador.app.platform.data.di

import com.boxlunch.android.R
import com.obvador.app.platform.data.network.factory.AuthHeaderInterceptor
import com.obvador.app.platform.di.PlatformModule
import com.obvador.app.platform.data.network.factory.HeaderInterceptorFactory
import com.obvador.app.platform.data.network.factory.OkHttpClientFactory
import com.obvador.app.platform.data.network.factory.RetrofitFactory
import com.obvador.app.platform.data.network.security.SecurityManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * HTTP client and Retrofit on the API base URL (string resource api_endpoint). The client runs the
 * header interceptor first, then the interceptor list the client network module assembles from
 * the platform list below (the interceptors that initializers add).
 */
val appDataModule = module {
    single<List<Interceptor>>(named(named("listInterceptorName").value + "Platform" + List::class.java.name)) {
        PlatformModule.interceptors
    }
    single<HeaderInterceptorFactory>(named("Platform" + HeaderInterceptorFactory::class.java.name)) {
        AuthHeaderInterceptor(get(), get(), SecurityManager(), get(named("userAgentWithPlatformName")))
    }
    single<OkHttpClient> {
        val headers = get<HeaderInterceptorFactory>()
        OkHttpClientFactory(get(named("listInterceptorName")))
            .createClient(Interceptor { chain -> chain.proceed(headers.createInterceptor(chain)) }, null)
    }
    single<Retrofit> {
        RetrofitFactory(get(), get()).createRetrofit(get(), androidContext().getString(R.string.api_endpoint))
    }
}
