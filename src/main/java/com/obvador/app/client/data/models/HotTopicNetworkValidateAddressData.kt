/*
 * Carries suggestedAddresses, match and prompt, all nullable, so JSON may omit any of them.
 */
package com.obvador.app.client.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotTopicNetworkValidateAddressData(
    val suggestedAddresses: List<String>?,
    val match: Boolean?,
    val prompt: String?
)
