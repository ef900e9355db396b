/*
 * Builds the Koin module that supplies the product list and product detail view models and the
 * mappers they use for prices, shipping messages, product info and images. Several lookups use
 * string qualifiers, so each named get must match a definition registered under exactly that name,
 * or resolution fails at runtime. The shipping-message mapper is registered under mapperName and
 * passed as the third argument of ClientProductViewModel. The client view model and image mapper
 * each wrap the platform implementation of the same interface.
 */
package com.obvador.app.client.di.modules

import android.text.SpannableStringBuilder
import com.obvador.app.client.data.datasource.network.mapper.ListingPriceMapper
import com.obvador.app.client.data.network.api.product.detail.models.NetworkProductDetail
import com.obvador.app.client.domain.mapper.PriceMapper
import com.obvador.app.client.domain.mapper.ShipItMessageMapper
import com.obvador.app.client.view.product.ClientProductViewModel
import com.obvador.app.client.view.product.detail.viewmodel.ClientProductDetailViewModel
import com.obvador.app.client.view.product.detail.viewmodel.ClientProductDetailViewModelImpl
import com.obvador.app.client.view.productcommon.mapper.ClientProductImageMapper
import com.obvador.app.client.view.productcommon.mapper.ClientProductInfoMapper
import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListingPrice
import com.obvador.platform.component.product.list.data.di.listingPriceMapperName
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailViewModel
import com.obvador.platform.view.product.di.metadataMapperName
import com.obvador.platform.view.productcommon.mapper.ProductImageMapper
import com.obvador.platform.view.productcommon.mapper.ProductInfoMapper
import com.obvador.platform.view.productcommon.viewmodel.ProductViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Get the mapper name
 */
val mapperName: String = ShipItMessageMapper::class.java.name

/**
 * Koin module for Products
 */
val productModule = module {
    // As a factory, this builds a new ClientProductViewModel on every resolve instead of sharing
    // one.
    factory<ProductViewModel> {
        ClientProductViewModel(
            // platform implementation of the same type, registered under "Platform" + class name
            get(
                qualifier = named(
                    "${StringQualifier("").value ?: ""}Platform${ProductViewModel::class.java.name}"
                )
            ),
            get(),
            get(
                qualifier = named(mapperName)
            )
        )
    }

    // The bind makes this instance resolvable as ProductDetailViewModel too, so code asking for
    // the platform interface receives this client implementation.
    viewModel<ClientProductDetailViewModel> {
        // Arguments are matched to constructor parameters by position, so their order must follow
        // the constructor.
        ClientProductDetailViewModelImpl(
            get(),
            get(),
            get(
                qualifier = named("productDetailSingleSelectionHandlerName")
            ),
            get(),
            get(),
            get(),
            get(),
            get(
                qualifier = named(metadataMapperName)
            ),
            get(),
            get()
        )
    } bind ProductDetailViewModel::class

    // androidContext() only works if Koin was started with an Android context, otherwise
    // resolution throws.
    factory<PriceMapper> {
        PriceMapper(
            androidContext(),
            get()
        )
    }

    factory<Mapper<SpannableStringBuilder, NetworkProductDetail>>(
        qualifier = named(mapperName)
    ) { ShipItMessageMapper(androidContext()) }

    // Koin keys definitions by class without generic arguments, so these two Mapper factories are
    // told apart only by their qualifiers.
    factory<Mapper<Price, NetworkListingPrice>>(
        qualifier = named(listingPriceMapperName)
    ) { ListingPriceMapper() }

    factory<ProductInfoMapper> {
        ClientProductInfoMapper()
    }

    factory<ProductImageMapper> {
        ClientProductImageMapper(
            // platform implementation of the same type, registered under "Platform" + class name
            get(
                qualifier = named(
                    "${StringQualifier("").value ?: ""}Platform${ProductImageMapper::class.java.name}"
                )
            ),
            get()
        )
    }
}
