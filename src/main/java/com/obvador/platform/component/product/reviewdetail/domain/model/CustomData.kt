package com.obvador.platform.component.product.reviewdetail.domain.model

/**
 * Custom data.
 */
interface CustomData
