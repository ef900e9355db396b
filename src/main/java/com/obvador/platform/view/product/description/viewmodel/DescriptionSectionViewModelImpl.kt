/*
 * Posts, on each update, whether a Description exists and its text; a null Description gives
 * available false and a null description, and postValue lets callers update from any thread.
 */
package com.obvador.platform.view.product.description.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.detail.domain.model.Description

internal class DescriptionSectionViewModelImpl : DescriptionSectionViewModel() {

    override val available = MutableLiveData<Boolean>()

    override val description = MutableLiveData<String>()

    override fun updateProductDetail(productDetail: Description?) {
        available.postValue(productDetail != null)
        description.postValue(productDetail?.text)
    }
}
