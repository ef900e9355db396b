/*
 * Two extension functions hand a possibly null add-to-cart view model to a button or a quantity
 * grid, and skip the call entirely when it is null.
 */
package com.obvador.app.client.view.formselection.addtocart.ui

import com.obvador.app.client.view.product.form.picker.view.gridtext.ui.HotTopicQuantityPickerGridView
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO

fun <T : SelectableProduct> HotTopicAddToCartButton.setUpAddToCartButton(viewData: AddToCartViewDTO<T>?) {
    viewData?.let {
        setup(viewData)
    }
}

/**
 * Same null guard as the button helper, but the grid's method is spelled setUp rather than setup.
 */
fun <T : SelectableProduct> HotTopicQuantityPickerGridView.setUpQuantityPicker(viewData: AddToCartViewDTO<T>?) {
    viewData?.let {
        setUp(viewData)
    }
}
