/*
 * Builds the list-level mapper by resolving the unqualified AccountContentMapper and wrapping it
 * in AccountContentListMapperImpl. The resulting resolution chain runs AccountViewModelFactory →
 * this factory → AccountContentMapperFactory.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.platform.view.account.account.mapper.AccountContentListMapper
import com.obvador.platform.view.account.account.mapper.AccountContentListMapperImpl
import com.obvador.platform.view.account.account.mapper.AccountContentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountItemMapperFactory : Function2<Scope, ParametersHolder, AccountContentListMapper> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AccountContentListMapper {
    val accountContentMapper = scope.get<AccountContentMapper>()
    return AccountContentListMapperImpl(accountContentMapper)
  }
}
