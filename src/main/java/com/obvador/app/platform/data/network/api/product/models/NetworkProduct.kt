/*
 * Holds one product as decoded from a network JSON payload, with every field nullable and
 * defaulting to null so that any subset of keys can be read. Sizes, pictures and colors arrive as
 * nested lists, while related products are referenced only by numeric or string IDs rather than
 * embedded. All fields are mutable vars, so instances can be changed after decoding.
 */
package com.obvador.app.platform.data.network.api.product.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
open class NetworkProduct(
  var id: Int? = null,

  var title: String? = null,

  var shortDescription: String? = null,

  var brand: String? = null,

  var body: String? = null,

  var delivery: String? = null,

  var returns: String? = null,

  var sizeGuide: String? = null,

  var rating: Float? = null,

  var price: Float? = null,

  var specialPrice: Float? = null,

  var priceRange: String? = null,

  var specialPriceRange: String? = null,

  var isClearance: Boolean? = null,

  var url: String? = null,

  var videoUrl: String? = null,

  var thumbnailUrl: String? = null,

  var thumbnailWidth: Int? = null,

  var thumbnailHeight: Int? = null,

  var isFavourite: Boolean? = null,

  var numberofLikes: Int? = null,

  var numberOfReviews: Int? = null,

  var isAvailableOnline: Boolean? = null,

  var productSizes: List<NetworkProductSize>? = null,

  var productPictures: List<NetworkProductPicture>? = null,

  var productColors: List<NetworkProductColor>? = null,

  var relatedProductIDs: List<Int>? = null,

  var relatedExternalProductIDs: List<String>? = null,

  var reward: NetworkRewardDetails? = null,

  var externalID: String? = null,

  var productURL: String? = null,

  var color: String? = null,

  var colorGroupID: String? = null,

  var internationalDelivery: Boolean? = null,

  var homeDelivery: Boolean? = null,

  var buyAndCollect: Boolean? = null,

  var promotion: String? = null,

  var hasMoreColors: Boolean? = null,

  var promotionIsExpanded: Boolean? = null,

  var isBadge: Boolean? = null,

  var description: String? = null,

  var isInStock: Boolean? = null
)
