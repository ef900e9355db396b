/*
 * Creates the account view model as a PoqAccountViewModel. Its six domain collaborators are
 * resolved in the calling scope, none of them qualified. Because it is registered as a factory,
 * each resolution yields a new instance, and sharing happens only through an activity's
 * ViewModelStore in the activity factories.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.platform.component.account.domain.analytics.AccountAnalytics
import com.obvador.platform.component.account.domain.interactor.DeepLinkCounter
import com.obvador.platform.component.account.domain.interactor.Logout
import com.obvador.platform.component.account.domain.interactor.ObserveAccountLinks
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.view.account.account.mapper.AccountContentListMapper
import com.obvador.platform.view.account.account.viewmodel.AccountViewModel
import com.obvador.platform.view.account.account.viewmodel.PoqAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountViewModelFactory : Function2<Scope, ParametersHolder, AccountViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AccountViewModel {
    val observeAccountLinksInteractor = scope.get<ObserveAccountLinks>()
    // Resolving this pulls in AccountItemMapperFactory and, through it, the whole named mapper
    // chain.
    val accountContentItemMapper = scope.get<AccountContentListMapper>()
    val logoutInteractor = scope.get<Logout>()
    val analytics = scope.get<AccountAnalytics>()
    val userInteractor = scope.get<GetUser>()
    val deepLinkStorage = scope.get<DeepLinkCounter>()

    // The arguments are positional, so their order must match PoqAccountViewModel's constructor.
    return PoqAccountViewModel(
      observeAccountLinksInteractor,
      accountContentItemMapper,
      logoutInteractor,
      analytics,
      userInteractor,
      deepLinkStorage
    )
  }
}
