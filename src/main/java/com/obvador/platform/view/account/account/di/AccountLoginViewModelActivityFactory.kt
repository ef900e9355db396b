/*
 * Produces an AccountSectionViewModel that wraps an AccountViewModel. That AccountViewModel comes
 * from the activity's ViewModelStore when this path succeeds, and from the root Koin container
 * otherwise. The section store is new on each call, while the AccountViewModel it wraps may be
 * shared with other stores of the same activity.
 */
package com.obvador.platform.view.account.account.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.account.account.viewmodel.AccountSectionStore
import com.obvador.platform.view.account.account.viewmodel.AccountSectionViewModel
import com.obvador.platform.view.account.account.viewmodel.AccountViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

internal object AccountLoginViewModelActivityFactory : Function2<Scope, ParametersHolder, AccountSectionViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AccountSectionViewModel {
    val (context: Context) = parameters
    // Shares the activity's AccountViewModel; falls back to the root Koin scope.
    val accountViewModel = try {
      val activity = context.getFragmentActivity()
      val viewModelClass = AccountViewModel::class
      val viewModelStore = activity.viewModelStore
      // The store, the creation extras and the Koin parameters all come from the same activity, so
      // the AccountViewModel lives as long as that activity's ViewModelStore.
      val creationExtras = activity.defaultViewModelCreationExtras
      val viewModelParameters = activity.toKoinParameters(null)
      // The Java class is cast to Class<ViewModel> so that it fits ViewModelProvider.get. The
      // result is cast back to AccountViewModel three lines below.
      @Suppress("UNCHECKED_CAST")
      val viewModelJavaClass = viewModelClass.java as Class<ViewModel>
      val factory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, viewModelParameters)
      ViewModelProvider(viewModelStore, factory, creationExtras).get(viewModelJavaClass) as AccountViewModel
    } catch (e: Exception) {
      // This line runs only when an Exception is thrown above. The Context is passed on as Koin
      // parameters for the AccountViewModel created here.
      KoinJavaComponent.getKoin().get<AccountViewModel>(null, context.toKoinParameters(null))
    }
    return AccountSectionStore(accountViewModel)
  }
}
