/*
 * Item count with an opaque payload; the empty companion permits companion extensions.
 */
package com.obvador.platform.component.wishlistv3.domain.model

data class WishlistData(
    val numberOfItems: Int,
    val customData: Any?
) {
    companion object
}
