/*
 * Declares the AnalyticsOrderItemListMapper contract that CheckoutAnalyticsImpl takes as a
 * dependency.
 */
package com.obvador.platform.component.checkout.domain.analytics.mapper

interface AnalyticsOrderItemListMapper
