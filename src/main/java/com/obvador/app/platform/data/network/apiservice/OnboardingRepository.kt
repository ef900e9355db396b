/*
 * Declares an empty onboarding contract with no members to implement.
 */
package com.obvador.app.platform.data.network.apiservice

interface OnboardingRepository {

}
