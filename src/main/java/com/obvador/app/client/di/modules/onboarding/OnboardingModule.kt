package com.obvador.app.client.di.modules.onboarding

import android.content.Context
import com.obvador.app.client.view.onboarding.viewmodel.OnboardingViewModelDelegate
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.module.Module
import org.koin.dsl.module

private val module = module {
    // Callers must pass a Context, which is forwarded unchanged to the platform view model.
    factory<OnboardingViewModel> { (context: Context) ->
        // The platform's view model is registered under its "Platform"-prefixed qualifier.
        val origin: OnboardingViewModel = get(named("Platform" + OnboardingViewModel::class.java.name)) {
            parametersOf(context)
        }
        // The client's delegate wraps the platform view model and is what callers receive for this
        // type.
        OnboardingViewModelDelegate(origin)
    }
}

fun getModule() = module

/**
 * The module under the name that the application's module list uses.
 */
object OnboardingModule {
    fun getModule(): Module = module
}
