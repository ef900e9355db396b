/*
 * Builds the mapper for lists of cookies by wrapping the single-cookie mapper that is registered
 * under a string qualifier.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.data.network.mapper.NetworkCookieListMapper
import com.obvador.platform.model.Cookie
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object NetworkCookieListMapperFactory : Function2<Scope, ParametersHolder, Mapper<List<Cookie>, List<NetworkCookie>>> {
    /**
     * Koin matches definitions by erased class plus qualifier, so this literal must equal the
     * single-cookie mapper's registered name exactly, or resolution throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<List<Cookie>, List<NetworkCookie>> =
        NetworkCookieListMapper(scope.get<Mapper<Cookie?, NetworkCookie>>(named("networkToDomainCookieMapperName")))
}
