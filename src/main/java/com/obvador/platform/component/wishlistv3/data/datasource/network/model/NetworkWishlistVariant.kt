/*
 * Describes one variant of a wishlist item, held as a value in the item's variants map, with its
 * forms, images, prices by key, stock and custom data.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import androidx.annotation.Keep
import com.obvador.app.platform.data.network.api.models.NetworkStock
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a variant that lacks any key still builds, with that field set to
 * null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkWishlistVariant(
    val id: String?,
    val listingId: String?,
    val name: String?,
    val forms: Map<String, NetworkForm>?,
    val images: NetworkImages?,
    val meta: NetworkVariantMeta?,
    val prices: Map<String, NetworkPrice>?,
    val stock: NetworkStock?,
    val customData: Map<String, Any>?
)
