/*
 * Network form of a cookie, holding only its raw value, which may be null.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

@Keep
data class NetworkCookie(
    val rawValue: String?
)
