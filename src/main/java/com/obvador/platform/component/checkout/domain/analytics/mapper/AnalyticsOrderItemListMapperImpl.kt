/*
 * Internal AnalyticsOrderItemListMapper implementation whose only dependency is an
 * AnalyticsOrderItemMapper.
 */
package com.obvador.platform.component.checkout.domain.analytics.mapper

internal class AnalyticsOrderItemListMapperImpl(
    private val domainToAnalyticsOrderItemMapper: AnalyticsOrderItemMapper,
): AnalyticsOrderItemListMapper
