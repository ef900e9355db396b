/*
 * Nullable item count plus next and previous strings for one paginated response, read by Moshi.
 */
package com.obvador.platform.pagination.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkPagination(
    val numberOfItems: Int?,
    val next: String?,
    val previous: String?
)
