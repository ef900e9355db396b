/*
 * Routes an add-to-bag request by the size type the provider reports for the product. Unavailable
 * products emit an error signal and a tracked error, products of type 1 go straight to the nested
 * view model with option 0, and type 2 emits the product so the screen can offer a size selector.
 * Any other returned value does nothing.
 */
package com.obvador.app.platform.presentation.bag.viewmodel

import com.obvador.app.platform.domain.analytics.v1.bag.BagAnalytics
import com.obvador.app.platform.domain.interactor.product.ProductSizeTypeProvider
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.view.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class BagViewModelImpl(
    override val addToBagWithSelectedSizeViewModel: AddToBagWithSelectedSizeViewModel,
    private val v1BagTracker: BagAnalytics,
    private val checkProductToBeAddedToBagUseCase: ProductSizeTypeProvider
) : BaseViewModel(), BagViewModel {

    /**
     * Only subscribers present at emission receive events; hide() keeps callers from pushing into
     * the subject.
     */
    private val productNotAvailableErrorSubject = PublishSubject.create<Unit>()
    private val productNotAvailableErrorObservable: Observable<Unit> =
        productNotAvailableErrorSubject.hide()

    private val showSizeSelectorSubject = PublishSubject.create<Product>()
    private val showSizeSelectorObservable: Observable<Product> = showSizeSelectorSubject.hide()

    override fun addToBag(
        product: Product,
        screenName: String
    ) {
        // 0: product not available, 1: add directly with the first size, 2: a size must be chosen
        when (checkProductToBeAddedToBagUseCase.getSizeType(product)) {
            0 -> notifyProductNotAvailable()
            // Passing option index 0 adds the product's first size without asking; screenName
            // passes through for tracking.
            1 -> addToBagWithSelectedSizeViewModel.addToBagWithSelectedSize(
                product, 0, screenName
            )
            2 -> notifyShowSizeSelector(product)
        }
    }

    private fun notifyShowSizeSelector(product: Product) {
        // The product itself is emitted so a subscriber can open a size selector for it.
        showSizeSelectorSubject.onNext(product)
    }

    private fun notifyProductNotAvailable() {
        // The screen is notified first, then the error is recorded in the v1 bag tracker.
        productNotAvailableErrorSubject.onNext(Unit)
        v1BagTracker.trackAddToBagError()
    }

    /**
     * Each read returns the same hidden stream, so every subscriber shares one source.
     */
    override val productNotAvailableError: Observable<Unit>
        get() = productNotAvailableErrorObservable

    override val showSizeSelector: Observable<Product>
        get() = showSizeSelectorObservable
}
