/*
 * Creates the view model for each product-list item. It combines view models from two injected
 * factories, promotion and favourite, with a price view model looked up from Koin through
 * KoinComponent. Every call builds a new promotion and favourite view model, and every item gets
 * the same image-count constant.
 */
package com.obvador.app.platform.factory.presentation.product.plp

import com.obvador.app.platform.presentation.product.plp.factory.ProductPlpFactory
import com.obvador.app.platform.presentation.product.plp.viewmodel.ProductPlpViewModel
import com.obvador.app.platform.presentation.product.plp.viewmodel.ProductPlpViewModelImpl
import com.obvador.app.platform.presentation.product.promotion.factory.PromotionViewModelFactory
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract
import com.obvador.platform.favouriteview.factory.ViewModelFactory
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PlpViewModelFactory @Inject constructor(
    private val promotionViewModelFactory: PromotionViewModelFactory,
    private val favouriteViewModelFactory: ViewModelFactory
) : ProductPlpFactory, KoinComponent {
    override fun createItemViewModel(): ProductPlpViewModel {
        return ProductPlpViewModelImpl(
            DEFAULT_DISPLAY_IMAGES,
            promotionViewModelFactory.createViewModel(),
            favouriteViewModelFactory.create(),
            priceViewModel = get<PriceViewModelContract>()
        )
    }

    companion object {
        /**
         * This value is passed as the first constructor argument of every ProductPlpViewModelImpl.
         */
        private const val DEFAULT_DISPLAY_IMAGES = 4
    }
}
