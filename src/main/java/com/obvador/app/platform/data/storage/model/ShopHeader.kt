/*
 * Carries an optional header image URL, which is null when not supplied.
 */
package com.obvador.app.platform.data.storage.model

open class ShopHeader(
    val shopHeaderImageUrl: String? = null,
)
