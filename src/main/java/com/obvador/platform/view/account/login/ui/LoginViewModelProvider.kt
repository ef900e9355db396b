/*
 * Builds the LoginViewModel for a view's Context, as a function suitable for lazy. The first two
 * attempts go through a Koin-backed ViewModelProvider, so the instance is kept in the owner's
 * ViewModelStore and shared with later lookups on that owner. The fallback, Koin itself, runs only
 * when both owner lookups throw. The optional qualifier and parameters reach whichever path
 * succeeds.
 */
package com.obvador.platform.view.account.login.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.account.login.viewmodel.LoginViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

internal class LoginViewModelProvider(
    private val context: Context,
    private val qualifier: Qualifier? = null,
    val parameters: (() -> ParametersHolder)? = null
) : () -> LoginViewModel {

    // Tries the nav host child fragment first, then the activity, then the root Koin scope
    override fun invoke(): LoginViewModel {
        // Any exception in this block drops to the activity path, including the
        // NullPointerException from !! when no nav host child fragment is found.
        try {
            return context.findNavHostChildFragment()!!
                .let {
                    // Keyed to the fragment's store, so repeated lookups under the same fragment
                    // return the same instance; the raw Class<ViewModel> cast satisfies get and
                    // the result is cast back.
                    ViewModelProvider(
                        it.viewModelStore,
                        KoinViewModelFactory(
                            LoginViewModel::class,
                            it.getKoinScope(),
                            qualifier,
                            context.toKoinParameters(parameters)
                        ),
                        it.defaultViewModelCreationExtras
                    ).get(LoginViewModel::class.java as Class<ViewModel>) as LoginViewModel
                }
        } catch (e: Exception) {
            try {
                return context.getFragmentActivity()
                    .let {
                        // Here the parameters are built from the activity, whereas the fragment
                        // path builds them from the view's Context.
                        ViewModelProvider(
                            it.viewModelStore,
                            KoinViewModelFactory(
                                LoginViewModel::class,
                                it.getKoinScope(),
                                qualifier,
                                it.toKoinParameters(parameters)
                            ),
                            it.defaultViewModelCreationExtras
                        ).get(LoginViewModel::class.java as Class<ViewModel>) as LoginViewModel
                    }
            } catch (e: Exception) {
                // This last resort skips ViewModelProvider, so the result is held in no
                // ViewModelStore and its lifetime follows the Koin definition alone.
                return KoinJavaComponent.getKoin().get<LoginViewModel>(qualifier, context.toKoinParameters(parameters))
            }
        }
    }
}
