/*
 * Registers the cart and checkout data-layer objects with Koin, and registers each one twice.
 * CheckoutDataModule adds the cart bindings to whatever Module it is applied to, using private
 * definition objects so that both registrations share one construction function. The file-level
 * checkoutDataModule, returned by getCheckoutDataModule, declares the checkout bindings with the
 * Koin DSL and repeats each constructor call inline. Registration only records definitions.
 * Nothing is built until a consumer asks Koin for it, and only then must every dependency a
 * definition calls get() for, such as Retrofit, be resolvable in the same Koin graph.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.checkout.data.datasource.cache.CartCache
import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import com.obvador.platform.component.checkout.data.datasource.network.apiservice.CartApiService
import com.obvador.platform.component.checkout.data.datasource.network.mapper.*
import com.obvador.platform.component.checkout.data.datasource.network.mapper.CartResultMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.CartTotalMapper
import com.obvador.platform.component.checkout.data.repository.CartApiRepository
import com.obvador.platform.component.checkout.data.repository.CartCountStore
import com.obvador.platform.component.checkout.domain.repository.CartDomainRepository
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import com.obvador.app.platform.mapper.MapToNullMapper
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
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Every type is registered twice: once as declared, and once more as a factory under a qualifier
 * made of the original qualifier's value, "Platform" and the class name, so the platform
 * implementation stays reachable when a client overrides the first one.
 */
@Suppress(
    "LongMethod"
)
/**
 * Implementing (Module) -> Unit lets this object be invoked on any Module instance, and it adds
 * every cart binding to that module. It keeps no state of its own, so applying it to two different
 * modules gives each one an independent set of definitions.
 */
internal object CheckoutDataModule : (Module) -> Unit {

    /**
     * Each module.single or module.factory call registers its definition as a side effect. The
     * surrounding listOf only groups the plain binding with its platform twin, and the list is
     * discarded. Inside each pair the first call has no qualifier or the type's own qualifier, and
     * the second uses the derived platform qualifier.
     */
    override fun invoke(module: Module) {
        // The unqualified CartApi is a single, so every injection of CartApi shares one instance,
        // built the first time it is asked for. The platform-qualified twin is a factory, so each
        // lookup under that name runs CartApiDefinition again and returns a new CartApi.
        listOf(
            module.single<CartApi>(definition = CartApiDefinition),
            module.factory<CartApi>(named("Platform" + CartApi::class.java.name), CartApiDefinition)
        )

        // Both CartCache bindings are factories, so each consumer receives its own CartCache.
        // Anything one cache holds is therefore not seen by another consumer's cache.
        listOf(
            module.factory<CartCache>(definition = CartCacheDefinition),
            module.factory<CartCache>(named("Platform" + CartCache::class.java.name), CartCacheDefinition)
        )

        // The unqualified CartCountStore is a single and is the one CartApiRepositoryDefinition
        // receives, so all repositories built from the plain binding share one store. Resolving
        // the platform name instead yields a brand-new store that shares nothing with that
        // singleton.
        listOf(
            module.single<CartCountStore>(definition = CartCountStoreDefinition),
            module.factory<CartCountStore>(
                named("Platform" + CartCountStore::class.java.name),
                CartCountStoreDefinition
            )
        )

        // Both CartApiService bindings are factories. Each time, CartApiServiceDefinition resolves
        // the singleton CartApi, plus a result transformer looked up by an explicit string
        // qualifier.
        listOf(
            module.factory<CartApiService>(definition = CartApiServiceDefinition),
            module.factory<CartApiService>(
                named("Platform" + CartApiService::class.java.name),
                CartApiServiceDefinition
            )
        )

        // The type arguments are star-projected, so the qualifier string is the only thing telling
        // the Mapper<*, *> bindings apart. Two bindings with the same string would claim the same
        // key. The platform key appends to the value, e.g.
        // "UpdateCartItemCustomAnyToMapMapperName" + "Platform" +
        // "com.obvador.app.platform.mapper.Mapper".
        val updateCartItemCustomQualifier = named("UpdateCartItemCustomAnyToMapMapperName")
        listOf(
            module.factory<Mapper<*, *>>(updateCartItemCustomQualifier, UpdateCartItemCustomAnyToMapMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(updateCartItemCustomQualifier.value + "Platform" + Mapper::class.java.name),
                UpdateCartItemCustomAnyToMapMapperDefinition
            )
        )

        // updateCartItemRequestMapperName arrives through the wildcard mapper import. Both keys in
        // this pair are computed from its runtime value, so renaming the constant moves both keys
        // together, while any lookup that spells the old string literally would stop resolving.
        val updateCartItemRequestQualifier = named(updateCartItemRequestMapperName)
        listOf(
            module.factory<Mapper<*, *>>(updateCartItemRequestQualifier, UpdateCartItemRequestMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(updateCartItemRequestQualifier.value + "Platform" + Mapper::class.java.name),
                UpdateCartItemRequestMapperDefinition
            )
        )

        val updateCartItemsRequestQualifier = named(updateCartItemsRequestMapperName)
        listOf(
            module.factory<Mapper<*, *>>(updateCartItemsRequestQualifier, UpdateCartItemsRequestMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(updateCartItemsRequestQualifier.value + "Platform" + Mapper::class.java.name),
                UpdateCartItemsRequestMapperDefinition
            )
        )

        val cartItemRequestQualifier = named(cartItemRequestMapperName)
        listOf(
            module.factory<Mapper<*, *>>(cartItemRequestQualifier, CartItemRequestMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(cartItemRequestQualifier.value + "Platform" + Mapper::class.java.name),
                CartItemRequestMapperDefinition
            )
        )

        // The list mapper is registered as SafeListMapper<*, *>, and its platform key appends
        // SafeListMapper's class name rather than Mapper's. For example, the key is
        // cartItemRequestListMapperName's value + "Platform" +
        // "com.obvador.app.platform.mapper.SafeListMapper".
        val cartItemRequestListQualifier = named(cartItemRequestListMapperName)
        listOf(
            module.factory<SafeListMapper<*, *>>(cartItemRequestListQualifier, CartItemRequestListMapperDefinition),
            module.factory<SafeListMapper<*, *>>(
                named(cartItemRequestListQualifier.value + "Platform" + SafeListMapper::class.java.name),
                CartItemRequestListMapperDefinition
            )
        )

        // CartTotalMapper is bound under its own concrete type with no qualifier, so consumers
        // obtain it with get<CartTotalMapper>() and not through the Mapper<*, *> string keys.
        listOf(
            module.factory<CartTotalMapper>(definition = CartTotalMapperDefinition),
            module.factory<CartTotalMapper>(
                named("Platform" + CartTotalMapper::class.java.name),
                CartTotalMapperDefinition
            )
        )

        // This qualifier is a literal string, not a shared constant, so every lookup has to repeat
        // the exact text. A single differing character means Koin finds no definition at runtime.
        val cartItemCustomQualifier = named("CartItemCustomMapToAnyMapper")
        listOf(
            module.factory<Mapper<*, *>>(cartItemCustomQualifier, CartItemCustomMapToAnyMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(cartItemCustomQualifier.value + "Platform" + Mapper::class.java.name),
                CartItemCustomMapToAnyMapperDefinition
            )
        )

        // cartItemQualifier keys a definition that builds NetworkToDomainCartItemMapper. The
        // definition object's name and the constructed class's name differ, so search for both
        // when tracing this binding.
        val cartItemQualifier = named(cartItemMapperName)
        listOf(
            module.factory<Mapper<*, *>>(cartItemQualifier, CartItemMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(cartItemQualifier.value + "Platform" + Mapper::class.java.name),
                CartItemMapperDefinition
            )
        )

        val cartItemListQualifier = named(cartItemListMapperName)
        listOf(
            module.factory<SafeListMapper<*, *>>(cartItemListQualifier, CartItemListMapperDefinition),
            module.factory<SafeListMapper<*, *>>(
                named(cartItemListQualifier.value + "Platform" + SafeListMapper::class.java.name),
                CartItemListMapperDefinition
            )
        )

        val cartCustomQualifier = named("CartCustomMapToAnyMapperName")
        listOf(
            module.factory<Mapper<*, *>>(cartCustomQualifier, CartCustomMapToAnyMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(cartCustomQualifier.value + "Platform" + Mapper::class.java.name),
                CartCustomMapToAnyMapperDefinition
            )
        )

        // cartQualifier likewise keys NetworkToDomainCartMapper through CartMapperDefinition.
        val cartQualifier = named(cartMapperName)
        listOf(
            module.factory<Mapper<*, *>>(cartQualifier, CartMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(cartQualifier.value + "Platform" + Mapper::class.java.name),
                CartMapperDefinition
            )
        )

        // This qualifier and the ones that follow are inline literals. Their platform keys append
        // "Platform" plus Mapper's fully qualified class name to the literal.
        val cartPoqResultQualifier = named("NetworkToDomainCartPoqResultMapperName")
        listOf(
            module.factory<Mapper<*, *>>(cartPoqResultQualifier, NetworkToDomainCartPoqResultMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(cartPoqResultQualifier.value + "Platform" + Mapper::class.java.name),
                NetworkToDomainCartPoqResultMapperDefinition
            )
        )

        val addToCartCustomQualifier = named("AddToCartCustomAnyToMapMapperName")
        listOf(
            module.factory<Mapper<*, *>>(addToCartCustomQualifier, AddToCartCustomAnyToMapMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(addToCartCustomQualifier.value + "Platform" + Mapper::class.java.name),
                AddToCartCustomAnyToMapMapperDefinition
            )
        )

        val addToCartRequestQualifier = named(addToCartRequestMapperName)
        listOf(
            module.factory<Mapper<*, *>>(addToCartRequestQualifier, AddToCartRequestMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(addToCartRequestQualifier.value + "Platform" + Mapper::class.java.name),
                AddToCartRequestMapperDefinition
            )
        )

        // CartResultMapper has its own concrete-type key, and that key is what
        // CartApiServiceDefinition resolves with get<CartResultMapper>().
        listOf(
            module.factory<CartResultMapper>(definition = CartResultMapperDefinition),
            module.factory<CartResultMapper>(
                named("Platform" + CartResultMapper::class.java.name),
                CartResultMapperDefinition
            )
        )

        // CartApiRepository is a factory. Each instance receives a new CartApiService but the same
        // singleton CartCountStore, so per-repository state is separate while the count is shared.
        listOf(
            module.factory<CartApiRepository>(definition = CartApiRepositoryDefinition),
            module.factory<CartApiRepository>(
                named("Platform" + CartApiRepository::class.java.name),
                CartApiRepositoryDefinition
            )
        )

        // CartDomainRepository is a single whose definition resolves CartApiRepository. The domain
        // interface is therefore backed by the one CartApiRepository captured on first use, while
        // direct get<CartApiRepository>() calls keep producing new repositories. The
        // platform-qualified factory builds a fresh CartApiRepository on every lookup.
        listOf(
            module.single<CartDomainRepository>(definition = CartDomainRepositoryDefinition),
            module.factory<CartDomainRepository>(
                named("Platform" + CartDomainRepository::class.java.name),
                CartDomainRepositoryDefinition
            )
        )

        val addVoucherCustomQualifier = named("AddVoucherCustomAnyToMapMapperName")
        listOf(
            module.factory<Mapper<*, *>>(addVoucherCustomQualifier, AddVoucherCustomAnyToMapMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(addVoucherCustomQualifier.value + "Platform" + Mapper::class.java.name),
                AddVoucherCustomAnyToMapMapperDefinition
            )
        )

        // The add-voucher and delete-voucher request mappers use literal qualifiers, each paired
        // with a custom any-to-map mapper under its own literal name.
        val addVoucherRequestQualifier = named("DomainToNetworkAddVoucherRequestMapperName")
        listOf(
            module.factory<Mapper<*, *>>(addVoucherRequestQualifier, DomainToNetworkAddVoucherRequestMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(addVoucherRequestQualifier.value + "Platform" + Mapper::class.java.name),
                DomainToNetworkAddVoucherRequestMapperDefinition
            )
        )

        val deleteVoucherCustomQualifier = named("DeleteVoucherCustomAnyToMapMapperName")
        listOf(
            module.factory<Mapper<*, *>>(deleteVoucherCustomQualifier, DeleteVoucherCustomAnyToMapMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(deleteVoucherCustomQualifier.value + "Platform" + Mapper::class.java.name),
                DeleteVoucherCustomAnyToMapMapperDefinition
            )
        )

        val deleteVoucherRequestQualifier = named("DomainToNetworkDeleteVoucherRequestMapperName")
        listOf(
            module.factory<Mapper<*, *>>(
                deleteVoucherRequestQualifier,
                DomainToNetworkDeleteVoucherRequestMapperDefinition
            ),
            module.factory<Mapper<*, *>>(
                named(deleteVoucherRequestQualifier.value + "Platform" + Mapper::class.java.name),
                DomainToNetworkDeleteVoucherRequestMapperDefinition
            )
        )

        val promotionCustomQualifier = named("PromotionCustomMapToAnyMapperName")
        listOf(
            module.factory<Mapper<*, *>>(promotionCustomQualifier, PromotionCustomMapToAnyMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(promotionCustomQualifier.value + "Platform" + Mapper::class.java.name),
                PromotionCustomMapToAnyMapperDefinition
            )
        )

        val promotionQualifier = named("NetworkToDomainPromotionMapperName")
        listOf(
            module.factory<Mapper<*, *>>(promotionQualifier, NetworkToDomainPromotionMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(promotionQualifier.value + "Platform" + Mapper::class.java.name),
                NetworkToDomainPromotionMapperDefinition
            )
        )

        val promotionListQualifier = named("ListNetworkToDomainPromotionMapperName")
        listOf(
            module.factory<Mapper<*, *>>(promotionListQualifier, ListNetworkToDomainPromotionMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(promotionListQualifier.value + "Platform" + Mapper::class.java.name),
                ListNetworkToDomainPromotionMapperDefinition
            )
        )

        val voucherCustomQualifier = named("VoucherCustomMapToAnyMapperName")
        listOf(
            module.factory<Mapper<*, *>>(voucherCustomQualifier, VoucherCustomMapToAnyMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(voucherCustomQualifier.value + "Platform" + Mapper::class.java.name),
                VoucherCustomMapToAnyMapperDefinition
            )
        )

        val voucherQualifier = named("NetworkToDomainVoucherMapperName")
        listOf(
            module.factory<Mapper<*, *>>(voucherQualifier, NetworkToDomainVoucherMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(voucherQualifier.value + "Platform" + Mapper::class.java.name),
                NetworkToDomainVoucherMapperDefinition
            )
        )

        val voucherListQualifier = named("ListNetworkToDomainVoucherMapperName")
        listOf(
            module.factory<Mapper<*, *>>(voucherListQualifier, ListNetworkToDomainVoucherMapperDefinition),
            module.factory<Mapper<*, *>>(
                named(voucherListQualifier.value + "Platform" + Mapper::class.java.name),
                ListNetworkToDomainVoucherMapperDefinition
            )
        )

        // This key's text must equal the string that CartApiServiceDefinition passes to
        // named(...). Changing either one alone makes building a CartApiService fail at runtime.
        // The platform key appends ResultTransformer's class name, because the binding type here
        // is ResultTransformer<*, *>.
        val addVoucherResultQualifier = named("NetworkResultToPoqResultAddVoucherToCartMapper")
        listOf(
            module.factory<ResultTransformer<*, *>>(
                addVoucherResultQualifier,
                NetworkResultToPoqResultAddVoucherToCartMapperDefinition
            ),
            module.factory<ResultTransformer<*, *>>(
                named(addVoucherResultQualifier.value + "Platform" + ResultTransformer::class.java.name),
                NetworkResultToPoqResultAddVoucherToCartMapperDefinition
            )
        )

        // The error mapper is registered as a Mapper<*, *> under its own literal name. Its
        // platform twin follows the usual value + "Platform" + Mapper class-name pattern.
        val addVoucherErrorQualifier = named("NetworkThrowableToAddVoucherToCartErrorMapperName")
        listOf(
            module.factory<Mapper<*, *>>(
                addVoucherErrorQualifier,
                NetworkThrowableToAddVoucherToCartErrorMapperDefinition
            ),
            module.factory<Mapper<*, *>>(
                named(addVoucherErrorQualifier.value + "Platform" + Mapper::class.java.name),
                NetworkThrowableToAddVoucherToCartErrorMapperDefinition
            )
        )

        // The last pair follows the same pattern. All registration is complete once invoke
        // returns, and nothing has been constructed yet.
        val addVoucherPoqResultQualifier = named("NetworkToDomainAddVoucherToCartPoqResultMapperName")
        listOf(
            module.factory<Mapper<*, *>>(
                addVoucherPoqResultQualifier,
                NetworkToDomainAddVoucherToCartPoqResultMapperDefinition
            ),
            module.factory<Mapper<*, *>>(
                named(addVoucherPoqResultQualifier.value + "Platform" + Mapper::class.java.name),
                NetworkToDomainAddVoucherToCartPoqResultMapperDefinition
            )
        )
    }
}

/**
 * Each scope.get() infers its requested type from the matching CartApi constructor parameter.
 * Adding or retyping a parameter there changes which bindings must exist, and Koin reports a
 * missing one only when CartApi is first resolved.
 */
private object CartApiDefinition : (Scope, ParametersHolder) -> CartApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        CartApi(scope.get(), scope.get(), scope.get())
}

/**
 * CartCache is built from two dependencies, both inferred from its constructor parameters. Because
 * both bindings are factories, this runs on every injection.
 */
private object CartCacheDefinition : (Scope, ParametersHolder) -> CartCache {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        CartCache(scope.get(), scope.get())
}

/**
 * CartCountStore takes no arguments, so whatever state it holds starts empty in each instance this
 * creates.
 */
private object CartCountStoreDefinition : (Scope, ParametersHolder) -> CartCountStore {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        CartCountStore()
}

/**
 * The unqualified get() for cartApi returns the singleton CartApi. The transformer is looked up by
 * the literal qualifier, and because the key erases its type arguments, the declared parameter
 * type decides how the result is used.
 */
private object CartApiServiceDefinition : (Scope, ParametersHolder) -> CartApiService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        CartApiService(
            cartApi = scope.get(),
            resultTransformer = scope.get(named("NetworkResultToPoqResultAddVoucherToCartMapper")),
            cartResultMapper = scope.get<CartResultMapper>()
        )
}

/**
 * This and the mapper definitions that follow ignore both the scope and the parameters and
 * construct a new mapper on each call. Their declared return type, Mapper<*, *> or
 * SafeListMapper<*, *>, is what the module's factory type parameter matches.
 */
private object UpdateCartItemCustomAnyToMapMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        UpdateCartItemCustomAnyToMapMapper()
}

private object UpdateCartItemRequestMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        UpdateCartItemRequestMapper()
}

private object UpdateCartItemsRequestMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        UpdateCartItemsRequestMapper()
}

private object CartItemRequestMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        CartItemRequestMapper()
}

/**
 * The return type SafeListMapper<*, *> must match the type argument used at the registration, or
 * Koin would record the binding under a different key.
 */
private object CartItemRequestListMapperDefinition : (Scope, ParametersHolder) -> SafeListMapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        CartItemRequestListMapper()
}

private object CartTotalMapperDefinition : (Scope, ParametersHolder) -> CartTotalMapper {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        CartTotalMapper()
}

private object CartItemCustomMapToAnyMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        CartItemCustomMapToAnyMapper()
}

/**
 * The constructed class is NetworkToDomainCartItemMapper even though the object is named
 * CartItemMapperDefinition.
 */
private object CartItemMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        NetworkToDomainCartItemMapper()
}

private object CartItemListMapperDefinition : (Scope, ParametersHolder) -> SafeListMapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        CartItemListMapper()
}

private object CartCustomMapToAnyMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        CartCustomMapToAnyMapper()
}

/**
 * This builds NetworkToDomainCartMapper for the cartMapperName key.
 */
private object CartMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        NetworkToDomainCartMapper()
}

private object NetworkToDomainCartPoqResultMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        NetworkToDomainCartPoqResultMapper()
}

private object AddToCartCustomAnyToMapMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        AddToCartCustomAnyToMapMapper()
}

private object AddToCartRequestMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        AddToCartRequestMapper()
}

private object CartResultMapperDefinition : (Scope, ParametersHolder) -> CartResultMapper {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        CartResultMapper()
}

private object CartApiRepositoryDefinition : (Scope, ParametersHolder) -> CartApiRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        CartApiRepository(
            cartApiService = scope.get(),
            cartCountStore = scope.get()
        )
}

/**
 * The declared return type CartDomainRepository compiles only because CartApiRepository is a
 * subtype of it. Resolving the CartApiRepository factory here means the singleton wraps whichever
 * CartApiRepository definition is unqualified at the time of first use.
 */
private object CartDomainRepositoryDefinition : (Scope, ParametersHolder) -> CartDomainRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CartDomainRepository =
        scope.get<CartApiRepository>()
}

private object AddVoucherCustomAnyToMapMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        AddVoucherCustomAnyToMapMapper()
}

private object DomainToNetworkAddVoucherRequestMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        DomainToNetworkAddVoucherRequestMapper()
}

private object DeleteVoucherCustomAnyToMapMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        DeleteVoucherCustomAnyToMapMapper()
}

private object DomainToNetworkDeleteVoucherRequestMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        DomainToNetworkDeleteVoucherRequestMapper()
}

private object PromotionCustomMapToAnyMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        PromotionCustomMapToAnyMapper()
}

private object NetworkToDomainPromotionMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        NetworkToDomainPromotionMapper()
}

private object ListNetworkToDomainPromotionMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        ListNetworkToDomainPromotionMapper()
}

private object VoucherCustomMapToAnyMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        VoucherCustomMapToAnyMapper()
}

private object NetworkToDomainVoucherMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        NetworkToDomainVoucherMapper()
}

private object ListNetworkToDomainVoucherMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        ListNetworkToDomainVoucherMapper()
}

/**
 * The function type's result is ResultTransformer<*, *>, not Mapper<*, *>, matching the binding
 * type used for the qualifier that CartApiService looks up.
 */
private object NetworkResultToPoqResultAddVoucherToCartMapperDefinition :
    (Scope, ParametersHolder) -> ResultTransformer<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        NetworkResultToPoqResultAddVoucherToCartMapper()
}

private object NetworkThrowableToAddVoucherToCartErrorMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        NetworkThrowableToAddVoucherToCartErrorMapper()
}

private object NetworkToDomainAddVoucherToCartPoqResultMapperDefinition : (Scope, ParametersHolder) -> Mapper<*, *> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        NetworkToDomainAddVoucherToCartPoqResultMapper()
}

// Every definition is registered a second time as a factory under the qualifier
// (own qualifier value, if any) + "Platform" + type name.
private val checkoutDataModule = module {

    // Retrofit.create builds an implementation of the CheckoutApi interface. The unqualified
    // single keeps one such object, while the platform factory calls create on every lookup, using
    // whichever Retrofit is bound unqualified.
    single { get<Retrofit>().create(CheckoutApi::class.java) }
    factory(named("Platform" + CheckoutApi::class.java.name)) { get<Retrofit>().create(CheckoutApi::class.java) }

    // The cast to CheckoutApiService is what makes Koin key this factory by the interface. Without
    // it the definition would be keyed by CheckoutApiServiceImpl, and get<CheckoutApiService>()
    // would not find it. Both parameters resolve unqualified bindings inferred from the
    // constructor's parameter types.
    factory { CheckoutApiServiceImpl(api = get(), resultTransformer = get()) as CheckoutApiService }
    factory(named("Platform" + CheckoutApiService::class.java.name)) {
        CheckoutApiServiceImpl(api = get(), resultTransformer = get()) as CheckoutApiService
    }

    // Type arguments are erased in Koin keys, so this binding is told apart from the other Mapper
    // factories only by its string qualifier. The cast fixes the binding type to Mapper for that
    // key.
    factory(named("domainToNetworkGetOrderSummaryRequestMapperName")) {
        ObjectToEmptyMapMapper() as Mapper<Map<String, Any>, Any>
    }
    factory(named("domainToNetworkGetOrderSummaryRequestMapperName" + "Platform" + Mapper::class.java.name)) {
        ObjectToEmptyMapMapper() as Mapper<Map<String, Any>, Any>
    }
    // The platform PromotionContract resolves its mapper through the plain qualifier, not the
    // platform one. Overriding "domainToNetworkGetOrderSummaryRequestMapperName" therefore changes
    // what both PromotionContract variants receive.
    factory {
        NetworkAddToCartRequestMapper(getOrderSummaryMapper = get(named("domainToNetworkGetOrderSummaryRequestMapperName"))
        ) as PromotionContract
    }
    factory(named("Platform" + PromotionContract::class.java.name)) {
        NetworkAddToCartRequestMapper(getOrderSummaryMapper = get(named("domainToNetworkGetOrderSummaryRequestMapperName"))
        ) as PromotionContract
    }

    // This is a custom-data mapper pair for NetworkAddressMapper, keyed with the same
    // string-plus-"Platform"-plus-Mapper-class-name scheme as the others.
    factory(named("domainToNetworkAddressCustomDataMapperName")) {
        ObjectToEmptyMapMapper() as Mapper<Map<String, Any>, Any>
    }
    factory(named("domainToNetworkAddressCustomDataMapperName" + "Platform" + Mapper::class.java.name)) {
        ObjectToEmptyMapMapper() as Mapper<Map<String, Any>, Any>
    }
    // NetworkAddressMapper is bound as CartContract and fed the address custom-data mapper by its
    // plain qualifier, so it is keyed by CartContract and not by its own class.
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
    // NetworkAddVoucherRequestMapper is bound as UpdateCartItemContract, and its customDataMapper
    // is the one registered under "domainToNetworkSetShippingMethodRequestCustomDataMapperName".
    // Keep that string identical to the registration above.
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
    // addressMapper = get() has no qualifier and resolves by its parameter's declared type.
    // Whichever unqualified binding matches that type is used, never a Platform-qualified one.
    factory {
        NetworkAddressRequestMapper(addressMapper = get(),
            customDataMapper = get(named("domainToNetworkPlacePayPalOrderRequestMapperName"))
        ) as VoucherContract
    }
    factory(named("Platform" + VoucherContract::class.java.name)) {
        NetworkAddressRequestMapper(addressMapper = get(),
            customDataMapper = get(named("domainToNetworkPlacePayPalOrderRequestMapperName"))
        ) as VoucherContract
    }

    // These custom-data mappers are cast to Mapper<Any, Map<String, Any>>, the reverse direction
    // of the request mappers above, but the erased Koin key still differs only by qualifier.
    factory(named("networkToDomainShippingMethodMapperCustomDataMapperName")) {
        MapToNullMapper() as Mapper<Any, Map<String, Any>>
    }
    factory(named("networkToDomainShippingMethodMapperCustomDataMapperName" + "Platform" + Mapper::class.java.name)) {
        MapToNullMapper() as Mapper<Any, Map<String, Any>>
    }
    // DefaultShippingMethodMapper is bound under ShippingMethodMapper, so DefaultOrderMapper can
    // resolve it by type without a qualifier.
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

    // The order-item mapper is bound as OrderItemMapper and receives the order-item custom-data
    // mapper through its plain qualifier.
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
    // orderItemMapper and shippingMethodMapper are resolved by their parameters' declared types,
    // so the matching unqualified factories are called, and each DefaultOrderMapper gets new
    // nested mappers. Only customDataMapper needs an explicit qualifier.
    factory {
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
    // The order-shipping mapper takes the "networkToDomainPlaceOrderResponseCustomDataMapperName"
    // custom-data mapper, and both of its variants look that mapper up by the plain qualifier.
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

    // Each of the nine constructor arguments is resolved by its parameter's declared type without
    // a qualifier. Because every binding involved here is a factory except CheckoutApi, each
    // repository instance builds a fresh tree of service and mappers. headerProvider and
    // resultMarker must be resolvable from the Koin graph this module is loaded into.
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
    // This platform variant repeats the constructor call instead of sharing a definition object,
    // so any change to CheckoutRepositoryImpl's arguments has to be made in both lambdas. Its
    // dependencies still come from the plain, overridable bindings.
    factory(named("Platform" + CheckoutRepository::class.java.name)) {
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
 * Returns the single Module instance created when this file's top-level properties were
 * initialized. Every caller gets that same object, so loading it once into Koin registers all
 * checkout bindings.
 */
fun getCheckoutDataModule(): Module = checkoutDataModule
