/*
 * Registers a Koin module that builds UserSessionInitializer twice, once under the default binding
 * and once under a name qualifier, each resolving its four dependencies from the container
 * whenever an instance is requested.
 */
package com.obvador.app.platform.domain.interactor.di

import com.obvador.app.platform.domain.analytics.v1.user.UserTracker
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics
import com.obvador.app.platform.domain.interactor.authentication.UserSessionInitializer
import com.obvador.app.platform.domain.interactor.login.UserNameProvider
import com.obvador.platform.user.domain.interactor.UserInteractor
import org.koin.core.qualifier.named
import org.koin.dsl.module

val countryConfigCompositeInteractorModule = module(createdAtStart = false) {
    factory {
        UserSessionInitializer(
            retrieveUserIdUseCase = get(),
            createAndSaveDefaultUser = get(),
            accountTracker = get(),
            userTracker = get()
        )
    }
    // The qualifier is "Platform" followed by the class's fully qualified name, so a lookup must
    // build the same string to get this binding.
    factory(named("Platform" + UserSessionInitializer::class.java.name)) {
        UserSessionInitializer(
            retrieveUserIdUseCase = get(),
            createAndSaveDefaultUser = get(),
            accountTracker = get(),
            userTracker = get()
        )
    }
}
