/*
 * Registers the onboarding view models and the pager adapter with Koin as factories, so each
 * lookup builds a new object through the matching factory object in this package. Each type is
 * registered twice: once without a qualifier and once under a name made of "Platform" followed by
 * the type's fully qualified class name. Both registrations use the same factory, so either lookup
 * gives the same kind of object.
 */
package com.obvador.platform.view.content.onboarding.di

import com.obvador.platform.view.content.onboarding.view.onboardingPage.OnboardingPagerAdapter
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ActionPageViewModel
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ButtonPageViewModel
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.InfoPageViewModel
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ToggleablePageViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * This object registers dependencies that are used only in the scope of the Onboarding functionality.
 */
internal object OnboardingModuleDefinitions {

    /**
     * Defines all the onboarding module dependency factories.
     */
    fun defineModules(module: Module) {
        // The qualified twin on the next line is looked up as named("Platform" +
        // OnboardingViewModel::class.java.name), so it never clashes with this unqualified
        // definition.
        module.factory<OnboardingViewModel>(definition = OnboardingViewModelFactory)
        module.factory<OnboardingViewModel>(named("Platform${OnboardingViewModel::class.java.name}"), OnboardingViewModelFactory)

        module.factory<ToggleablePageViewModel>(definition = OnboardingPageStateFactory)
        module.factory<ToggleablePageViewModel>(named("Platform${ToggleablePageViewModel::class.java.name}"), OnboardingPageStateFactory)

        module.factory<ActionPageViewModel>(definition = OnboardingPageAnalyticsFactory)
        module.factory<ActionPageViewModel>(named("Platform${ActionPageViewModel::class.java.name}"), OnboardingPageAnalyticsFactory)

        module.factory<InfoPageViewModel>(definition = OnboardingPageItemFactory)
        module.factory<InfoPageViewModel>(named("Platform${InfoPageViewModel::class.java.name}"), OnboardingPageItemFactory)

        module.factory<ButtonPageViewModel>(definition = OnboardingPageDetailFactory)
        module.factory<ButtonPageViewModel>(named("Platform${ButtonPageViewModel::class.java.name}"), OnboardingPageDetailFactory)

        // Unlike the view model factories, which read a Context, this factory reads a
        // FragmentManager as its first parameter.
        module.factory<OnboardingPagerAdapter>(definition = OnboardingPageViewFactory)
        module.factory<OnboardingPagerAdapter>(named("Platform${OnboardingPagerAdapter::class.java.name}"), OnboardingPageViewFactory)
    }
}
