package com.obvador.app.platform.presentation.product.plp.model

import com.obvador.app.platform.domain.product.models.ProductColor

/**
 * Color swatches selection
 *
 * @property productColors product color list
 * @property selectedColorId selected color identifier
 */
data class ColorSwatchesSelection(
        val productColors: List<ProductColor>,
        val selectedColorId: Int
)
