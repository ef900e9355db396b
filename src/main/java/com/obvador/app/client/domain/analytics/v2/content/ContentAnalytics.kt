/*
 * Builds analytics records for store finder, voucher, begin-checkout and review events, and sends
 * each one to the analytics repository. Every method takes the same path: a ProtectedRecord
 * builder created with PRIVACY_PROTECTED, a headline naming the area, a caption naming the event,
 * string attributes, and then one track call. Only the checkout event carries a payload, which the
 * injected list mapper makes from the cart items. The repository is passed to
 * ContentAnalyticsTracker and is also kept here, so both use the same sink.
 */
package com.obvador.app.client.domain.analytics.v2.content

import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker
import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.product.models.ProductRating
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.model.AnalyticsOrderItem

/**
 * An implementation of the [ContentAnalyticsTracker] that also tracks store finder,
 * voucher, checkout and review events.
 *
 * @param analytics of type [AnalyticsRepository] to send events.
 * @param cartItemToAnalyticsWebCheckoutOrderItemMapper used to transform cart items to analytics order items.
 */
class ContentAnalytics(
    private val analytics: AnalyticsRepository,
    private val cartItemToAnalyticsWebCheckoutOrderItemMapper: Mapper<List<AnalyticsOrderItem>, List<CartItem>>
) : ContentAnalyticsTracker(analytics) {

    /**
     * Overrides the tracker's version; the title is written twice, under both title and storeName,
     * so each record holds the same text under both keys.
     */
    override fun trackStoreFinder(action: String, title: String) {
        val record = ProtectedRecord.builder(PRIVACY_PROTECTED)
            .setHeadline(ANALYTICS_KEY_CONTENT)
            .setCaption(ANALYTICS_KEY_STORE_FINDER)
            .putAttribute(ATTRIBUTE_ACTION, action)
            .putAttribute(ATTRIBUTE_TITLE, title)
            .putAttribute(ATTRIBUTE_STORE_NAME, title)
            .build()

        analytics.track(record)
    }

    /**
     * Records the voucher code under the cart headline; this method does no check on the value,
     * and each call tracks one record.
     */
    fun trackVoucherApplied(voucher: String) {
        val record = ProtectedRecord.builder(PRIVACY_PROTECTED)
            .setHeadline(ANALYTICS_KEY_CART)
            .setCaption(ANALYTICS_KEY_APPLY_VOUCHER)
            .putAttribute(ATTRIBUTE_VOUCHER, voucher)
            .build()

        analytics.track(record)
    }

    /**
     * Numbers become attribute strings through toString, so a total of 19.5f and a quantity of 3
     * become "19.5" and "3", and a whole total such as 20f becomes "20.0". promoCodes is one
     * string stored under voucher, and method is always the constant web. The whole cart list is
     * mapped in a single call and attached as the payload.
     */
    fun trackBeginCheckout(cartItems: List<CartItem>, total: Float, currencyCode: String, quantity: Int, promoCodes: String) {
        val record = ProtectedRecord.builder(PRIVACY_PROTECTED)
                .setHeadline(ANALYTICS_KEY_CHECKOUT)
                .setCaption(ANALYTICS_KEY_BEGIN_CHECKOUT)
                .putAttribute(ANALYTICS_KEY_METHOD_KEY, ANALYTICS_KEY_WEB)
                .putAttribute(ANALYTICS_KEY_TOTAL_KEY, total.toString())
                .putAttribute(ANALYTICS_KEY_CURRENCY_KEY, currencyCode)
                .putAttribute(ANALYTICS_KEY_VOUCHER, promoCodes)
                .putAttribute(ANALYTICS_KEY_QUANTITY, quantity.toString())
                .setPayload(cartItemToAnalyticsWebCheckoutOrderItemMapper.map(cartItems))
                .build()

        analytics.track(record)
    }

    /**
     * Rating data goes in twice: numberOfReviews and reviewCount both get the review count, and
     * rating and productRating both get the rating, so a product with 12 reviews has "12" under
     * two keys.
     */
    fun trackReadReviews(productId: String, externalId: String, productName: String, productRating: ProductRating) {
        val record = ProtectedRecord.builder(PRIVACY_PROTECTED)
            .setHeadline(ANALYTICS_KEY_CATALOGUE)
            .setCaption(ANALYTICS_KEY_READ_REVIEWS)
            .putAttribute(ANALYTICS_KEY_PRODUCT_ID, productId)
            .putAttribute(ANALYTICS_KEY_EXTERNAL_ID, externalId)
            .putAttribute(ANALYTICS_KEY_PRODUCT_TITLE, productName)
            .putAttribute(ANALYTICS_KEY_NUMBER_OF_REVIEWS, productRating.numberOfReviews.toString())
            .putAttribute(ANALYTICS_KEY_RATING, productRating.rating.toString())
            .putAttribute(ATTRIBUTE_REVIEW_COUNT, productRating.numberOfReviews.toString())
            .putAttribute(ATTRIBUTE_PRODUCT_RATING, productRating.rating.toString())
            .build()
        analytics.track(record)
    }

    /**
     * Key strings shared by the methods; ATTRIBUTE_VOUCHER and ANALYTICS_KEY_VOUCHER hold the same
     * text, and changing one leaves the other's events as they are.
     */
    companion object {
        private const val PRIVACY_PROTECTED = 2
        private const val ANALYTICS_KEY_CONTENT = "Content"
        private const val ANALYTICS_KEY_STORE_FINDER = "storeFinder"
        private const val ATTRIBUTE_ACTION = "action"
        private const val ATTRIBUTE_TITLE = "title"
        private const val ATTRIBUTE_STORE_NAME = "storeName"
        private const val ANALYTICS_KEY_CART = "cart"
        private const val ANALYTICS_KEY_APPLY_VOUCHER = "applyVoucher"
        private const val ATTRIBUTE_VOUCHER = "voucher"
        private const val ANALYTICS_KEY_CHECKOUT = "checkout"
        private const val ANALYTICS_KEY_BEGIN_CHECKOUT = "beginCheckout"
        private const val ANALYTICS_KEY_METHOD_KEY = "method"
        private const val ANALYTICS_KEY_WEB = "web"
        private const val ANALYTICS_KEY_TOTAL_KEY = "total"
        private const val ANALYTICS_KEY_CURRENCY_KEY = "currency"
        private const val ANALYTICS_KEY_VOUCHER = "voucher"
        private const val ANALYTICS_KEY_QUANTITY = "quantity"
        private const val ANALYTICS_KEY_CATALOGUE = "Catalogue"
        private const val ANALYTICS_KEY_READ_REVIEWS = "readReviews"
        private const val ANALYTICS_KEY_PRODUCT_ID = "productId"
        private const val ANALYTICS_KEY_EXTERNAL_ID = "externalId"
        private const val ANALYTICS_KEY_PRODUCT_TITLE = "productTitle"
        private const val ANALYTICS_KEY_NUMBER_OF_REVIEWS = "numberOfReviews"
        private const val ANALYTICS_KEY_RATING = "rating"
        private const val ATTRIBUTE_REVIEW_COUNT = "reviewCount"
        private const val ATTRIBUTE_PRODUCT_RATING = "productRating"
    }
}
