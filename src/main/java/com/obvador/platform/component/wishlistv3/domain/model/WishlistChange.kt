/*
 * Change event carrying only an opaque, nullable customData payload.
 */
package com.obvador.platform.component.wishlistv3.domain.model

data class WishlistChange(
    val customData: Any?
)
