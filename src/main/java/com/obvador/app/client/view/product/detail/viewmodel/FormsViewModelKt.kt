/*
 * Extension that gives product detail callers the client-specific form list by casting
 * formsViewModel to ProductDetailStockFormViewModel and returning its getClientForms LiveData.
 */
package com.obvador.app.client.view.product.detail.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailViewModelContract

/**
 * Throws ClassCastException unless formsViewModel is a ProductDetailStockFormViewModel.
 */
fun ProductDetailViewModelContract.getCustomForms(): LiveData<List<UiFormWithStock>> {
    return (formsViewModel as ProductDetailStockFormViewModel).getClientForms()
}
