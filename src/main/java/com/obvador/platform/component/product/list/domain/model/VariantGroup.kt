package com.obvador.platform.component.product.list.domain.model

import com.obvador.app.platform.domain.models.Price

/**
 *
 * Simple data class to group variants
 *
 */
data class VariantGroup(
    val formsIds: List<String>,
    val images: List<String>,
    val name: String?,
    val pricing: Price?,
)
