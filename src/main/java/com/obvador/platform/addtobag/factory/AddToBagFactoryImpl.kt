/*
 * Builds a BagViewModel in two layers from injected collaborators. First it creates an
 * AddToBagWithSelectedSizeViewModelImpl from the cart interactor, SKU mapper, trackers and country
 * config. Then it wraps that in a BagViewModelImpl along with the bag analytics and the product
 * size provider. Each call to create builds both objects anew, so callers never share view model
 * state.
 */
package com.obvador.platform.addtobag.factory

import com.obvador.app.platform.domain.analytics.v1.bag.BagAnalytics
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.interactor.product.ProductSizeTypeProvider
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.bag.viewmodel.AddToBagWithSelectedSizeViewModel
import com.obvador.app.platform.presentation.bag.viewmodel.AddToBagWithSelectedSizeViewModelImpl
import com.obvador.app.platform.presentation.bag.viewmodel.BagViewModel
import com.obvador.app.platform.presentation.bag.viewmodel.BagViewModelImpl
import com.obvador.app.platform.presentation.bag.viewmodel.mapper.BagAnalyticsMapper
import com.obvador.platform.component.checkout.domain.anayltics.CartTracker
import com.obvador.platform.component.checkout.domain.interactor.AddToCartInteractor
import com.obvador.platform.component.checkout.domain.model.AddToCartRequest

/**
 * Parameter order matches the positional get() calls in addToBagModule, where the fourth is the
 * qualified mapper.
 */
class AddToBagFactoryImpl(
    private val v1BagTracker: BagAnalytics,
    private val checkProductToBeAddedToBagUseCase: ProductSizeTypeProvider,
    private val addToCart: AddToCartInteractor,
    private val skuToAddToCartRequestMapper: Mapper<AddToCartRequest, String>,
    private val userTracker: UserTracker,
    private val trackAddToCartMapper: BagAnalyticsMapper,
    private val cartTracker: CartTracker,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : AddToBagFactory {

    /**
     * The same v1BagTracker instance is passed to both the outer and the inner view model.
     */
    override fun create(): BagViewModel {
        return BagViewModelImpl(
            createViewModel(),
            v1BagTracker,
            checkProductToBeAddedToBagUseCase
        )
    }

    private fun createViewModel(): AddToBagWithSelectedSizeViewModel {
        return AddToBagWithSelectedSizeViewModelImpl(
            addToCart,
            skuToAddToCartRequestMapper,
            userTracker,
            v1BagTracker,
            trackAddToCartMapper,
            cartTracker,
            getCurrentCountryConfig
        )
    }
}
