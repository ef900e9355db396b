/*
 * Internal AnalyticsOrderItemMapper implementation that takes no constructor dependencies.
 */
package com.obvador.platform.component.checkout.domain.analytics.mapper

internal class AnalyticsOrderItemMapperImpl: AnalyticsOrderItemMapper
