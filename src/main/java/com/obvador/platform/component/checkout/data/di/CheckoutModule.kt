/*
 * Declares the Koin module that builds the checkout data layer's mappers, cart store and cart API
 * service, and the string qualifiers used to tell apart definitions of the same type. Mappers are
 * composed: a list or result mapper looks up its single-item mapper by qualifier and wraps it, so
 * each chain bottoms out in leaf mappers such as CartPriceMapper or ObjectToEmptyMapMapper.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.app.platform.di.poqFactory
import com.obvador.app.platform.di.poqSingle
import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.mapper.ListMapper
import com.obvador.app.platform.mapper.MapToNullMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.ObjectToEmptyMapMapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.platform.component.checkout.data.datasource.network.apiservice.CartApiService
import com.obvador.platform.component.checkout.data.datasource.network.apiservice.CartApiServiceImpl
import com.obvador.platform.component.checkout.data.datasource.network.mapper.CartTotalMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.DefaultCartTotalMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.AddToCartRequestMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.UpdateCartItemRequestMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.UpdateCartRequestMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.DefaultCartItemMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.DefaultCartMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.CartPriceMapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartItem
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartPrice
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCartItem
import com.obvador.platform.component.checkout.data.repository.CartCountStore
import com.obvador.platform.component.checkout.data.repository.DefaultCartCountStore
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.component.checkout.domain.model.CheckoutFailure
import com.obvador.platform.component.checkout.domain.model.UpdateCartItem
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.poqresult.ResultMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Koin qualifier names of the checkout mappers.
val updateCartItemMapperName: String = UpdateCartItemRequestMapper::class.java.name
/**
 * The "List" prefix keeps this qualifier distinct from updateCartItemMapperName, which is built
 * from the same class name. For example, a class name of a.b.UpdateCartItemRequestMapper yields
 * "Lista.b.UpdateCartItemRequestMapper".
 */
val listUpdateCartItemMapperName = "List${UpdateCartItemRequestMapper::class.java.name}"
val updateCartMapperName: String = UpdateCartRequestMapper::class.java.name
val cartPriceMapperName: String = CartPriceMapper::class.java.name
val cartItemMapperName: String = DefaultCartItemMapper::class.java.name
/**
 * Built the same way as listUpdateCartItemMapperName, so the list and single-item cart item
 * mappers never share a qualifier.
 */
val listCartItemMapperName = "List${DefaultCartItemMapper::class.java.name}"
val cartMapperName: String = DefaultCartMapper::class.java.name
val addToCartMapperName: String = AddToCartRequestMapper::class.java.name

val cartComponentDataModule: Module = module {
    poqFactory<CartTotalMapper> { DefaultCartTotalMapper() }

    poqFactory<Mapper<Any?, Map<String, Any>>>(named("CartItemCustomMapToAnyMapper")) { MapToNullMapper() }

    // The promotion qualifier is a plain string literal rather than a shared constant. A mismatch
    // with the name it was registered under shows up only when this mapper is resolved.
    poqFactory<Mapper<CartItem, NetworkCartItem>>(named(cartItemMapperName)) {
        DefaultCartItemMapper(
            get(named(cartPriceMapperName)),
            get(named("ListNetworkToDomainPromotionMapperName")),
            get(named("CartItemCustomMapToAnyMapper")),
        )
    }

    // Resolves the single-item mapper by its qualifier and wraps it, so list mapping reuses the
    // same price, promotion and custom-field mappers as single items.
    poqFactory<SafeListMapper<List<CartItem>, List<NetworkCartItem>>>(named(listCartItemMapperName)) {
        val mapper: Mapper<CartItem, NetworkCartItem> = get(named(cartItemMapperName))
        SafeListMapperImpl(mapper)
    }

    poqFactory<Mapper<Any?, Map<String, Any>>>(named("CartCustomMapToAnyMapperName")) { MapToNullMapper() }

    poqFactory<Mapper<Cart, NetworkCart>>(named(cartMapperName)) {
        // The unqualified get() resolves by the constructor parameter's type alone. The other four
        // arguments depend on their qualifiers matching exactly.
        DefaultCartMapper(
            get(named(listCartItemMapperName)),
            get(),
            get(named("ListNetworkToDomainPromotionMapperName")),
            get(named("ListNetworkToDomainVoucherMapperName")),
            get(named("CartCustomMapToAnyMapperName")),
        )
    }

    poqFactory<Mapper<PoqResult<Cart, Notice>, PoqResult<NetworkCart, Notice>>> {
        val cartMapper: Mapper<Cart, NetworkCart> = get(named(cartMapperName))
        ResultMapper(cartMapper)
    }

    poqFactory<Mapper<Map<String, Any>, Any>> { ObjectToEmptyMapMapper() }

    poqFactory<Mapper<PoqResult<Cart, CheckoutFailure>, PoqResult<NetworkCart, CheckoutFailure>>> {
        val cartMapper: Mapper<Cart, NetworkCart> = get(named(cartMapperName))
        ResultMapper(cartMapper)
    }

    // This is the only definition here registered through poqSingle; every other one uses
    // poqFactory.
    poqSingle<CartCountStore> {
        DefaultCartCountStore(get())
    }

    // The first two constructor arguments are resolved by type. The third needs the voucher result
    // mapper qualifier string to match exactly.
    poqFactory<CartApiService> {
        CartApiServiceImpl(
            get(),
            get(),
            get(named("NetworkResultToPoqResultAddVoucherToCartMapper")),
        )
    }

    poqFactory<Mapper<Map<String, Any>, Any>>(named("UpdateCartItemCustomAnyToMapMapperName")) {
        ObjectToEmptyMapMapper()
    }

    poqFactory<Mapper<NetworkUpdateCartItem, UpdateCartItem>>(named(updateCartItemMapperName)) {
        UpdateCartItemRequestMapper(
            get(named("UpdateCartItemCustomAnyToMapMapperName")),
        )
    }

    poqFactory<Mapper<List<NetworkUpdateCartItem>, List<UpdateCartItem>>>(named(listUpdateCartItemMapperName)) {
        val mapper: Mapper<NetworkUpdateCartItem, UpdateCartItem> = get(named(updateCartItemMapperName))
        ListMapper(mapper)
    }

    poqFactory<Mapper<NetworkUpdateCart, List<UpdateCartItem>>>(named(updateCartMapperName)) {
        val listMapper: Mapper<List<NetworkUpdateCartItem>, List<UpdateCartItem>> =
            get(named(listUpdateCartItemMapperName))
        UpdateCartRequestMapper(listMapper)
    }

    poqFactory<SafeListMapper<Price.SimplePrice, NetworkCartPrice>>(named(cartPriceMapperName)) {
        CartPriceMapper()
    }
}
