/*
 * Returns a new AccountContentLinkMapperImpl typed as AccountContentLinkMapper, the unqualified
 * link mapper that AccountContentMapperFactory resolves; it uses neither the scope nor the
 * parameters.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.platform.view.account.account.mapper.AccountContentLinkMapper
import com.obvador.platform.view.account.account.mapper.AccountContentLinkMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentSpaceMapperFactory : Function2<Scope, ParametersHolder, AccountContentLinkMapper> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AccountContentLinkMapper {
    return AccountContentLinkMapperImpl()
  }
}
