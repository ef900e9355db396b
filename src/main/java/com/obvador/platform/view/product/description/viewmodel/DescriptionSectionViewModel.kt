package com.obvador.platform.view.product.description.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.product.detail.domain.model.Description

/**
 * Exposes description state to the data-bound layout.
 */
interface DescriptionSectionViewModel {

    val available: LiveData<Boolean>

    val description: LiveData<String>

    /**
     * Accepts null to mark the section unavailable.
     */
    fun updateProductDetail(productDetail: Description?)
}
