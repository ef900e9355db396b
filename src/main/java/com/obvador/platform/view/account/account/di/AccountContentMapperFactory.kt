/*
 * Assembles the AccountContentMapper from eight per-item mappers resolved in the calling scope and
 * passes them, in a fixed order, to AccountContentMapperImpl. Seven of them share the generic
 * Mapper type. Koin keys definitions by class plus qualifier, and Mapper's type arguments are
 * erased, so only the name passed to named() tells them apart.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.view.account.account.mapper.AccountContentLinkMapper
import com.obvador.platform.view.account.account.mapper.AccountContentMapper
import com.obvador.platform.view.account.account.mapper.AccountContentMapperImpl
import com.obvador.platform.view.account.account.model.AccountItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AccountContentMapperFactory : Function2<Scope, ParametersHolder, AccountContentMapper> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AccountContentMapper {
    // Each name string must match, character for character, a plain-name registration in
    // AccountModuleDefinition. A different spelling leaves the lookup with no definition, and
    // resolution fails.
    val titleItemMapper = scope.get<Mapper<AccountItem.Title, AccountContentItem.Title>>(named("domainToUIAccountContentTitleMapperName"))
    // The link mapper has a type of its own, so it needs no qualifier.
    val linkMapper = scope.get<AccountContentLinkMapper>()
    val spaceItemMapper = scope.get<Mapper<AccountItem.Space, AccountContentItem.Space>>(named("domainToUIAccountContentSpaceMapperName"))
    val bannerItemMapper = scope.get<Mapper<AccountItem.Banner, AccountContentItem.Banner>>(named("domainToUIAccountContentBannerMapperName"))
    val loginRegisterItemMapper =
      scope.get<Mapper<AccountItem.LoginRegister, AccountContentItem.LoginRegister>>(named("domainToUIAccountContentLoginRegisterMapperName"))
    val welcomeItemMapper =
      scope.get<Mapper<AccountItem.Welcome, AccountContentItem.Welcome>>(named("domainToUIAccountContentWelcomeMapperName"))
    val logoutItemMapper =
      scope.get<Mapper<AccountItem.Logout, AccountContentItem.Logout>>(named("domainToUIAccountContentLogoutMapperName"))
    val customItemMapper =
      scope.get<Mapper<AccountItem.Custom, AccountContentItem.Custom>>(named("domainToUIAccountContentCustomMapperName"))

    // The arguments are positional, so their order must match AccountContentMapperImpl's
    // constructor.
    return AccountContentMapperImpl(
      titleItemMapper,
      linkMapper,
      spaceItemMapper,
      bannerItemMapper,
      loginRegisterItemMapper,
      welcomeItemMapper,
      logoutItemMapper,
      customItemMapper
    )
  }
}
