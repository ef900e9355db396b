/*
 * Contract for starting an add-to-bag: addToBag picks the path, two streams tell the screen the
 * product is unavailable or needs a size chosen, and the nested view model performs the add.
 */
package com.obvador.app.platform.presentation.bag.viewmodel

import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.view.base.Lifecycle
import io.reactivex.Observable

interface BagViewModel : Lifecycle {
    fun addToBag(product: Product, screenName: String)

    val productNotAvailableError: Observable<Unit>
    val showSizeSelector: Observable<Product>

    val addToBagWithSelectedSizeViewModel: AddToBagWithSelectedSizeViewModel
}
