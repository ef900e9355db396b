/*
 * Returns a new BannerAccountContentMapper as Mapper<AccountItem.Banner,
 * AccountContentItem.Banner>. AccountModuleDefinition registers it under
 * "domainToUIAccountContentBannerMapperName" and a longer Platform name, and
 * AccountContentMapperFactory fetches the first.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.view.account.account.mapper.BannerAccountContentMapper
import com.obvador.platform.view.account.account.model.AccountItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BannerMapperFactory : Function2<Scope, ParametersHolder, Mapper<AccountItem.Banner, AccountContentItem.Banner>> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<AccountItem.Banner, AccountContentItem.Banner> {
    return BannerAccountContentMapper()
  }
}
