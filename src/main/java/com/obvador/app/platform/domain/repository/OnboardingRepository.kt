package com.obvador.app.platform.domain.repository

/**
 * Repository of the onboarding content; its implementation is bound in the data module.
 */
interface OnboardingRepository
