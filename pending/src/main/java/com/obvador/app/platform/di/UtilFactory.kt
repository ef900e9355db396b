package com.obvador.app.platform.di

import com.obvador.app.platform.util.Base64Encoder
import com.obvador.app.platform.util.StringEncoder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Base64Encoder is the only StringEncoder supplied here; it takes no dependencies.
 */
private class UtilFactory : Function2<Scope, org.koin.core.parameter.a, StringEncoder> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): StringEncoder = Base64Encoder()
}
