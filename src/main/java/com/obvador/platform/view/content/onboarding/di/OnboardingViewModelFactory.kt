package com.obvador.platform.view.content.onboarding.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.app.platform.domain.interactor.appevent.AppEventClearer
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.onboarding.domain.analytics.OnboardingAnalytics
import com.obvador.platform.component.onboarding.domain.interactor.GetOnboarding
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.notifications.domain.interactor.PermissionRequestPolicy
import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel as LinksViewModel
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel
import com.obvador.platform.view.content.onboarding.viewModel.PoqOnboardingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent.getKoin

/**
 * Assembles the onboarding view model. Three dependencies come directly from the given scope. The
 * deep link view model is found through a three-tier lookup: the navigation host's child fragment
 * store, then the FragmentActivity store, then Koin's root scope. Keying the store lookup by the
 * deep link class name means an instance already in that store is reused rather than rebuilt.
 */
internal object OnboardingViewModelFactory : (Scope, ParametersHolder) -> OnboardingViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingViewModel {
        // A Context must be the first parameter. It is read outside any try, so its absence or a
        // wrong type fails the factory.
        val (context: Context) = parameters

        val getOnboarding: GetOnboarding = scope.get()
        val appEventClearer: AppEventClearer = scope.get()
        val onboardingAnalytics: OnboardingAnalytics = scope.get()
        // The deep link view model is taken from a ViewModelStore where possible, so this
        // onboarding view model and other users of that store work with the same instance.
        val deepLinkViewModel: LinksViewModel = try {
            // A missing host fragment throws at the !!, and the catch below moves to the activity
            // store.
            val hostFragment = context.findNavHostChildFragment()!!
            ViewModelProvider(
                hostFragment.viewModelStore,
                KoinViewModelFactory(
                    LinksViewModel::class,
                    hostFragment.getKoinScope(),
                    null, context.toKoinParameters(null)
                ),
                hostFragment.defaultViewModelCreationExtras
            ).get(LinksViewModel::class.java.name, ViewModel::class.java) as LinksViewModel
        } catch (e: Exception) {
            // Any exception from the fragment tier, including a failed cast of a differently typed
            // view model under the same key, is handled here.
            try {
                val fragmentActivity = context.getFragmentActivity()
                ViewModelProvider(
                    fragmentActivity.viewModelStore,
                    KoinViewModelFactory(
                        LinksViewModel::class,
                        fragmentActivity.getKoinScope(),
                        null, fragmentActivity.toKoinParameters(null)
                    ),
                    fragmentActivity.defaultViewModelCreationExtras
                ).get(LinksViewModel::class.java.name, ViewModel::class.java) as LinksViewModel
            } catch (ex: Exception) {
                // If both stores fail, the root scope provides the instance, and this code does
                // not register it in any ViewModelStore.
                getKoin().scopeRegistry.rootScope.get(
                    LinksViewModel::class,
                    parameters = context.toKoinParameters(null)
                )
            }
        }
        // This is resolved after the deep link lookup but still from the factory's own scope.
        val permissionRequestPolicy: PermissionRequestPolicy = scope.get()



        // Arguments are passed in constructor order: onboarding interactor, event clearer,
        // analytics, deep link view model, permission policy.
        return PoqOnboardingViewModel(
            getOnboarding,
            appEventClearer,
            onboardingAnalytics,
            deepLinkViewModel,
            permissionRequestPolicy,
        )
    }
}
