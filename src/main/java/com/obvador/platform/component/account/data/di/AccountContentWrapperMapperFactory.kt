/*
 * Gives Koin a Mapper typed List<AccountContentItem> and nullable NetworkAccountContentWrapper,
 * built as an AccountContentWrapperMapper around one dependency taken from the scope.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.mapper.AccountContentWrapperMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import com.obvador.platform.component.account.domain.model.AccountContentItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountContentWrapperMapperFactory : (Scope, ParametersHolder) -> Mapper<List<AccountContentItem>, NetworkAccountContentWrapper?> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Mapper<List<AccountContentItem>, NetworkAccountContentWrapper?> {
        // The single scope.get() takes its type from the constructor parameter, so a definition of
        // that type must exist in the scope when this runs.
        return AccountContentWrapperMapper(
            scope.get()
        )
    }
}
