/*
 * Koin module that wires the cart: two named custom-data mappers, a CartApiService that wraps the
 * platform implementation, the Retrofit-built CustomCartApi, and an update-cart mapper bound to
 * the platform's qualifier name. Each factory builds a new instance every time it is resolved.
 * CustomCartApi is a single, so one Retrofit proxy is shared by every CustomCartApiService.
 */
package com.obvador.app.client.di.modules

import com.obvador.app.client.data.datasource.network.api.CustomCartApi
import com.obvador.app.client.data.datasource.network.apiservice.CustomCartApiService
import com.obvador.app.client.data.datasource.network.mapper.UpdateCartMapper
import com.obvador.app.client.mapper.CartItemCustomDataMapper
import com.obvador.app.client.mapper.StoreIdMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.data.datasource.network.apiservice.CartApiService
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCart
import com.obvador.platform.component.checkout.data.di.listUpdateCartItemMapperName
import com.obvador.platform.component.checkout.data.di.updateCartMapperName
import com.obvador.platform.component.checkout.domain.model.UpdateCartItem
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val cartModule: Module = module {

    /**
     * Provides the custom data mapper used when adding to the cart
     */
    factory<Mapper<Map<String, Any?>, Any>>(qualifier = named("AddToCartCustomAnyToMapMapperName")) {
        // This mapper is resolved only by its qualifier string, so callers must ask for this
        // Mapper type with exactly this name.
        StoreIdMapper()
    }

    /**
     * Provides the custom data mapper used when updating a cart item
     */
    factory<Mapper<Map<String, Any?>, Any>>(qualifier = named("UpdateCartItemCustomAnyToMapMapperName")) {
        CartItemCustomDataMapper()
    }

    /**
     * Provides the CartApiService, built on the platform one and the CustomCartApi
     */
    factory<CartApiService> {
        // The inner get asks for CartApiService under a separate qualifier, so it does not resolve
        // back to this unqualified factory. That name must match the platform's declaration, or
        // resolution fails at runtime.
        CustomCartApiService(
            platformApiService = get<CartApiService>(
                qualifier = named(StringQualifier("").value + "Platform" + CartApiService::class.java.name)
            ),
            cartApi = get(),
            poqResultMapper = get(),
            getFavoriteStore = get()
        )
    }

    /**
     * Update cart mapper, using the favorite store provider
     */
    factory<Mapper<NetworkUpdateCart, List<UpdateCartItem>>>(
        qualifier = named(updateCartMapperName)
    ) {
        // This mapper is registered under the platform's updateCartMapperName, so code that looks
        // up the mapper by that name gets this one.
        UpdateCartMapper(
            networkToDomainUpdateCartItemListMapper = get(qualifier = named(listUpdateCartItemMapperName)),
            getFavoriteStore = get()
        )
    }

    /**
     * CustomCartApi created through Retrofit
     */
    single<CustomCartApi> {
        get<Retrofit>().create(CustomCartApi::class.java)
    }
}
