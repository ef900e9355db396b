/*
 * Returns a new LoginRegisterAccountContentMapper as the Mapper for AccountItem.LoginRegister and
 * AccountContentItem.LoginRegister. It is registered under
 * "domainToUIAccountContentLoginRegisterMapperName", which AccountContentMapperFactory looks up,
 * and also under that name extended with "Platform" and Mapper's class name.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.view.account.account.mapper.LoginRegisterAccountContentMapper
import com.obvador.platform.view.account.account.model.AccountItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginRegisterMapperFactory : Function2<Scope, ParametersHolder, Mapper<AccountItem.LoginRegister, AccountContentItem.LoginRegister>> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<AccountItem.LoginRegister, AccountContentItem.LoginRegister> {
    return LoginRegisterAccountContentMapper()
  }
}
