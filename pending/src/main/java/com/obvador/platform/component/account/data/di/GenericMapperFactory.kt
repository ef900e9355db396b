package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.ObjectToEmptyMapMapper
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.a
import org.koin.core.scope.Scope

/**
 * Koin definition for the generic mapper. It takes no dependencies and ignores its parameters.
 */
internal object GenericMapperFactory : Lambda<Mapper<Map<String, Any>, Any>>(2),
    Function2<Scope, a, Mapper<Map<String, Any>, Any>> {

    /**
     * A new mapper instance is returned on each call.
     */
    override fun invoke(
        p1: Scope,
        p2: a,
    ): Mapper<Map<String, Any>, Any> = ObjectToEmptyMapMapper()
}
