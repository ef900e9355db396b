package com.obvador.platform.component.product.detail.domain.analytics

/**
 * Product detail page analytics events. Implementations receive plain values and must not need the
 * product model itself.
 */
interface ProductAnalytics {

    /**
     * Share product.
     *
     * @param productId product ID
     * @param externalProductId external product ID
     * @param productName product name
     */
    fun trackShare(
        productId: String,
        externalProductId: String,
        productName: String
    )

    /**
     * Video play in product.
     *
     * @param productId product ID
     * @param externalProductId external product ID
     * @param productName product name
     */
    fun trackVideoPlay(
        productId: String,
        externalProductId: String,
        productName: String
    )

    /**
     * Full screen image view.
     *
     * @param productId product ID
     * @param externalProductId external product ID
     * @param productName product name
     */
    fun trackFullScreenImageView(
        productId: String,
        externalProductId: String,
        productName: String
    )

    /**
     * View product detail page.
     *
     * @param productId product ID
     * @param externalProductId external product ID
     * @param productName product name
     * @param source source of the view
     * @param productPrice product price
     */
    fun trackViewPdp(
        productId: String,
        externalProductId: String,
        productName: String,
        source: String,
        productPrice: Float
    )
}
