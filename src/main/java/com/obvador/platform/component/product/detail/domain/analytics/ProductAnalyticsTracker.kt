/*
 * Sends product detail analytics events to the analytics repository, one event per call. Each
 * event is a ProtectedRecord whose headline is the Catalogue category and whose caption is the
 * action name. The product id, external id and name are added as attributes. The page-view event
 * also adds the source, the price as text and the currency code of the country config current at
 * call time.
 */
package com.obvador.platform.component.product.detail.domain.analytics

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository

class ProductAnalyticsTracker(
    private val analytics: AnalyticsRepository,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : ProductAnalytics {

    /**
     * Action names become event captions and property names become attribute keys, so renaming any
     * of them changes the events that are sent.
     */
    companion object {
        private const val CATEGORY = "Catalogue"
        private const val ACTION_SHARE = "share"
        private const val ACTION_VIDEO_PLAY = "videoPlay"
        private const val ACTION_FULL_SCREEN_IMAGE_VIEW = "fullScreenImageView"
        private const val ACTION_VIEW_PDP = "viewPdp"

        private const val PROPERTY_PRODUCT_ID = "productId"
        private const val PROPERTY_PRODUCT_EXTERNAL_ID = "externalId"
        /**
         * The product name is sent under the key productTitle, and the external id under
         * externalId.
         */
        private const val PROPERTY_PRODUCT_NAME = "productTitle"
        private const val PROPERTY_SOURCE = "source"
        private const val PROPERTY_PRODUCT_PRICE = "price"
        private const val PROPERTY_PRODUCT_CURRENCY = "currency"
    }

    /**
     * Share, video play and full-screen image events carry the same three attributes and differ
     * only in their caption.
     */
    override fun trackShare(
        productId: String,
        externalProductId: String,
        productName: String
    ) {
        analytics.track(
            ProtectedRecord.builder(2)
                .setHeadline(CATEGORY)
                .setCaption(ACTION_SHARE)
                .putAttribute(PROPERTY_PRODUCT_ID, productId)
                .putAttribute(PROPERTY_PRODUCT_EXTERNAL_ID, externalProductId)
                .putAttribute(PROPERTY_PRODUCT_NAME, productName)
                .build()
        )
    }

    override fun trackVideoPlay(
        productId: String,
        externalProductId: String,
        productName: String
    ) {
        analytics.track(
            ProtectedRecord.builder(2)
                .setHeadline(CATEGORY)
                .setCaption(ACTION_VIDEO_PLAY)
                .putAttribute(PROPERTY_PRODUCT_ID, productId)
                .putAttribute(PROPERTY_PRODUCT_EXTERNAL_ID, externalProductId)
                .putAttribute(PROPERTY_PRODUCT_NAME, productName)
                .build()
        )
    }

    override fun trackFullScreenImageView(
        productId: String,
        externalProductId: String,
        productName: String
    ) {
        analytics.track(
            ProtectedRecord.builder(2)
                .setHeadline(CATEGORY)
                .setCaption(ACTION_FULL_SCREEN_IMAGE_VIEW)
                .putAttribute(PROPERTY_PRODUCT_ID, productId)
                .putAttribute(PROPERTY_PRODUCT_EXTERNAL_ID, externalProductId)
                .putAttribute(PROPERTY_PRODUCT_NAME, productName)
                .build()
        )
    }

    override fun trackViewPdp(
        productId: String,
        externalProductId: String,
        productName: String,
        source: String,
        productPrice: Float
    ) {
        // The price is written with Float.toString, so 12.5f becomes "12.5" and 10f becomes
        // "10.0". The currency is read from the provider on every call rather than stored, so it
        // follows whichever country config is current when the event is tracked.
        analytics.track(
            ProtectedRecord.builder(2)
                .setHeadline(CATEGORY)
                .setCaption(ACTION_VIEW_PDP)
                .putAttribute(PROPERTY_PRODUCT_ID, productId)
                .putAttribute(PROPERTY_PRODUCT_EXTERNAL_ID, externalProductId)
                .putAttribute(PROPERTY_PRODUCT_NAME, productName)
                .putAttribute(PROPERTY_SOURCE, source)
                .putAttribute(
                    PROPERTY_PRODUCT_PRICE,
                    productPrice.toString()
                )
                .putAttribute(
                    PROPERTY_PRODUCT_CURRENCY,
                    getCurrentCountryConfig.getCurrentCountryConfig().currencyCode
                )
                .build()
        )
    }
}
