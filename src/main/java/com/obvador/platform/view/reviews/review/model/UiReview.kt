package com.obvador.platform.view.reviews.review.model

/**
 * [UiReview] represents all the information needed to display a product Review in the UI.
 * @param productId: id of this product.
 * @param listingId: id of this product listing
 * @param productName product name
 * @param rating An average of the users ratings.
 * @param numberOfReviews Number of reviews.
 * @param customData Additional data for custom layouts. Can be null.
 */
data class UiReview(
  val productId: String,
  val listingId: String,
  val productName: String,
  val rating: Float,
  val numberOfReviews: Int,
  val customData: Any?)
