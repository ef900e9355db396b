/*
 * Provides the internal CheckoutRepository implementation. It combines an authentication header
 * provider, the checkout API service and a ResultMarker with six mapper objects. These mappers are
 * typed as OrderMapper, OrderShippingMapper and the Promotion, Cart, UpdateCartItem and Voucher
 * contracts. Every collaborator arrives through the constructor and is held as a private read-only
 * property.
 */
package com.obvador.platform.component.checkout.data.repository

import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.platform.component.checkout.data.datasource.network.apiservice.CheckoutApiService
import com.obvador.platform.component.checkout.data.datasource.network.mapper.CartContract
import com.obvador.platform.component.checkout.data.datasource.network.mapper.OrderMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.OrderShippingMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.PromotionContract
import com.obvador.platform.component.checkout.data.datasource.network.mapper.UpdateCartItemContract
import com.obvador.platform.component.checkout.data.datasource.network.mapper.VoucherContract
import com.obvador.platform.component.checkout.domain.repository.CheckoutRepository
import com.obvador.platform.poqresult.ResultMarker

/**
 * Each dependency is a private val, so a different collaborator can only be used by building a new
 * instance with another constructor argument.
 */
internal class CheckoutRepositoryImpl(
    private val authenticationHeadersFactory: HeaderProvider,
    private val checkoutApiService: CheckoutApiService,
    private val poqResultToPoqResultMapper: ResultMarker,
    private val domainToNetworkGetOrderSummaryRequestMapper: PromotionContract,
    private val networkToDomainOrderMapper: OrderMapper,
    private val domainToNetworkAddressMapper: CartContract,
    private val domainToNetworkSetShippingMethodRequestMapper: UpdateCartItemContract,
    private val domainToNetworkPlacePayPalOrderRequestMapper: VoucherContract,
    private val networkToDomainPlaceOrderResponseMapper: OrderShippingMapper,
): CheckoutRepository
