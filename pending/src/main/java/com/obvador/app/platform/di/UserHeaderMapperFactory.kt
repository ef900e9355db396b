package com.obvador.app.platform.di

import com.obvador.app.platform.data.network.header.AuthorizationHeaderMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.user.domain.model.User
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Maps a User to an authorization header string; encoding goes through the StringEncoder binding.
 */
private class UserHeaderMapperFactory : Function2<Scope, org.koin.core.parameter.a, Mapper<String, User>> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): Mapper<String, User> = AuthorizationHeaderMapper(
        base64Encoder = scope.get()
    )
}
