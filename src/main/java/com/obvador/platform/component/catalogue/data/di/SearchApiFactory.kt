/*
 * Supplies SearchApi by asking the Retrofit instance registered in the Koin scope to generate an
 * implementation of the interface, so base URL, client and converters all come from that Retrofit.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.product.search.apis.SearchApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import kotlin.jvm.functions.Function2

internal object SearchApiFactory : Function2<Scope, org.koin.core.parameter.ParametersHolder, SearchApi> {

    override fun invoke(poqSingle: Scope, it: org.koin.core.parameter.ParametersHolder): SearchApi {
        return poqSingle.get<Retrofit>().create(SearchApi::class.java)
    }
}
