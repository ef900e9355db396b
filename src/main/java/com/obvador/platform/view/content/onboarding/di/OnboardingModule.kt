package com.obvador.platform.view.content.onboarding.di

import org.koin.dsl.module

/**
 * Built once when the file loads, so every call to getOnboardingModule returns the same module
 * instance.
 */
val onboardingViewModelModule = module(moduleDeclaration = OnboardingModuleDefinitions::defineModules)

/** Provide the koin module for the Onboarding component and its dependencies. */
fun getOnboardingModule() = onboardingViewModelModule
