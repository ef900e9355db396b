/*
 * Supplies the Mapper between NetworkCookie and nullable Cookie as a new NetworkCookieMapper with
 * no dependencies, which NetworkCookieListMapperFactory asks for under its string qualifier.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.data.network.mapper.NetworkCookieMapper
import com.obvador.platform.model.Cookie
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object NetworkCookieMapperFactory : Function2<Scope, ParametersHolder, Mapper<Cookie?, NetworkCookie>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<Cookie?, NetworkCookie> =
        NetworkCookieMapper()
}
