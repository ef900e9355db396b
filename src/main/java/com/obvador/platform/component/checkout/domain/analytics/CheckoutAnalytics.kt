/*
 * Declares the CheckoutAnalytics contract that CheckoutAnalyticsImpl implements.
 */
package com.obvador.platform.component.checkout.domain.analytics

interface CheckoutAnalytics
