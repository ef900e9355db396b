/*
 * Declares the two onboarding analytics events a caller can record: begin and complete.
 */
package com.obvador.platform.component.onboarding.domain.analytics

interface OnboardingAnalytics {
    fun trackComplete()
    fun trackBegin()
}
