package com.obvador.app.platform.di

import org.koin.dsl.module

/**
 * Navigators of the app shell; the Activity-bound ones take the Activity as their parameter.
 */
val navModule = module {
    factory(definition = AppNavigatorDefinition)
    factory(definition = NavigationDefinition)
    factory(definition = CategoriesNavigatorDefinition)
    factory(definition = CartBadgeNavigatorDefinition)
    factory(definition = OnboardingNavigatorDefinition)
    factory(definition = ProductListNavigatorDefinition)
}
