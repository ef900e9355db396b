/*
 * Network model of a named referral event whose fields are all nullable, read and written through
 * its JSON adapter.
 */
package com.obvador.app.client.data.models.universallinks

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkResolveUniversalLinksEvent(
    val name: String?,
    val referralType: String?,
    val referralData: String?,
)
