/*
 * Returns a new LogoutAccountContentMapper typed as the logout-item Mapper.
 * AccountModuleDefinition binds it to "domainToUIAccountContentLogoutMapperName", the name
 * AccountContentMapperFactory asks for, and to a longer Platform name.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.view.account.account.mapper.LogoutAccountContentMapper
import com.obvador.platform.view.account.account.model.AccountItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogoutMapperFactory : Function2<Scope, ParametersHolder, Mapper<AccountItem.Logout, AccountContentItem.Logout>> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<AccountItem.Logout, AccountContentItem.Logout> {
    return LogoutAccountContentMapper()
  }
}
