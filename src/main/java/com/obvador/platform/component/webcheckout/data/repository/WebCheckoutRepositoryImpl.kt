package com.obvador.platform.component.webcheckout.data.repository

import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.webcheckout.data.datasource.network.apiservice.WebCheckoutService
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkCompleteOrderRequest
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkWebCheckout
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkWebCheckoutOrder
import com.obvador.platform.component.webcheckout.data.datasource.webview.bridge.WebViewBridge
import com.obvador.platform.component.webcheckout.data.datasource.webview.model.WebViewOrder
import com.obvador.platform.component.webcheckout.data.repository.mapper.WebCheckoutOrderMapper
import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutEvent
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrder
import com.obvador.platform.component.webcheckout.domain.repository.WebCheckoutRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Implementation of [WebCheckoutRepository], responsible for
 * communicating with both the API Service and Javascript Bridge.
 *
 * It performs the following tasks:
 * - Fetches the order summary using the API Service.
 * - Places the order by calling the API Service.
 * - Observes events from the JavaScript bridge that indicate changes in the checkout progress.
 * - Constructs [WebCheckoutEvent]s from the bridge's event streams.
 *
 * The class communicates with the outside world through the [WebCheckoutRepository] interface
 * and injects its dependencies ([WebCheckoutService] and [WebViewBridge])
 * to interact with the API and manage the checkout process.
 *
 * @property webCheckoutApiService Service responsible for fetching the order summary and placing the order.
 * @property authenticationHeadersFactory used to generate required headers
 * @property networkToDomainWebCheckoutPoqResultMapper Maps the network web checkout result to the domain result.
 * @property javascriptBridgeInterface Manages JavaScript interactions and the stream of events related to the checkout process.
 */
class WebCheckoutRepositoryImpl(
    private val webCheckoutApiService: WebCheckoutService,
    private val authenticationHeadersFactory: HeaderProvider,
    private val networkToDomainWebCheckoutPoqResultMapper: Mapper<PoqResult<WebCheckout, Notice>, PoqResult<NetworkWebCheckout, Notice>>,
    private val javascriptBridgeInterface: WebViewBridge,
    private val webCheckoutOrderMapper: WebCheckoutOrderMapper,
    private val domainToNetworkWebCheckoutOrderMapper: Mapper<NetworkCompleteOrderRequest, WebCheckoutOrder>
) : WebCheckoutRepository {

    /**
     * Holds the order from the latest successful getSummary, so bridge order events can be paired
     * with it. It stays null until a summary succeeds, and a failed fetch keeps the previous
     * value.
     */
    private var networkWebCheckoutOrder: NetworkWebCheckoutOrder? = null

    override fun placeOrder(
        authentication: Authentication,
        webCheckoutOrder: WebCheckoutOrder
    ): Single<PoqResult<Unit, Notice>> {
        // The domain order is converted to the network request before the call, so each call sends
        // whatever the mapper produces at that moment.
        return webCheckoutApiService.completeWebCheckout(
            buildHeaders(authentication),
            domainToNetworkWebCheckoutOrderMapper.map(webCheckoutOrder)
        )
    }

    /**
     * The merged stream ends only when every source completes. An error in any source ends the
     * whole stream, and later bridge events are not delivered.
     */
    override fun observeStatus(): Observable<WebCheckoutEvent> {
        // Each bridge stream maps to one event type. A ping is reported as Started and a
        // close-webview message as Cancelled, so changing either mapping changes how callers read
        // the checkout state.
        return javascriptBridgeInterface.observePings()
            .map<WebCheckoutEvent> { WebCheckoutEvent.Started }
            .mergeWith(paymentCompletionStream())
            .mergeWith(javascriptBridgeInterface.observeErrors().map { WebCheckoutEvent.Failed(it) })
            .mergeWith(javascriptBridgeInterface.observeCloseWebView().map { WebCheckoutEvent.Cancelled })
            .mergeWith(javascriptBridgeInterface.observeCustomEvents().map { WebCheckoutEvent.Completed(it) })
    }

    private fun paymentCompletionStream(): Observable<WebCheckoutEvent> {
        // A bridge order only becomes a Placed event if getSummary has already stored an order;
        // until then the flatMap emits nothing and that order is dropped, not queued.
        return javascriptBridgeInterface.observeOrder()
            .toObservable()
            .flatMap { webViewOrder ->
                networkWebCheckoutOrder
                    ?.let { Observable.just(createCheckoutEvent(it, webViewOrder)) }
                    ?: Observable.empty()
            }
    }

    /**
     * The summary result is stored before mapping, so the stored order and the result the caller
     * sees come from the same response.
     */
    override fun getSummary(authentication: Authentication): Single<PoqResult<WebCheckout, Notice>> {
        return webCheckoutApiService.getWebCheckout(buildHeaders(authentication))
            .doOnSuccess(::setNetworkWebCheckoutOrder)
            .map(networkToDomainWebCheckoutPoqResultMapper::map)
    }

    /**
     * Builds the necessary HTTP headers for authentication.
     */
    private fun buildHeaders(authentication: Authentication) =
        with(authentication) {
            // The user's userId is passed as the session hash as well as the user itself. The
            // country id is sent as a string.
            authenticationHeadersFactory.createHeaders(
                appId = countryConfig.appId.toString(),
                appIdentifier = countryConfig.appIdentifier,
                versionCode = countryConfig.versionCode,
                poqUserId = user.poqUserId,
                user = user,
                currencyCode = countryConfig.currencyCode,
                countryIsoCode = countryConfig.countryIsoCode,
                locale = countryConfig.locale
            ).toMutableMap()
        }

    private fun setNetworkWebCheckoutOrder(
        result: PoqResult<NetworkWebCheckout, Notice>
    ) {
        // Only a Success carries an order; a failed result leaves the stored order untouched
        // rather than clearing it.
        if (result is PoqResult.Success) {
            networkWebCheckoutOrder = result.value.order
        }
    }

    /**
     * Combines the stored network order with the order reported by the web view into a single
     * domain order.
     */
    private fun createCheckoutEvent(
        networkWebCheckoutOrder: NetworkWebCheckoutOrder,
        webViewOrder: WebViewOrder
    ): WebCheckoutEvent = WebCheckoutEvent.Placed(
        webCheckoutOrderMapper.toDomain(
            networkWebCheckoutOrder,
            webViewOrder
        )
    )
}
