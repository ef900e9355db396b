/*
 * Turns a resolved universal link from the network into a domain DeepLink. The link type is looked
 * up case-insensitively in a table of known types, and each known type is routed to a builder.
 * Most builders compose a relative URI, pass it through the scheme fixer and hand it to the
 * injected URI mapper. The external browser and filtered category links are built directly as
 * client deep links. An unknown type is treated as a URI in its own right.
 */
package com.obvador.app.client.data.network.mapper.universallinks

import com.obvador.app.client.data.models.universallinks.NetworkResolveUniversalLinksLink
import com.obvador.app.client.data.models.universallinks.NetworkResolveUniversalLinksLinkData
import com.obvador.app.client.data.models.universallinks.NetworkResolveUniversalLinksLinkFilter
import com.obvador.app.client.links.HotTopicDeepLink
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriSchemeFixer
import com.obvador.platform.user.domain.interactor.GetUserInteractor

internal class DeepLinkMapper(
    private val uriValidator: UriSchemeFixer,
    private val uriLinkToDeepLinkMapper: Mapper<DeepLink?, UriLink>,
    private val isUserLoggedIn: GetUserInteractor,
) : LinkMapper {

    private companion object

    /**
     * The first value of each pair is the network type that is matched, and the second is the
     * route segment used in the URI. For example, cart maps to bag and register maps to signup.
     */
    private val knownTypes = listOf(
        "cart" to "bag",
        "category" to "category",
        "search" to "search",
        "pdp" to "pdp",
        "lookbook" to "lookbook",
        "orderhistory" to "orders",
        "page" to "page",
        "pages" to "pages",
        "recentlyviewed" to "recentlyviewed",
        "register" to "signup",
        "login" to "login",
        "store" to "storeDetail",
        "webview" to "webview",
        "externalbrowser" to "externalbrowser"
    )

    /**
     * A null type yields null without consulting the table.
     */
    override fun toDomainLink(networkResolveUniversalLinksLink: NetworkResolveUniversalLinksLink): DeepLink? =
        networkResolveUniversalLinksLink.type?.let { type ->
            val knownType = type.findKnownType()
            if (knownType != null) routeKnownType(knownType, networkResolveUniversalLinksLink.data) else unknownTypeLink(type)
        }

    /**
     * The lowercased type string itself becomes the URI, so an unrecognised value such as a full
     * URL is still mapped.
     */
    private fun unknownTypeLink(type: String): DeepLink? =
        uriLinkToDeepLinkMapper.map(UriLink(uri = uriValidator.fixScheme(type.lowercase()), customData = null))

    /**
     * Dispatch uses the network name, while builders receive the route name. The else branch
     * handles cart and orderhistory, producing the URIs bag and orders.
     */
    private fun routeKnownType(knownType: Pair<String, String>, data: NetworkResolveUniversalLinksLinkData?): DeepLink? =
        when (knownType.first) {
            "lookbook" -> toLookbookLink(knownType.second, data)
            "store" -> toStoreLink(knownType.second, data)
            "category" -> toCategoryLink(data)
            "search" -> toProductLink(knownType.second, data)
            "pdp" -> toProductLink(knownType.second, data)
            "recentlyviewed" -> toProductLink(knownType.second, data)
            "page" -> toPageLink(knownType.second, data)
            "pages" -> toPagesLink(knownType.second, data)
            "webview" -> toWebviewLink(data)
            "externalbrowser" -> toExternalBrowserLink(data)
            "register" -> toProfileLink(knownType.second)
            "login" -> toProfileLink(knownType.second)
            else -> uriLinkToDeepLinkMapper.map(toDeepLink(knownType.second))
        }

    /**
     * Both sides are lowercased, so "OrderHistory" finds the pair that maps orderhistory to
     * orders.
     */
    private fun String.findKnownType() = knownTypes.find { it.first.lowercase() == lowercase() }

    /**
     * A null or blank URL produces null rather than an empty link.
     */
    private fun toExternalBrowserLink(data: NetworkResolveUniversalLinksLinkData?) =
        data?.url?.takeIf { url -> url.isNotBlank() }?.let { url ->
            DeepLink.ClientDeepLink(HotTopicDeepLink.ExternalBrowserUrl(url = url))
        }

    /**
     * With productId 123, pdp gives "products/detail?product_id=123". A missing id or keyword
     * leaves an empty value.
     */
    private fun toProductLink(type: String, data: NetworkResolveUniversalLinksLinkData?) =
        uriLinkToDeepLinkMapper.map(
            toDeepLink(
                when (type) {
                    "pdp" -> "products/detail?product_id=${data?.productId ?: ""}"
                    "search" -> "products/search/${data?.keyword ?: ""}"
                    "recentlyviewed" -> "products/recentlyViewed"
                    else -> ""
                }
            )
        )

    /**
     * Both register and login go to myprofile when the user interactor reports a logged-in user.
     */
    private fun toProfileLink(knownPoqType: String) =
        uriLinkToDeepLinkMapper.map(toDeepLink(if (isUserLoggedIn()) "myprofile" else knownPoqType))

    private fun toStoreLink(type: String, data: NetworkResolveUniversalLinksLinkData?) =
        uriLinkToDeepLinkMapper.map(toDeepLink("$type?externalId=${data?.id ?: ""}"))

    private fun toCategoryLink(data: NetworkResolveUniversalLinksLinkData?): DeepLink? {
        // A null or empty category id yields no link.
        if (data?.id.isNullOrEmpty()) return null
        // With neither sort nor filters, id "shoes" gives "products/category/shoes?title=shoes".
        return if (data?.sortId.isNullOrEmpty() && data?.filters.isNullOrEmpty()) {
            uriLinkToDeepLinkMapper.map(
                toDeepLink("products/category/${data?.id}?title=${data?.id}")
            )
        } else {
            // With id "shoes", sortId "price" and a filter color with values red and blue, the URL
            // is "/search?categories=shoes&sort=price&color=red|blue".
            DeepLink.ClientDeepLink(
                HotTopicDeepLink.ProductListUrl("/search?categories=${data?.id}${toSortQuery(data?.sortId)}${joinFilters(data?.filters)}")
            )
        }
    }

    private fun toLookbookLink(type: String, data: NetworkResolveUniversalLinksLinkData?) =
        uriLinkToDeepLinkMapper.map(toDeepLink("$type?lookbook_id=${data?.id ?: ""}"))

    private fun toPageLink(type: String, data: NetworkResolveUniversalLinksLinkData?) =
        uriLinkToDeepLinkMapper.map(toDeepLink("$type/detail/${data.getIdOrZero()}"))

    private fun toPagesLink(type: String, data: NetworkResolveUniversalLinksLinkData?) =
        uriLinkToDeepLinkMapper.map(toDeepLink("$type/${data.getIdOrZero()}"))

    private fun toWebviewLink(data: NetworkResolveUniversalLinksLinkData?) =
        uriLinkToDeepLinkMapper.map(toDeepLink(data?.url ?: ""))

    /**
     * An empty or missing id becomes "0", so a page link reads "page/detail/0".
     */
    private fun NetworkResolveUniversalLinksLinkData?.getIdOrZero() =
        if (this?.id.isNullOrEmpty()) "0" else this?.id

    /**
     * Only a null sortId is dropped, so an empty one still adds "&sort=".
     */
    private fun toSortQuery(sortId: String?) = sortId?.let { "&sort=$it" } ?: ""

    // Each filter with an id and values becomes "&id=value1|value2"
    private fun joinFilters(filters: List<NetworkResolveUniversalLinksLinkFilter>?): String {
        return filters?.joinToString("") { filter ->
            filter.id?.takeIf { it.isNotEmpty() }?.let {
                filter.values?.takeIf { values -> values.isNotEmpty() }?.let { values ->
                    "&${filter.id}=${values.joinToString("|")}"
                }
            } ?: ""
        } ?: ""
    }

    /**
     * Every relative route is passed through the scheme fixer before mapping, with no custom data.
     */
    private fun toDeepLink(link: String) = UriLink(uri = uriValidator.fixScheme(link), customData = null)
}
