package com.obvador.platform.component.product.reviewdetail.domain.model

/**
 * Custom data for a [GetReviewsRequest].
 */
interface RequestCustomData
