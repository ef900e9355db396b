/*
 * Wraps the cookie-list mapper in a ResultMapper so that it takes and returns PoqResult values
 * holding cookie lists, with Notice as the second type argument.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.model.Cookie
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.poqresult.ResultMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object PoqResultCookieMapperFactory : Function2<Scope, ParametersHolder, Mapper<PoqResult<List<Cookie>, Notice>, PoqResult<List<NetworkCookie>, Notice>>> {
    /**
     * The inner mapper is looked up as networkToDomainCookieMapperListName, a different string
     * from the single-cookie qualifier, and each string must equal the name its definition was
     * registered with.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<PoqResult<List<Cookie>, Notice>, PoqResult<List<NetworkCookie>, Notice>> =
        ResultMapper(scope.get<Mapper<List<Cookie>, List<NetworkCookie>>>(named("networkToDomainCookieMapperListName")))
}
