/*
 * Get request carrying only an opaque, nullable customData payload.
 */
package com.obvador.platform.component.wishlistv3.domain.model

data class GetWishlistRequest(
    val customData: Any?
)
