/*
 * Builds an AccountLogoutViewModel around the AccountViewModel held by the caller's activity, so
 * account screens in one activity work on the same account state. It first asks the activity's
 * ViewModelStore for that instance, creating it through Koin if it is absent. Any Exception on
 * that path switches to a plain lookup in the root Koin container.
 */
package com.obvador.platform.view.account.account.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.account.account.viewmodel.AccountLogoutStore
import com.obvador.platform.view.account.account.viewmodel.AccountLogoutViewModel
import com.obvador.platform.view.account.account.viewmodel.AccountViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

internal object AccountFormViewModelActivityFactory : Function2<Scope, ParametersHolder, AccountLogoutViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AccountLogoutViewModel {
    // Destructuring takes the first injected parameter, so every get of this type must supply a
    // Context first.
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
      val factory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, viewModelParameters)
      // ViewModelProvider returns the instance already stored under AccountViewModel's class key,
      // so repeated calls for one activity share it. If the object is not an AccountViewModel, the
      // cast throws and control moves to the catch below.
      ViewModelProvider(viewModelStore, factory, creationExtras).get(viewModelJavaClass) as AccountViewModel
    } catch (e: Exception) {
      // The fallback resolves the unqualified AccountViewModel, which AccountViewModelFactory
      // provides as a factory, so on this path each call gets a fresh, unshared instance.
      KoinJavaComponent.getKoin().get<AccountViewModel>(null, context.toKoinParameters(null))
    }

    return AccountLogoutStore(accountViewModel)
  }
}
