/*
 * Sends cart operations to the cart API and keeps a shared cart count in step with the results.
 * Each network method builds headers from the Authentication, maps the domain request to its
 * network model, calls CartApiService, maps the response back to a domain PoqResult, and then
 * updates the CartCountStore. setCartCount and observeCount use that same store directly. Count
 * updates run in doOnSuccess, so they happen only when the Single emits and only for a
 * PoqResult.Success; a Failure result or an errored Single leaves the count unchanged.
 */
package com.obvador.platform.component.checkout.data.repository

import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.data.datasource.network.apiservice.CartApiService
import com.obvador.platform.component.checkout.data.datasource.network.mapper.CartResultMapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddToCartRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkDeleteVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCart
import com.obvador.platform.component.checkout.domain.model.AddToCartRequest
import com.obvador.platform.component.checkout.domain.model.AddVoucherRequest
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.model.CheckoutFailure
import com.obvador.platform.component.checkout.domain.model.DeleteVoucherRequest
import com.obvador.platform.component.checkout.domain.model.UpdateCartItem
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Each request and response direction has its own injected mapper. Voucher addition uses a mapper
 * whose error type is CheckoutFailure, while the other cart responses go through Notice-typed
 * mappers.
 */
class CartRepositoryImpl(
    private val cartApiService: CartApiService,
    private val domainToNetworkUpdateCartMapper: Mapper<NetworkUpdateCart, List<UpdateCartItem>>,
    private val networkToDomainCartPoqResultMapper: Mapper<PoqResult<Cart, Notice>, PoqResult<NetworkCart, Notice>>,
    private val authenticationHeadersFactory: HeaderProvider,
    private val cartCountDelegate: CartCountStore,
    private val domainToNetworkAddToCartRequestMapper: Mapper<NetworkAddToCartRequest, AddToCartRequest>,
    private val networkToDomainAddToCartPoqResultMapper: CartResultMapper,
    private val domainToNetworkAddVoucherRequestMapper: Mapper<NetworkAddVoucherRequest, AddVoucherRequest>,
    private val domainToNetworkDeleteVoucherRequestMapper: Mapper<NetworkDeleteVoucherRequest, DeleteVoucherRequest>,
    private val networkToDomainVoucherResultMapper: Mapper<PoqResult<Cart, CheckoutFailure>, PoqResult<NetworkCart, CheckoutFailure>>
) : CartApiRepository {

    /**
     * The star projection lets results with either Notice or CheckoutFailure errors share this
     * step. Only a Success result replaces the count, using the cart it holds.
     */
    private fun handleCartItemsCountUpdate(result: PoqResult<Cart, *>) {
        if (result is PoqResult.Success) {
            cartCountDelegate.setCountFromCart(result.value)
        }
    }

    /**
     * appId is turned into a string, and the user is passed both whole and through its poqUserId.
     */
    private fun buildCartHeaders(authentication: Authentication): Map<String, String> {
        return authenticationHeadersFactory.createHeaders(
            appId = authentication.countryConfig.appId.toString(),
            appIdentifier = authentication.countryConfig.appIdentifier,
            poqUserId = authentication.user.poqUserId,
            user = authentication.user,
            currencyCode = authentication.countryConfig.currencyCode,
            countryIsoCode = authentication.countryConfig.countryIsoCode,
            locale = authentication.countryConfig.locale
        )
    }

    /**
     * This builds the same headers from the same fields as buildCartHeaders. It is a separate
     * method, so a change here affects only addToCart.
     */
    private fun buildAddToCartHeaders(authentication: Authentication): Map<String, String> {
        return authenticationHeadersFactory.createHeaders(
            appId = authentication.countryConfig.appId.toString(),
            appIdentifier = authentication.countryConfig.appIdentifier,
            poqUserId = authentication.user.poqUserId,
            user = authentication.user,
            currencyCode = authentication.countryConfig.currencyCode,
            countryIsoCode = authentication.countryConfig.countryIsoCode,
            locale = authentication.countryConfig.locale
        )
    }

    /**
     * This writes straight to the count store with no network call, so observers of observeCount
     * see the value at once.
     */
    override fun setCartCount(count: Int) {
        cartCountDelegate.setCount(count)
    }

    override fun deleteVoucher(
        authentication: Authentication,
        deleteVoucherRequest: DeleteVoucherRequest
    ): Single<PoqResult<Cart, Notice>> {
        // The response is mapped with the Notice cart mapper, not the CheckoutFailure voucher
        // mapper that addVoucher uses.
        return cartApiService.deleteVoucher(
            headers = buildCartHeaders(authentication),
            deleteVoucher = domainToNetworkDeleteVoucherRequestMapper.map(deleteVoucherRequest)
        )
            .map { networkToDomainCartPoqResultMapper.map(it) }
            .doOnSuccess { result -> handleCartItemsCountUpdate(result) }
    }

    /**
     * This path maps with CartResultMapper.mapCartResult, and its success value can be null, as
     * the check below allows. The count is updated before the result reaches the caller.
     */
    override fun addToCart(authentication: Authentication, addToCartRequest: AddToCartRequest): Single<PoqResult<Cart, Notice>> {
        return cartApiService.addToCart(
            headers = buildAddToCartHeaders(authentication),
            addToCartRequest = domainToNetworkAddToCartRequestMapper.map(addToCartRequest)
        )
            .map { networkToDomainAddToCartPoqResultMapper.mapCartResult(it) }
            .doOnSuccess { result ->
                if (result is PoqResult.Success) {
                    val cart = result.value

                    // With a cart present, the count comes from that cart. With none, addCount
                    // receives the request's quantity, so a request for 2 items passes 2.
                    if (cart != null) {
                        cartCountDelegate.setCountFromCart(cart = cart)
                    } else {
                        // No cart in the response: bump the count by the requested quantity
                        cartCountDelegate.addCount(addToCartRequest.quantity)
                    }
                }
            }
            // The success value is a cart whenever the response held one; see the count fallback above.
            .map {
                // The unchecked cast changes only the static type. Generic arguments are erased at
                // runtime, so the success value is not checked here.
                @Suppress("UNCHECKED_CAST")
                it as PoqResult<Cart, Notice>
            }
    }

    /**
     * Reading the cart also sets the count from the returned cart when the result is a Success.
     */
    override fun getCart(authentication: Authentication): Single<PoqResult<Cart, Notice>> {
        val headers = buildCartHeaders(authentication)
        return cartApiService.getCartDetails(headers)
            .map { networkToDomainCartPoqResultMapper.map(it) }
            .doOnSuccess { result -> handleCartItemsCountUpdate(result) }
    }

    /**
     * Unlike deleteVoucher, this returns CheckoutFailure as its error type. A successful voucher
     * response still refreshes the count from its cart.
     */
    override fun addVoucher(
        authentication: Authentication,
        addVoucherRequest: AddVoucherRequest
    ): Single<PoqResult<Cart, CheckoutFailure>> {
        val headers = buildCartHeaders(authentication)
        return cartApiService.addVoucherToCart(
            headers = headers,
            addVoucher = domainToNetworkAddVoucherRequestMapper.map(addVoucherRequest)
        )
            .map { networkToDomainVoucherResultMapper.map(it) }
            .doOnSuccess { result -> handleCartItemsCountUpdate(result) }
    }

    /**
     * Emits the counts set by setCartCount, by successful cart responses, and by the addToCart
     * fallback.
     */
    override fun observeCount(): Observable<Int> {
        return cartCountDelegate.observeCount()
    }

    override fun updateCartItems(
        authentication: Authentication,
        updateCartItems: List<UpdateCartItem>
    ): Single<PoqResult<Cart, Notice>> {
        // The whole list is mapped into one NetworkUpdateCart, so all items go in a single
        // request, and the count comes from the cart that is returned.
        return cartApiService.updateCart(
            headers = buildCartHeaders(authentication = authentication),
            updateCart = domainToNetworkUpdateCartMapper.map(updateCartItems)
        )
            .map { networkToDomainCartPoqResultMapper.map(it) }
            .doOnSuccess { result -> handleCartItemsCountUpdate(result) }
    }
}
