package com.obvador.platform.component.checkout.data.di

import com.obvador.app.platform.mapper.MapToNullMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.ObjectToEmptyMapMapper
import com.obvador.platform.component.checkout.data.datasource.network.api.CheckoutApi
import com.obvador.platform.component.checkout.data.datasource.network.apiservice.CheckoutApiService
import com.obvador.platform.component.checkout.data.datasource.network.apiservice.CheckoutApiServiceImpl
import com.obvador.platform.component.checkout.data.datasource.network.mapper.CartContract
import com.obvador.platform.component.checkout.data.datasource.network.mapper.DefaultOrderItemMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.DefaultOrderMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.DefaultOrderShippingMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.DefaultShippingMethodMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.NetworkAddToCartRequestMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.NetworkAddVoucherRequestMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.NetworkAddressMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.NetworkAddressRequestMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.OrderItemMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.OrderMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.OrderShippingMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.PromotionContract
import com.obvador.platform.component.checkout.data.datasource.network.mapper.ShippingMethodMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.UpdateCartItemContract
import com.obvador.platform.component.checkout.data.datasource.network.mapper.VoucherContract
import com.obvador.platform.component.checkout.data.repository.CheckoutRepositoryImpl
import com.obvador.platform.component.checkout.domain.repository.CheckoutRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

// Every definition is registered a second time as a factory under the qualifier
// (own qualifier value, if any) + "Platform" + type name.
private val checkoutDataModule = module {

    // The unqualified binding is a single, so every unqualified injection of CheckoutApi shares
    // one Retrofit proxy; the qualified twin builds a new proxy on each lookup.
    single { get<Retrofit>().create(CheckoutApi::class.java) }
    factory(named("Platform" + CheckoutApi::class.java.name)) { get<Retrofit>().create(CheckoutApi::class.java) }

    // The cast makes Koin register this under CheckoutApiService rather than the implementation
    // class, so get<CheckoutApiService>() elsewhere resolves here.
    factory { CheckoutApiServiceImpl(api = get(), resultTransformer = get()) as CheckoutApiService }
    factory(named("Platform" + CheckoutApiService::class.java.name)) {
        CheckoutApiServiceImpl(api = get(), resultTransformer = get()) as CheckoutApiService
    }

    // These named mappers are looked up by exact string; renaming a qualifier here without
    // changing every get(named(...)) that uses it makes resolution fail at runtime.
    factory(named("domainToNetworkGetOrderSummaryRequestMapperName")) {
        // Declared as Mapper<Map<String, Any>, Any> so it can be passed as a custom data mapper;
        // ObjectToEmptyMapMapper fills the extension point with an empty map.
        ObjectToEmptyMapMapper() as Mapper<Map<String, Any>, Any>
    }
    // The qualified twin appends "Platform" plus Mapper's class name to the unqualified qualifier,
    // keeping each twin's name distinct from every other mapper's.
    factory(named("domainToNetworkGetOrderSummaryRequestMapperName" + "Platform" + Mapper::class.java.name)) {
        ObjectToEmptyMapMapper() as Mapper<Map<String, Any>, Any>
    }
    factory {
        // The unqualified domainToNetworkGetOrderSummaryRequestMapperName mapper is injected here,
        // not its "Platform" twin, so replacing only the unqualified one changes both bindings
        // below.
        NetworkAddToCartRequestMapper(getOrderSummaryMapper = get(named("domainToNetworkGetOrderSummaryRequestMapperName"))
        ) as PromotionContract
    }
    factory(named("Platform" + PromotionContract::class.java.name)) {
        NetworkAddToCartRequestMapper(getOrderSummaryMapper = get(named("domainToNetworkGetOrderSummaryRequestMapperName"))
        ) as PromotionContract
    }

    factory(named("domainToNetworkAddressCustomDataMapperName")) {
        ObjectToEmptyMapMapper() as Mapper<Map<String, Any>, Any>
    }
    factory(named("domainToNetworkAddressCustomDataMapperName" + "Platform" + Mapper::class.java.name)) {
        ObjectToEmptyMapMapper() as Mapper<Map<String, Any>, Any>
    }
    // PromotionContract, CartContract, UpdateCartItemContract and VoucherContract are satisfied by
    // mappers whose names differ from the contract; the repository asks for the contract type, so
    // only these casts tie them together.
    factory { NetworkAddressMapper(addressCustomDataMapper = get(named("domainToNetworkAddressCustomDataMapperName"))) as CartContract }
    factory(named("Platform" + CartContract::class.java.name)) {
        NetworkAddressMapper(addressCustomDataMapper = get(named("domainToNetworkAddressCustomDataMapperName"))) as CartContract
    }

    factory(named("domainToNetworkSetShippingMethodRequestCustomDataMapperName")) {
        ObjectToEmptyMapMapper() as Mapper<Map<String, Any>, Any>
    }
    factory(named("domainToNetworkSetShippingMethodRequestCustomDataMapperName" + "Platform" + Mapper::class.java.name)) {
        ObjectToEmptyMapMapper() as Mapper<Map<String, Any>, Any>
    }
    factory {
        NetworkAddVoucherRequestMapper(customDataMapper = get(
                named("domainToNetworkSetShippingMethodRequestCustomDataMapperName"))
        ) as UpdateCartItemContract
    }
    factory(named("Platform" + UpdateCartItemContract::class.java.name)) {
        NetworkAddVoucherRequestMapper(customDataMapper = get(
                named("domainToNetworkSetShippingMethodRequestCustomDataMapperName"))
        ) as UpdateCartItemContract
    }

    factory(named("domainToNetworkPlacePayPalOrderRequestMapperName")) {
        ObjectToEmptyMapMapper() as Mapper<Map<String, Any>, Any>
    }
    factory(named("domainToNetworkPlacePayPalOrderRequestMapperName" + "Platform" + Mapper::class.java.name)) {
        ObjectToEmptyMapMapper() as Mapper<Map<String, Any>, Any>
    }
    factory {
        // addressMapper = get() is resolved by type alone; it needs exactly one unqualified
        // binding of the requested mapper type to be available.
        NetworkAddressRequestMapper(addressMapper = get(),
            customDataMapper = get(named("domainToNetworkPlacePayPalOrderRequestMapperName"))
        ) as VoucherContract
    }
    factory(named("Platform" + VoucherContract::class.java.name)) {
        NetworkAddressRequestMapper(addressMapper = get(),
            customDataMapper = get(named("domainToNetworkPlacePayPalOrderRequestMapperName"))
        ) as VoucherContract
    }

    factory(named("networkToDomainShippingMethodMapperCustomDataMapperName")) {
        // MapToNullMapper fills the network-to-domain custom data extension point; its output is
        // typed Map<String, Any>, so DefaultShippingMethodMapper gets whatever that mapper yields
        // for the raw custom data.
        MapToNullMapper() as Mapper<Any, Map<String, Any>>
    }
    factory(named("networkToDomainShippingMethodMapperCustomDataMapperName" + "Platform" + Mapper::class.java.name)) {
        MapToNullMapper() as Mapper<Any, Map<String, Any>>
    }
    factory {
        DefaultShippingMethodMapper(customDataMapper = get(named("networkToDomainShippingMethodMapperCustomDataMapperName"))
        ) as ShippingMethodMapper
    }
    factory(named("Platform" + ShippingMethodMapper::class.java.name)) {
        DefaultShippingMethodMapper(customDataMapper = get(named("networkToDomainShippingMethodMapperCustomDataMapperName"))
        ) as ShippingMethodMapper
    }

    factory(named("networkToDomainOrderItemCustomDataMapperName")) {
        MapToNullMapper() as Mapper<Any, Map<String, Any>>
    }
    factory(named("networkToDomainOrderItemCustomDataMapperName" + "Platform" + Mapper::class.java.name)) {
        MapToNullMapper() as Mapper<Any, Map<String, Any>>
    }

    factory {
        DefaultOrderItemMapper(customDataMapper = get(named("networkToDomainOrderItemCustomDataMapperName"))
        ) as OrderItemMapper
    }
    factory(named("Platform" + OrderItemMapper::class.java.name)) {
        DefaultOrderItemMapper(customDataMapper = get(named("networkToDomainOrderItemCustomDataMapperName"))
        ) as OrderItemMapper
    }
    factory(named("networkToDomainOrderCustomDataMapperName")) {
        MapToNullMapper() as Mapper<Any, Map<String, Any>>
    }
    factory(named("networkToDomainOrderCustomDataMapperName" + "Platform" + Mapper::class.java.name)) {
        MapToNullMapper() as Mapper<Any, Map<String, Any>>
    }
    factory {
        // orderItemMapper and shippingMethodMapper resolve to the unqualified factories above,
        // never to the "Platform" twins, even when this definition is built through its own
        // qualified twin.
        DefaultOrderMapper(orderItemMapper = get(),
            shippingMethodMapper = get(),
            customDataMapper = get(named("networkToDomainOrderCustomDataMapperName"))
        ) as OrderMapper
    }
    factory(named("Platform" + OrderMapper::class.java.name)) {
        DefaultOrderMapper(orderItemMapper = get(),
            shippingMethodMapper = get(),
            customDataMapper = get(named("networkToDomainOrderCustomDataMapperName"))
        ) as OrderMapper
    }

    factory(named("networkToDomainPlaceOrderResponseCustomDataMapperName")) {
        MapToNullMapper() as Mapper<Any, Map<String, Any>>
    }
    factory(named("networkToDomainPlaceOrderResponseCustomDataMapperName" + "Platform" + Mapper::class.java.name)) {
        MapToNullMapper() as Mapper<Any, Map<String, Any>>
    }
    factory {
        DefaultOrderShippingMapper(customDataMapper = get(
                named("networkToDomainPlaceOrderResponseCustomDataMapperName"))
        ) as OrderShippingMapper
    }
    factory(named("Platform" + OrderShippingMapper::class.java.name)) {
        DefaultOrderShippingMapper(customDataMapper = get(
                named("networkToDomainPlaceOrderResponseCustomDataMapperName"))
        ) as OrderShippingMapper
    }

    // Every collaborator is resolved by type, so headerProvider and resultMarker must be bound by
    // another loaded module, or creating the repository fails when first requested.
    factory {
        CheckoutRepositoryImpl(headerProvider = get(),
            checkoutApiService = get(),
            resultMarker = get(),
            promotionContract = get(),
            orderMapper = get(),
            cartContract = get(),
            updateCartItemContract = get(),
            voucherContract = get(),
            orderShippingMapper = get()
        ) as CheckoutRepository
    }
    factory(named("Platform" + CheckoutRepository::class.java.name)) {
        // The qualified twin still pulls unqualified dependencies, so it only differs from the
        // default repository in being retrievable after the unqualified binding is overridden.
        CheckoutRepositoryImpl(headerProvider = get(),
            checkoutApiService = get(),
            resultMarker = get(),
            promotionContract = get(),
            orderMapper = get(),
            cartContract = get(),
            updateCartItemContract = get(),
            voucherContract = get(),
            orderShippingMapper = get()
        ) as CheckoutRepository
    }
}

/**
 * The same module instance is returned on every call; loading it twice into one Koin application
 * registers the same definitions again.
 */
fun getCheckoutDataModule(): Module = checkoutDataModule
