package com.obvador.app.platform.data.di

import com.boxlunch.android.R
import com.obvador.app.platform.data.network.factory.HeaderInterceptorFactory
import com.obvador.app.platform.data.network.factory.OkHttpClientFactory
import com.obvador.app.platform.data.network.factory.RetrofitFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * HTTP client and Retrofit on the API base URL (string resource api_endpoint). The client runs the
 * header interceptor first, then the interceptor list the client network module assembles from
 * the platform list below.
 */
val appDataModule = module {
    single<List<Interceptor>>(named(named("listInterceptorName").value + "Platform" + List::class.java.name)) {
        emptyList()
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
