/*
 * Builds the button page view model around the OnboardingViewModel, which it finds in one of three
 * places. It tries the ViewModelStore of the navigation host's child fragment first, then the
 * FragmentActivity's store, and finally Koin's root scope. Each step runs only if the previous one
 * threw. Using the class name as the store key means the same host store hands back one shared
 * instance to every page that asks.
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
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ButtonPageViewModel
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ButtonPageViewModelImpl
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent.getKoin

internal object OnboardingPageDetailFactory : (Scope, ParametersHolder) -> ButtonPageViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ButtonPageViewModel {
        // A Context must be the first parameter. Failure here is not caught, because it happens
        // before the fallback chain.
        val (context: Context) = parameters

        val onboardingViewModel: OnboardingViewModel = try {
            // If no host child fragment is found, the !! throws and the activity tier below is
            // used instead.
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
            // The activity tier builds its Koin parameters from the activity itself, not from the
            // original context as the fragment tier does.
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
                // When neither store works, the instance is resolved directly from the root scope
                // and is not held by any ViewModelStore here.
                getKoin().scopeRegistry.rootScope.get(
                    OnboardingViewModel::class,
                    parameters = context.toKoinParameters(null)
                )
            }
        }


        // The button page needs nothing from the scope beyond the onboarding view model.
        return ButtonPageViewModelImpl(onboardingViewModel)
    }
}
