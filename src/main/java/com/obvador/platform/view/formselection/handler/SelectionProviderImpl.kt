/*
 * Binds a SelectionHandler to one product at a time. observeSelection records the product id,
 * makes sure the handler has a selection for it, and streams that entry from the shared map.
 * selectForm forwards to the handler with the recorded id.
 */
package com.obvador.platform.view.formselection.handler

import com.obvador.app.platform.domain.extension.mapNotNull
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.component.product.selection.domain.model.ProductWithVariants
import io.reactivex.Observable

public class SelectionProviderImpl<T : SelectableProduct>(

    private val selectionHandler: SelectionHandler<T>

) : SelectionProvider<T> {
    private var currentProductId: String = ""

    override fun observeSelection(product: ProductWithVariants<T>): Observable<ProductSelection<T>> {
        currentProductId = product.productId
        selectionHandler.getOrCreateSelection(product = product)
        // The lambda reads currentProductId at each emission, so a later observeSelection call
        // with another product also redirects streams returned earlier.
        return selectionHandler.selectionStream.mapNotNull {
            it[currentProductId]
        }
    }

    override fun selectForm(formToSelect: Form) {
        selectionHandler.selectForm(id = currentProductId, formToSelect = formToSelect)
    }
}
