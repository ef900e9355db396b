/*
 * Returns a new WelcomeAccountContentMapper typed as the welcome-item Mapper. It is reached
 * through "domainToUIAccountContentWelcomeMapperName", which AccountContentMapperFactory requests,
 * or through the longer Platform name registered alongside it.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.view.account.account.mapper.WelcomeAccountContentMapper
import com.obvador.platform.view.account.account.model.AccountItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WelcomeMapperFactory : Function2<Scope, ParametersHolder, Mapper<AccountItem.Welcome, AccountContentItem.Welcome>> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<AccountItem.Welcome, AccountContentItem.Welcome> {
    return WelcomeAccountContentMapper()
  }
}
