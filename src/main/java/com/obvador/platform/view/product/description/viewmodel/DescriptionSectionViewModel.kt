/*
 * Abstract view model exposing two read-only LiveData streams, available and description, plus
 * updateProductDetail, which the section view calls from setUp with a nullable Description.
 */
package com.obvador.platform.view.product.description.viewmodel

import com.obvador.core.presentation.viewmodel.BaseViewModel
import androidx.lifecycle.LiveData
import com.obvador.platform.component.product.detail.domain.model.Description

abstract class DescriptionSectionViewModel : BaseViewModel() {

    abstract val available: LiveData<Boolean>

    abstract val description: LiveData<String>

    abstract fun updateProductDetail(productDetail: Description?)
}
