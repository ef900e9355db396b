/*
 * Wraps a named network-to-domain content list mapper in a ResultMapper, so that a whole
 * PoqResult, carrying either data or a Notice, can be mapped in one step instead of unwrapping it
 * first.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.poqresult.ResultMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides mappers of poq results between account content items and network content.
 *
 */
object AccountContentListMapperFactory : (Scope, ParametersHolder) -> Mapper<PoqResult<List<AccountContentItem>, Notice>, PoqResult<NetworkAccountContentWrapper, Notice>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Mapper<PoqResult<List<AccountContentItem>, Notice>, PoqResult<NetworkAccountContentWrapper, Notice>> {
        // The type arguments are inferred from the declared return type, so the definition
        // registered under this name must map between the element types the ResultMapper expects,
        // or the lookup fails at runtime.
        return ResultMapper(
            scope.get(named("networkToDomainAccountContentListMapperName"))
        )
    }
}
