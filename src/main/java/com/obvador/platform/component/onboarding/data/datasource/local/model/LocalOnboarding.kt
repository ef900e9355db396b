/*
 * Nullable holder of an onboarding page list, read and written by LocalOnboardingJsonAdapter.
 */
package com.obvador.platform.component.onboarding.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LocalOnboarding(val pages: List<LocalOnboardingPage>?)
