/*
 * Narrows selection to a single product: observeSelection takes the product and streams its
 * selection. selectForm takes no id, so the target product must be state kept by the
 * implementation.
 */
package com.obvador.platform.view.formselection.handler

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.component.product.selection.domain.model.ProductWithVariants
import io.reactivex.Observable

public interface SelectionProvider<T : SelectableProduct> {

    public fun observeSelection(product: ProductWithVariants<T>): Observable<ProductSelection<T>>
    public fun selectForm(formToSelect: Form)
}
