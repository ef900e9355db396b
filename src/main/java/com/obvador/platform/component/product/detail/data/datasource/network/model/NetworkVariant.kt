/*
 * Describes one product variant as received from the network: its id, listing id and name, forms
 * and prices keyed by string, images, meta and stock. It also carries a customData map whose
 * values may be of any type or null. Every field is nullable.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import androidx.annotation.Keep
import com.obvador.app.platform.data.network.api.models.NetworkStock
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkVariant(
        val id: String?,
        val listingId: String?,
        val name: String?,
        val forms: Map<String, NetworkForm>?,
        val images: NetworkImages?,
        val meta: NetworkVariantMeta?,
        val prices: Map<String, NetworkPrice>?,
        val stock: NetworkStock?,
        val customData: Map<String, Any?>?
)
