/*
 * A review video: its URL and caption, both required strings.
 */
package com.obvador.app.client.data.models.writereview

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkWriteReviewVideo(
    val videoUrl: String,
    val caption: String,
)
