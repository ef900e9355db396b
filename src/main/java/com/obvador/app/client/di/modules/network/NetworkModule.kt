package com.obvador.app.client.di.modules.network

import co.ixbenia.sdk.IxbeNiaInterceptor
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.obvador.app.client.data.network.factory.QualityAssuranceUserAgentInterceptor
import com.obvador.app.client.data.network.utils.LoadedFlag
import com.obvador.app.platform.data.network.factory.HeaderInterceptorFactory
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val module = module {
    single<List<Interceptor>>(named("listInterceptorName")) {
        // The platform list is registered under the qualifier suffixed with "Platform" and the type name.
        val listInterceptorList = get<List<Interceptor>>(
            named(named("listInterceptorName").value + "Platform" + List::class.java.name)
        )
        val listInterceptorAdditionalInterceptor = get<ChuckerInterceptor>()
        // Chucker always goes after the platform interceptors, so it sees requests as they leave
        // the platform chain.
        val listInterceptor = listInterceptorList + listInterceptorAdditionalInterceptor

        // IxbeNia is appended only when the combined list lacks one, so the final list never
        // holds two IxbeNia interceptors.
        if (listInterceptor.any { it is IxbeNiaInterceptor }) {
            listInterceptor
        } else {
            val ixbeNiaInterceptor = get<IxbeNiaInterceptor>()
            listInterceptor + ixbeNiaInterceptor
        }
    }
    // One Chucker instance per container, built from the application context rather than an
    // Activity.
    single<ChuckerInterceptor> { ChuckerInterceptor.Builder(androidContext()).build() }
    single<HeaderInterceptorFactory> {
        // Wraps the platform's factory, which is registered under its "Platform"-prefixed qualifier.
        QualityAssuranceUserAgentInterceptor(
            get<HeaderInterceptorFactory>(named("Platform" + HeaderInterceptorFactory::class.java.name)),
            get()
        )
    }
    // Single instance, so every injection point shares the same flag.
    single { LoadedFlag() }
}

object NetworkModule {
    fun getModule() = module
}
