/*
 * Builds the action page view model from the shared OnboardingViewModel and an OnboardingAnalytics
 * taken from the Koin scope. The OnboardingViewModel is looked up in up to three tiers: the
 * navigation host's child fragment store, then the FragmentActivity store, then Koin's root scope.
 * Each tier is tried only when the one before throws. Because the store lookup is keyed by the
 * class name, page view models built against the same host reuse one onboarding view model.
 */
package com.obvador.platform.view.content.onboarding.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.onboarding.domain.analytics.OnboardingAnalytics
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ActionPageViewModel
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ActionPageViewModelImpl
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent.getKoin

internal object OnboardingPageAnalyticsFactory : (Scope, ParametersHolder) -> ActionPageViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActionPageViewModel {
        // The caller must pass a Context as the first parameter. This line is outside the try
        // blocks, so a missing or wrongly typed parameter fails the whole factory.
        val (context: Context) = parameters

        val onboardingViewModel: OnboardingViewModel = try {
            // A null host fragment throws NullPointerException here, and the catch below turns
            // that into the activity fallback.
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
            // Any exception from the fragment tier lands here. That includes a ClassCastException
            // when a different view model type is stored under the same key.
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
                // Last resort: this instance comes straight from the root scope and is not kept in
                // any ViewModelStore by this code.
                getKoin().scopeRegistry.rootScope.get(
                    OnboardingViewModel::class,
                    parameters = context.toKoinParameters(null)
                )
            }
        }

        // Analytics is resolved from the scope this factory was called with, not from the fragment
        // or activity.
        val onboardingAnalytics = scope.get<OnboardingAnalytics>()

        return ActionPageViewModelImpl(onboardingViewModel, onboardingAnalytics)
    }
}
