/*
 * Declares the account screen's Koin definitions: view-holder creators, the account view models
 * and the mapper chain for account content items. The key each definition is stored under is the
 * return type of the definition object's invoke, so an object's name need not match the type it
 * provides. Factories resolve one another only at get time, so their dependencies do not hinge on
 * the order of the calls below. The factories in this package look up the unqualified entries; the
 * Platform-qualified copies are reached only by asking for that exact qualifier.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.app.platform.mapper.Mapper
//import com.obvador.platform.view.account.account.adapter.AccountAdapter
import com.obvador.platform.view.account.account.adapter.factory.AccountListViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.ActionsViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.BoundViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.ClickableViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.DividerViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.EmptyStateViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.FooterViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.HeaderViewHolderCreator
import com.obvador.platform.view.account.account.mapper.AccountContentLinkMapper
import com.obvador.platform.view.account.account.mapper.AccountContentListMapper
import com.obvador.platform.view.account.account.mapper.AccountContentMapper
import com.obvador.platform.view.account.account.viewmodel.AccountBadgeViewModel
import com.obvador.platform.view.account.account.viewmodel.AccountContentViewModel
import com.obvador.platform.view.account.account.viewmodel.AccountDeepLinkViewModel
import com.obvador.platform.view.account.account.viewmodel.AccountHeaderViewModel
import com.obvador.platform.view.account.account.viewmodel.AccountLogoutViewModel
import com.obvador.platform.view.account.account.viewmodel.AccountNameViewModel
import com.obvador.platform.view.account.account.viewmodel.AccountSectionViewModel
import com.obvador.platform.view.account.account.viewmodel.AccountViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Every definition is registered twice: once as declared and once under a "Platform" qualifier.
internal object AccountModuleDefinition : (Module) -> Unit {
  /**
   * Runs once while the module is built. Each call here only records a definition, and no
   * definition object is invoked until a matching get.
   */
  override fun invoke(module: Module) {
    // factory builds a new instance on every get, and every definition here is a factory, so
    // nothing in this module is a singleton.
    // The account list's adapter waits in pending/ (AccountAdapter and AccountAdapterImpl: no file holds them):
//    module.factory(definition = AccountAdapterFactory)
    // The qualifier is the literal prefix joined to the fully qualified class name with no
    // separator, e.g. "Platform" +
    // "com.obvador.platform.view.account.account.adapter.AccountAdapter".
//    module.factory(named("Platform" + AccountAdapter::class.java.name), AccountAdapterFactory)
    module.factory(definition = DividerViewHolderCreatorFactory)
    // Koin keys definitions by type plus qualifier, so this copy sits beside the unqualified one
    // instead of replacing it.
    module.factory(named("Platform" + DividerViewHolderCreator::class.java.name), DividerViewHolderCreatorFactory)
    module.factory(definition = ClickableViewHolderCreatorFactory)
    module.factory(named("Platform" + ClickableViewHolderCreator::class.java.name), ClickableViewHolderCreatorFactory)
    // The footer row's factory waits in pending/ (FooterViewHolderImpl: no file holds it):
//    module.factory(definition = FooterViewHolderCreatorFactory)
//    module.factory(named("Platform" + FooterViewHolderCreator::class.java.name), FooterViewHolderCreatorFactory)
    module.factory(definition = BoundViewHolderCreatorFactory)
    module.factory(named("Platform" + BoundViewHolderCreator::class.java.name), BoundViewHolderCreatorFactory)
    module.factory(definition = ActionsViewHolderCreatorFactory)
    module.factory(named("Platform" + ActionsViewHolderCreator::class.java.name), ActionsViewHolderCreatorFactory)
    module.factory(definition = EmptyStateViewHolderCreatorFactory)
    module.factory(named("Platform" + EmptyStateViewHolderCreator::class.java.name), EmptyStateViewHolderCreatorFactory)
    module.factory(definition = HeaderViewHolderCreatorFactory)
    module.factory(named("Platform" + HeaderViewHolderCreator::class.java.name), HeaderViewHolderCreatorFactory)
    // Lookups without a qualifier, such as those in AccountAdapterFactory, receive the first entry
    // of each pair.
    module.factory(definition = AccountListViewHolderCreatorFactory)
    module.factory(named("Platform" + AccountListViewHolderCreator::class.java.name), AccountListViewHolderCreatorFactory)

    // The activity factories' fallback and any plain get receive this unqualified
    // AccountViewModel. Being a factory, it yields a new PoqAccountViewModel each time, so
    // instances are shared only through an activity's ViewModelStore.
    module.factory(definition = AccountViewModelFactory)
    module.factory(named("Platform" + AccountViewModel::class.java.name), AccountViewModelFactory)
    // The key is the return type of invoke, here AccountDeepLinkViewModel, which is why the
    // qualifier names that type rather than the factory object.
    module.factory(definition = AccountViewModelActivityFactory)
    module.factory(named("Platform" + AccountDeepLinkViewModel::class.java.name), AccountViewModelActivityFactory)
    // The same mismatch between object name and type holds for the next three pairs:
    // AccountSummaryViewModelFactory provides AccountHeaderViewModel,
    // AccountDetailViewModelFactory provides AccountBadgeViewModel, and
    // AccountStateViewModelFactory provides AccountContentViewModel.
    module.factory(definition = AccountSummaryViewModelFactory)
    module.factory(named("Platform" + AccountHeaderViewModel::class.java.name), AccountSummaryViewModelFactory)
    module.factory(definition = AccountDetailViewModelFactory)
    module.factory(named("Platform" + AccountBadgeViewModel::class.java.name), AccountDetailViewModelFactory)
    module.factory(definition = AccountStateViewModelFactory)
    module.factory(named("Platform" + AccountContentViewModel::class.java.name), AccountStateViewModelFactory)
    // This pair and the AccountFormViewModelActivityFactory pair destructure a Context from the
    // parameters, so a get for either type must pass one. The stores they build take nothing else
    // from the scope.
    module.factory(definition = AccountLoginViewModelActivityFactory)
    module.factory(named("Platform" + AccountSectionViewModel::class.java.name), AccountLoginViewModelActivityFactory)
    module.factory(definition = AccountEditViewModelFactory)
    module.factory(named("Platform" + AccountNameViewModel::class.java.name), AccountEditViewModelFactory)
    module.factory(definition = AccountFormViewModelActivityFactory)
    module.factory(named("Platform" + AccountLogoutViewModel::class.java.name), AccountFormViewModelActivityFactory)

    // AccountViewModelFactory resolves AccountContentListMapper without a qualifier, reaching this
    // entry and, through it, the AccountContentMapper entry below.
    module.factory(definition = AccountItemMapperFactory)
    module.factory(named("Platform" + AccountContentListMapper::class.java.name), AccountItemMapperFactory)

    module.factory(definition = AccountContentMapperFactory)
    module.factory(named("Platform" + AccountContentMapper::class.java.name), AccountContentMapperFactory)
    // Inside the lambda, this is the resolving Scope and it is the ParametersHolder, both passed
    // straight to the factory object. The name must equal the string AccountContentMapperFactory
    // asks for, because the seven Mapper entries differ only by name.
    module.factory(named("domainToUIAccountContentTitleMapperName")) {
      TitleMapperFactory.invoke(this, it)
    }
    // The platform copy's qualifier is the name plus "Platform" plus Mapper's class name, e.g.
    // "domainToUIAccountContentTitleMapperName" + "Platform" +
    // "com.obvador.app.platform.mapper.Mapper".
    module.factory(named("domainToUIAccountContentTitleMapperName" + "Platform" + Mapper::class.java.name)) {
      TitleMapperFactory.invoke(this, it)
    }
    // ContentSpaceMapperFactory provides AccountContentLinkMapper. That type is distinct, so it
    // needs no name, and AccountContentMapperFactory resolves it unqualified.
    module.factory(definition = ContentSpaceMapperFactory)
    module.factory(named("Platform" + AccountContentLinkMapper::class.java.name), ContentSpaceMapperFactory)
    module.factory(named("domainToUIAccountContentSpaceMapperName")) {
      SpaceMapperFactory.invoke(this, it)
    }
    // AccountContentMapperFactory requests only the plain names. The longer names that include
    // "Platform" serve only code that asks for them explicitly.
    module.factory(named("domainToUIAccountContentSpaceMapperName" + "Platform" + Mapper::class.java.name)) {
      SpaceMapperFactory.invoke(this, it)
    }
    // Banner, login-register, welcome, logout and custom follow the same pair pattern, and the
    // plain name in each pair is one that AccountContentMapperFactory looks up.
    module.factory(named("domainToUIAccountContentBannerMapperName")) {
      BannerMapperFactory.invoke(this, it)
    }
    module.factory(named("domainToUIAccountContentBannerMapperName" + "Platform" + Mapper::class.java.name)) {
      BannerMapperFactory.invoke(this, it)
    }
    module.factory(named("domainToUIAccountContentLoginRegisterMapperName")) {
      LoginRegisterMapperFactory.invoke(this, it)
    }
    module.factory(named("domainToUIAccountContentLoginRegisterMapperName" + "Platform" + Mapper::class.java.name)) {
      LoginRegisterMapperFactory.invoke(this, it)
    }
    module.factory(named("domainToUIAccountContentWelcomeMapperName")) {
      WelcomeMapperFactory.invoke(this, it)
    }
    module.factory(named("domainToUIAccountContentWelcomeMapperName" + "Platform" + Mapper::class.java.name)) {
      WelcomeMapperFactory.invoke(this, it)
    }
    module.factory(named("domainToUIAccountContentLogoutMapperName")) {
      LogoutMapperFactory.invoke(this, it)
    }
    module.factory(named("domainToUIAccountContentLogoutMapperName" + "Platform" + Mapper::class.java.name)) {
      LogoutMapperFactory.invoke(this, it)
    }
    // Custom is the last of the seven named mappers, and AccountContentMapperFactory passes it as
    // the final argument to AccountContentMapperImpl.
    module.factory(named("domainToUIAccountContentCustomMapperName")) {
      CustomMapperFactory.invoke(this, it)
    }
    module.factory(named("domainToUIAccountContentCustomMapperName" + "Platform" + Mapper::class.java.name)) {
      CustomMapperFactory.invoke(this, it)
    }
  }
}
