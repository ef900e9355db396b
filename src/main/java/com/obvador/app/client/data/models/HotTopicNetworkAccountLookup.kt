/*
 * Account lookup result in which every field is nullable, so any subset of keys may be absent from
 * the JSON.
 */
package com.obvador.app.client.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotTopicNetworkAccountLookup(
    val epsilonExists: Boolean?,
    val sfccExists: Boolean?,
    val epsilonPartial: Boolean?,
    val sfccPartial: Boolean?,
    val profileId: String?,
    val firstName: String?,
    val lastName: String?,
    val emailAddress: String?,
    val phoneNumber: String?,
)
