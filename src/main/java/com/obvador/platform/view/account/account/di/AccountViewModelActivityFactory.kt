/*
 * Supplies AccountDeepLinkViewModel by wrapping an AccountViewModel in AccountDeepLinkStore. The
 * AccountViewModel comes from a two-step lookup. The activity's ViewModelStore comes first, giving
 * the instance the activity's other account stores also see; the root Koin container is used if
 * that step throws.
 */
package com.obvador.platform.view.account.account.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.account.account.viewmodel.AccountDeepLinkStore
import com.obvador.platform.view.account.account.viewmodel.AccountDeepLinkViewModel
import com.obvador.platform.view.account.account.viewmodel.AccountViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

internal object AccountViewModelActivityFactory : Function2<Scope, ParametersHolder, AccountDeepLinkViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AccountDeepLinkViewModel {
    // A missing Context fails here, outside the try, so the fallback does not cover that case.
    val (context: Context) = parameters
    // Shares the activity's AccountViewModel; falls back to the root Koin scope.
    val accountViewModel = try {
      val activity = context.getFragmentActivity()
      val viewModelClass = AccountViewModel::class
      val viewModelStore = activity.viewModelStore
      val creationExtras = activity.defaultViewModelCreationExtras
      val viewModelParameters = activity.toKoinParameters(null)
      @Suppress("UNCHECKED_CAST")
      val viewModelJavaClass = viewModelClass.java as Class<ViewModel>
      // The factory is used only when the store holds no AccountViewModel yet; an existing
      // instance is returned without calling it.
      val factory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, viewModelParameters)
      ViewModelProvider(viewModelStore, factory, creationExtras).get(viewModelJavaClass) as AccountViewModel
    } catch (e: Exception) {
      // Only Exception is caught, so Errors still propagate to the caller.
      KoinJavaComponent.getKoin().get<AccountViewModel>(null, context.toKoinParameters(null))
    }

    return AccountDeepLinkStore(accountViewModel)
  }
}
