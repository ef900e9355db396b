package com.obvador.platform.component.product.detail.data.datasource.network.model

import androidx.annotation.Keep
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList
import com.squareup.moshi.JsonClass

/**
 * This class represents the NetworkProductDetail data to be read from a json.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NetworkProductDetail(
    val id: String?,
    val meta: NetworkProductDetailMeta?,
    val details: com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkDetail?,
    val review: NetworkReview?,
    val promotion: NetworkPromotion?,
    val forms: List<NetworkFormList>?,
    val variants: Map<String, NetworkVariant>?,
    val customData: Map<String, Any?>?
)
