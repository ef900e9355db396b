/*
 * Assembles the domain WebCheckout from the network response and hands each nested part to an
 * injected mapper: HTTP method, cookies, headers, settings, order items and custom data. The
 * current country configuration is used only to supply a currency when the order lacks one.
 */
package com.obvador.platform.component.webcheckout.data.datasource.network.mapper

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeMapper
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkHeader
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkWebCheckout
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkWebCheckoutOrderItem
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkWebCheckoutSettings
import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutHttpMethod
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrderItem
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutSettings
import com.obvador.platform.model.Cookie

/**
 * Maps a [NetworkWebCheckout] to a domain model
 */
public class NetworkToDomainWebCheckoutMapper(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val stringToWebCheckoutHttpMethodMapper: SafeMapper<WebCheckoutHttpMethod, String?>,
    private val networkToDomainListCookieMapper: Mapper<List<Cookie>, List<NetworkCookie>>,
    private val networkToDomainListHeaderMapper: Mapper<Map<String, String>?, List<NetworkHeader>?>,
    private val networkToDomainWebCheckoutSettingsMapper: SafeMapper<WebCheckoutSettings, NetworkWebCheckoutSettings?>,
    private val networkToDomainWebCheckoutOrderItemListMapper: SafeListMapper<List<WebCheckoutOrderItem>, List<NetworkWebCheckoutOrderItem>>,
    private val customDataMapper: Mapper<Any, Map<String, Any>>,
) : Mapper<WebCheckout, NetworkWebCheckout> {

    /**
     * url defaults to an empty string. Cookies and customData stay null when absent, but the
     * method, headers, settings and items are passed to their mappers even when null. With the
     * mappers in this package, that gives Get, null headers and empty settings. A missing order
     * gives a subtotal of 0. Because the elvis operator is lazy, getCurrentCountryConfig is called
     * only when the order or its currency is missing.
     */
    override fun map(origin: NetworkWebCheckout): WebCheckout =
        WebCheckout(
            url = origin.url.orEmpty(),
            webCheckoutHttpMethod = stringToWebCheckoutHttpMethodMapper.map(origin.httpMethod),
            body = origin.body,
            cookies = origin.cookies?.let(networkToDomainListCookieMapper::map),
            headers = networkToDomainListHeaderMapper.map(origin.headers),
            checkoutSettings = networkToDomainWebCheckoutSettingsMapper.map(origin.checkoutSettings),
            subtotal = origin.order?.subtotal ?: 0.0f,
            items = networkToDomainWebCheckoutOrderItemListMapper.map(origin.order?.items),
            currency = origin.order?.currency ?: getCurrentCountryConfig.getCurrentCountryConfig().currencyCode,
            customData = origin.customData?.let(customDataMapper::map)
        )
}
