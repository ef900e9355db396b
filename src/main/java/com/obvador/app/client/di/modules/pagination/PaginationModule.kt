/*
 * Registers three paging-source factory bindings in a Koin module, each under its own string
 * qualifier and each built as a HotTopicPagingSourceFactory around a different API service. Each
 * binding's generic type names an item type, a page type and a request type, and every one
 * resolves its error mapper through the mapperClassName qualifier. Because they are factory
 * definitions, Koin runs the lambda again on every lookup, so each caller receives a new instance.
 * PaginationModule exposes the same module value through an object.
 */
package com.obvador.app.client.di.modules.pagination

import com.obvador.app.client.domain.pagination.HotTopicPagingSourceFactory
import com.obvador.app.platform.di.mapperClassName
import com.obvador.platform.component.product.list.data.datasource.network.apiservice.ProductListPagingApiService
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import com.obvador.platform.component.product.list.domain.model.GetProductListRequest
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.apiservice.UserGeneratedContentApiService
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContent
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContentItem
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice.WishlistPaginationApiService
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlistItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlist
import com.obvador.platform.component.wishlistv3.domain.model.GetWishlistRequest
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * KOIN module that handles pagination related dependencies.
 */
val paginationModule = module {

    // Koin identifies the definition by the PagingSourceFactory class plus this qualifier, so the
    // string must match exactly where it is looked up; the generic arguments fix the type the call
    // site receives.
    factory<PagingSourceFactory<NetworkListing, NetworkProductList, GetProductListRequest>>(named("productListPagingSourceFactoryName")) {
        // The API service is requested by explicit type, while the mapper's type is inferred from
        // the constructor parameter and chosen by the mapperClassName qualifier.
        HotTopicPagingSourceFactory(
            apiService = get<ProductListPagingApiService>(),
            errorToErrorStringMapperFactory = get(named(mapperClassName))
        )
    }

    // Built the same way as the product list binding, but typed for user-generated content items,
    // pages and requests.
    factory<PagingSourceFactory<NetworkUserGeneratedContentItem, NetworkUserGeneratedContent, UserGeneratedContentRequest>>(named("userGeneratedContentPagingSourceFactoryName")) {
        HotTopicPagingSourceFactory(
            apiService = get<UserGeneratedContentApiService>(),
            errorToErrorStringMapperFactory = get(named(mapperClassName))
        )
    }

    // Wishlist pages use PaginationWishlistItem items inside PaginationWishlist; changing either
    // type also changes which binding the qualifier resolves to.
    factory<PagingSourceFactory<PaginationWishlistItem, PaginationWishlist, GetWishlistRequest>>(named("wishlistPagingSourceFactoryName")) {
        // If WishlistPaginationApiService or the qualified mapper is not registered in a loaded
        // module, the failure appears only when this binding is first resolved.
        HotTopicPagingSourceFactory(
            apiService = get<WishlistPaginationApiService>(),
            errorToErrorStringMapperFactory = get(named(mapperClassName))
        )
    }
}

object PaginationModule {
    /**
     * Returns the single top-level paginationModule value on every call rather than building a new
     * module.
     */
    fun getModule() = paginationModule
}
