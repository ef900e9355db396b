/*
 * UiConfig holds the shop header image URL, and create maps a null URL to an empty string.
 */
package com.obvador.app.platform.domain.models

data class UiConfig(
    val shopHeaderImageUrl: String
) {

    companion object {
        fun create(
            shopHeaderImageUrl: String?
        ) = UiConfig(
            shopHeaderImageUrl = shopHeaderImageUrl ?: ""
        )
    }
}
