package com.obvador.app.client.view.product.detail.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.form.viewmodel.FormSelectionViewModel

/**
 * Interface for the product selection view modal where some additional info about
 * the product can be queried.
 */
interface ProductDetailStockFormViewModel : FormSelectionViewModel {

    /**
     * Returns the forms related to the client
     */
    fun getClientForms(): LiveData<List<UiFormWithStock>>
}
