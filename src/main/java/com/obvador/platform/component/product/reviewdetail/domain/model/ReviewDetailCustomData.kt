package com.obvador.platform.component.product.reviewdetail.domain.model

/**
 * Review custom data.
 */
interface ReviewDetailCustomData
