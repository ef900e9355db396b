/*
 * Returns a new SpaceAccountContentMapper as Mapper<AccountItem.Space, AccountContentItem.Space>.
 * Its plain name, "domainToUIAccountContentSpaceMapperName", is the one
 * AccountContentMapperFactory resolves, and a Platform-extended name is registered beside it.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.view.account.account.mapper.SpaceAccountContentMapper
import com.obvador.platform.view.account.account.model.AccountItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpaceMapperFactory : Function2<Scope, ParametersHolder, Mapper<AccountItem.Space, AccountContentItem.Space>> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<AccountItem.Space, AccountContentItem.Space> {
    return SpaceAccountContentMapper()
  }
}
