/*
 * Builds the account list adapter for Koin. It resolves eight view-holder creators from the
 * calling scope and hands them to AccountAdapterImpl. Every lookup is by type with no qualifier,
 * so each creator comes from the unqualified registration of that type.
 */
package com.obvador.platform.view.account.account.di

import com.obvador.platform.view.account.account.adapter.AccountAdapter
import com.obvador.platform.view.account.account.adapter.AccountAdapterImpl
import com.obvador.platform.view.account.account.adapter.factory.AccountListViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.ActionsViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.BoundViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.ClickableViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.DividerViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.EmptyStateViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.FooterViewHolderCreator
import com.obvador.platform.view.account.account.adapter.factory.HeaderViewHolderCreator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountAdapterFactory : Function2<Scope, ParametersHolder, AccountAdapter<Any, *>> {
  /**
   * The suppression covers the cast of AccountAdapterImpl to AccountAdapter<Any, *>. Type
   * arguments are erased at run time, so the cast is never checked against the item type.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Scope, parameters: ParametersHolder): AccountAdapter<Any, *> {
    val dividerFactory = scope.get<DividerViewHolderCreator>()
    val clickableFactory = scope.get<ClickableViewHolderCreator>()
    val footerFactory = scope.get<FooterViewHolderCreator>()
    val boundFactory = scope.get<BoundViewHolderCreator>()
    val actionsFactory = scope.get<ActionsViewHolderCreator>()
    val emptyStateFactory = scope.get<EmptyStateViewHolderCreator>()
    val headerFactory = scope.get<HeaderViewHolderCreator>()
    val accountListFactory = scope.get<AccountListViewHolderCreator>()
    // The arguments are positional, so their order must match the parameters of
    // AccountAdapterImpl's constructor.
    return AccountAdapterImpl(
      dividerFactory,
      clickableFactory,
      footerFactory,
      boundFactory,
      actionsFactory,
      emptyStateFactory,
      headerFactory,
      accountListFactory
    ) as AccountAdapter<Any, *>
  }
}
