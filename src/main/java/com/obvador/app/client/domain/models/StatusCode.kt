/*
 * Moshi maps promotion statuses by their @Json names, while value holds a separate label.
 */
package com.obvador.app.client.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Promotion status
 */
@Keep
enum class StatusCode(val value: String) {
    @Json(name = "applied") APPLIED("Applied"),
    @Json(name = "no_applicable_promotion") NOT_APPLICABLE("Not Applied")
}
