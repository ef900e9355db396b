/*
 * Koin module that binds CheckoutPanelViewModel to HotTopicCheckoutCartViewModel, a wrapper that
 * receives the platform's view model resolved by name qualifier together with user, country-config
 * and analytics dependencies. A new wrapper is created on every injection.
 */
package com.obvador.app.client.di.modules.checkout

import com.obvador.app.client.domain.analytics.v2.content.ContentAnalytics
import com.obvador.app.client.view.checkout.cart.HotTopicCheckoutCartViewModel
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutPanelViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object CheckoutModule {
    private val module =
        module {
            // Unqualified binding: plain requests get the wrapper, while the named lookup below
            // reaches the platform instance, avoiding self-resolution.
            factory<CheckoutPanelViewModel?> {
                HotTopicCheckoutCartViewModel(
                    // the platform implementation is registered under "Platform" + class name
                    get<CheckoutPanelViewModel>(named("Platform" + CheckoutPanelViewModel::class.java.getName())),
                    get<GetUser>(),
                    get<CurrentCountryConfigProvider>(),
                    get<ContentAnalytics>()
                )
            }
        }

    fun getModule(): Module {
        return CheckoutModule.module
    }
}
