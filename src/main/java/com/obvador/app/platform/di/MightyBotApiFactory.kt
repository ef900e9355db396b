/*
 * Creates the MightyBotApi by having the scope's Retrofit build an implementation of the
 * interface, so the base URL, HTTP client and converters all come from that Retrofit.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.data.network.api.mightybot.apis.MightyBotApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

@Suppress("UNUSED_PARAMETER")
internal object MightyBotApiFactory : Function2<Scope, ParametersHolder, MightyBotApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MightyBotApi = scope.get<Retrofit>().create(MightyBotApi::class.java)
}
