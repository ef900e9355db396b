/*
 * Produces the toggleable page view model bound to the OnboardingViewModel of the current screen.
 * The OnboardingViewModel is fetched first from the navigation host's child fragment store, then
 * from the FragmentActivity store, and at last from Koin's root scope. Each fallback is entered
 * only when the previous attempt throws. A store keyed by the class name returns its existing
 * OnboardingViewModel, so toggleable pages built against one host share it.
 */
package com.obvador.platform.view.content.onboarding.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ToggleablePageViewModel
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ToggleablePageViewModelImpl
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent.getKoin

internal object OnboardingPageStateFactory : (Scope, ParametersHolder) -> ToggleablePageViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ToggleablePageViewModel {
        // Reads the required Context from the first parameter. This sits before the try, so
        // failures here propagate to the caller.
        val (context: Context) = parameters

        val onboardingViewModel: OnboardingViewModel = try {
            // A null result from the host fragment lookup throws at the !! and falls through to
            // the activity tier.
            val hostFragment = context.findNavHostChildFragment()!!
            ViewModelProvider(
                hostFragment.viewModelStore, KoinViewModelFactory(
                    OnboardingViewModel::class,
                    hostFragment.getKoinScope(),
                    null, context.toKoinParameters(null)
                ),
                hostFragment.defaultViewModelCreationExtras
            ).get(OnboardingViewModel::class.java.name, ViewModel::class.java) as OnboardingViewModel
        } catch (e: Exception) {
            // Catches any fragment-tier failure. The activity's own Koin scope and parameters are
            // used here.
            try {
                val fragmentActivity = context.getFragmentActivity()
                ViewModelProvider(
                    fragmentActivity.viewModelStore,
                    KoinViewModelFactory(
                        OnboardingViewModel::class,
                        fragmentActivity.getKoinScope(),
                        null, fragmentActivity.toKoinParameters(null)
                    ),
                    fragmentActivity.defaultViewModelCreationExtras
                ).get(OnboardingViewModel::class.java.name, ViewModel::class.java) as OnboardingViewModel
            } catch (ex: Exception) {
                // If the activity tier also throws, the root scope supplies an instance that this
                // code does not keep in any ViewModelStore.
                getKoin().scopeRegistry.rootScope.get(
                    OnboardingViewModel::class,
                    parameters = context.toKoinParameters(null)
                )
            }
        }

        return ToggleablePageViewModelImpl(onboardingViewModel)
    }
}
