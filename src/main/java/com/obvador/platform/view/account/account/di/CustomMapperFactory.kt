/*
 * Returns a new CustomAccountContentMapper typed as the custom-item Mapper.
 * AccountModuleDefinition binds it to "domainToUIAccountContentCustomMapperName", the name
 * AccountContentMapperFactory requests, and to a longer Platform name.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.view.account.account.mapper.CustomAccountContentMapper
import com.obvador.platform.view.account.account.model.AccountItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomMapperFactory : Function2<Scope, ParametersHolder, Mapper<AccountItem.Custom, AccountContentItem.Custom>> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<AccountItem.Custom, AccountContentItem.Custom> {
    return CustomAccountContentMapper()
  }
}
