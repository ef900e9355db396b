package com.obvador.app.platform.data.network.api.onboarding.models

import androidx.annotation.Keep
import com.obvador.app.platform.data.network.api.contentBlocks.models.NetworkContentBlock
import com.squareup.moshi.JsonClass

/**
 * Network Onboarding model
 */
@JsonClass(generateAdapter = true)
@Keep
@Suppress("ConstructorParameterNaming")
open class NetworkOnboarding(
    /** List of content blocks associated to the Onboarding */
    var contentBlocks: List<NetworkContentBlock>?,
    /** Optional Onboarding background color */
    var backgroundColor: String?
)
