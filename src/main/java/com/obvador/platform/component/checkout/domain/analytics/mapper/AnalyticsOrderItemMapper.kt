/*
 * Declares the AnalyticsOrderItemMapper contract that AnalyticsOrderItemListMapperImpl depends on.
 */
package com.obvador.platform.component.checkout.domain.analytics.mapper

interface AnalyticsOrderItemMapper
