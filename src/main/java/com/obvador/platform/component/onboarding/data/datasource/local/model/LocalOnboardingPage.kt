/*
 * Settings for one onboarding screen. Every field is nullable, so a JSON key that is absent gives
 * null; LocalOnboardingPageJsonAdapter maps it.
 */
package com.obvador.platform.component.onboarding.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LocalOnboardingPage(
    val template: String?,
    val behavior: String?,
    val image: String?,
    val backgroundColor: String?,
    val title: String?,
    val description: String?,
    val skipButton: Boolean?,
    val theme: String?
)
