/*
 * Implements CheckoutAnalytics internally. It holds an analytics repository, a current country
 * config provider, a GetUser interactor and an order item list mapper, all passed in through the
 * constructor as private read-only properties.
 */
package com.obvador.platform.component.checkout.domain.analytics

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.platform.component.checkout.domain.analytics.mapper.AnalyticsOrderItemListMapper
import com.obvador.platform.user.domain.interactor.GetUser

internal class CheckoutAnalyticsImpl(
    private val analytics: AnalyticsRepository,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val getUser: GetUser,
    private val domainToAnalyticsOrderItemListMapper: AnalyticsOrderItemListMapper,
): CheckoutAnalytics
