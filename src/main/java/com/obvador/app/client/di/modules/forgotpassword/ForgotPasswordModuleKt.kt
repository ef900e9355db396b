package com.obvador.app.client.di.modules.forgotpassword

import com.obvador.app.client.data.network.api.forgotpassword.apis.HotTopicForgotPasswordApi
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

object ForgotPasswordModule {

    fun getForgotPasswordModule(): Module = forgotPasswordModule
}

/**
 * Forgot Password Module, in charge to provide dependencies needed to forgot password section.
 */
val forgotPasswordModule = module(createdAtStart = false) {

    // Single instance per Koin container; requires a Retrofit definition registered elsewhere,
    // since get<Retrofit>() fails otherwise.
    single<HotTopicForgotPasswordApi> {
        get<Retrofit>().create(HotTopicForgotPasswordApi::class.java)
    }
}
