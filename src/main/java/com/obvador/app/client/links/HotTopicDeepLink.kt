package com.obvador.app.client.links

/**
 * Client links that carry a value: they travel inside a ClientDeepLink and are opened by
 * [DeepLinkNavigator].
 */
sealed class HotTopicDeepLink {

    /**
     * A social media page, opened in the browser.
     */
    data class SocialMedia(val url: String) : HotTopicDeepLink()

    /**
     * A store given by its external id.
     */
    data class CustomStoreDetails(val storeId: String) : HotTopicDeepLink()

    /**
     * A product list given by its relative path and query, e.g. "/search?categories=12".
     */
    data class ProductListUrl(val path: String) : HotTopicDeepLink()

    /**
     * An address that leaves the app for the browser.
     */
    data class ExternalBrowserUrl(val url: String) : HotTopicDeepLink()
}
