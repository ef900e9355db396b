/*
 * Registers Koin factories for three contracts: a favourite item mapper, product detail
 * observables and a wishlist DTO mapper. Each contract is bound twice, once unqualified and once
 * under a qualifier made of "Platform" plus the interface's fully qualified class name. For
 * example, the first qualifier is
 * "Platformcom.obvador.platform.view.productcommon.mapper.ProductDetailToFavouriteItemMapper".
 * Factory definitions create a new instance on every request.
 */
package com.obvador.platform.view.productcommon.di

import com.obvador.platform.favouriteview.mapper.FavouriteItemMapper
import com.obvador.platform.view.product.review.mapper.ProductReviewMapper
import com.obvador.platform.view.productcommon.mapper.DefaultProductDetailToFavouriteItemMapper
import com.obvador.platform.view.productcommon.mapper.DefaultProductDetailToWishlistMapper
import com.obvador.platform.view.productcommon.mapper.ProductDetailToFavouriteItemMapper
import com.obvador.platform.view.productcommon.mapper.UiListingToAddToWishlistDtoMapper
import com.obvador.platform.view.productcommon.viewmodel.ProductDetailObservables
import com.obvador.platform.view.productcommon.viewmodel.ProductDetailViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin [Module] to provide components related to all product detail flows.
 */
@Suppress("RemoveExplicitTypeArguments")
val productCommonModule = module {
    factory<ProductDetailToFavouriteItemMapper> {
        DefaultProductDetailToFavouriteItemMapper(
            favouriteItemMapper = get<FavouriteItemMapper>()
        )
    }

    // This qualified binding builds the same implementation as the unqualified one above.
    factory<ProductDetailToFavouriteItemMapper>(named("Platform" + ProductDetailToFavouriteItemMapper::class.java.name)) {
        DefaultProductDetailToFavouriteItemMapper(
            favouriteItemMapper = get<FavouriteItemMapper>()
        )
    }

    // Its dependencies are fetched without qualifiers, so they come from the unqualified bindings
    // in this module or elsewhere.
    factory<ProductDetailObservables> {
        ProductDetailViewModel(
            productDetailToFavouriteItemMapper = get<ProductDetailToFavouriteItemMapper>(),
            reviewToUiReviewMapper = get<ProductReviewMapper>(),
            uiListingToAddToWishlistDTOMapper = get<UiListingToAddToWishlistDtoMapper>()
        )
    }

    // This qualified variant still fetches its mappers without qualifiers, so it does not use the
    // "Platform" mapper bindings.
    factory<ProductDetailObservables>(named("Platform" + ProductDetailObservables::class.java.name)) {
        ProductDetailViewModel(
            productDetailToFavouriteItemMapper = get<ProductDetailToFavouriteItemMapper>(),
            reviewToUiReviewMapper = get<ProductReviewMapper>(),
            uiListingToAddToWishlistDTOMapper = get<UiListingToAddToWishlistDtoMapper>()
        )
    }

    factory<UiListingToAddToWishlistDtoMapper> {
        DefaultProductDetailToWishlistMapper()
    }

    // DefaultProductDetailToWishlistMapper takes no arguments, so both bindings need nothing else
    // from the container.
    factory<UiListingToAddToWishlistDtoMapper>(named("Platform" + UiListingToAddToWishlistDtoMapper::class.java.name)) {
        DefaultProductDetailToWishlistMapper()
    }
}
