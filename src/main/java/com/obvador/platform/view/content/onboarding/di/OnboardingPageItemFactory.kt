/*
 * Creates the info page view model, wiring it to the OnboardingViewModel held by the screen that
 * hosts it. The lookup tries the navigation host's child fragment store, then the FragmentActivity
 * store, then Koin's root scope, moving on only when a tier throws. The store tiers use the class
 * name as key, so repeated calls against the same store return the existing instance instead of
 * building a second one.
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
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.InfoPageViewModel
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.InfoPageViewModelImpl
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent.getKoin

internal object OnboardingPageItemFactory : (Scope, ParametersHolder) -> InfoPageViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InfoPageViewModel {
        // This destructures the first Koin parameter as a Context. It throws outside the try
        // blocks if that parameter is absent or not a Context.
        val (context: Context) = parameters

        val onboardingViewModel: OnboardingViewModel = try {
            // The !! turns a missing host fragment into an exception, which sends control to the
            // activity tier.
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
            // This branch is reached by any exception from the fragment tier, including a failed
            // cast of a differently typed view model stored under the same key.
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
                // Final fallback: a root scope lookup whose result is not stored in a
                // ViewModelStore by this code.
                getKoin().scopeRegistry.rootScope.get(
                    OnboardingViewModel::class,
                    parameters = context.toKoinParameters(null)
                )
            }
        }


        // The info page depends only on the onboarding view model.
        return InfoPageViewModelImpl(onboardingViewModel)
    }
}
