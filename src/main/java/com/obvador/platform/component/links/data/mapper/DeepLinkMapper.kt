/*
 * Turns a UriLink into a DeepLink by trying, in order, the client mapper, an http or https scheme
 * check, the injected additional mappers and finally a lookup on the lowercased path. Each path
 * either gives a fixed DeepLink object or hands the link to one of the injected per-area mappers,
 * and those mappers may return null themselves. A null from any stage after the client mapper
 * means the link is not recognised.
 */
package com.obvador.platform.component.links.data.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriHelper
import java.util.Locale

internal class DeepLinkMapper(
    private val uriHelper: UriHelper,
    private val categoryListDeepLinkMapper: Mapper<DeepLink.CategoryList?, UriLink>,
    private val lookBookDeepLinkMapper: Mapper<DeepLink.LookBook?, UriLink>,
    private val storeDeepLinkMapper: Mapper<DeepLink.StoresDeepLink?, UriLink>,
    private val pageDeepLinkMapper: Mapper<DeepLink.ListingDeepLink?, UriLink>,
    private val productDeepLinkMapper: Mapper<DeepLink.CatalogDeepLink?, UriLink>,
    private val clientDeepLinkMapper: Mapper<DeepLink.ClientDeepLink?, UriLink>,
    private val uriLinkToAdditionalDeeplinkMapperList: List<UriLinkMapper>
) : Mapper<DeepLink?, UriLink> {

    override fun map(origin: UriLink): DeepLink? {
        // The client mapper runs first, so any non-null result it gives overrides every built-in
        // rule below.
        val clientDeepLink = clientDeepLinkMapper.map(origin)
        return clientDeepLink ?: resolveDeepLink(origin)
    }

    private fun resolveDeepLink(item: UriLink): DeepLink? {
        when (uriHelper.getScheme2(item.uri)?.lowercase(Locale.ROOT)) {
            "http", "https" -> return DeepLink.WebLink(item.uri)
        }
        // Additional mappers take precedence over the built-in paths.
        uriLinkToAdditionalDeeplinkMapperList.forEach { mapper ->
            val mapped = mapper.map(item)
            if (mapped != null) return mapped
        }
        // A null path ends resolution with null; otherwise the lowercased path picks the target,
        // so a path of Products reaches productDeepLinkMapper.
        return when (uriHelper.getPath(item.uri)?.lowercase(Locale.ROOT) ?: return null) {
            "debug" -> {
                // An absent dateValue query becomes an empty string rather than null.
                val dateValue = uriHelper.withQuery("dateValue", item.uri).orEmpty()
                DeepLink.DatedDeepLink.Preview(dateValue)
            }
            "onboarding" -> DeepLink.SearchDeepLink
            "home" -> DeepLink.DatedDeepLink.CategoryRootDeepLink
            "products" -> {
                productDeepLinkMapper.map(item)
            }
            "category" -> {
                categoryListDeepLinkMapper.map(item)
            }
            "page", "pages" -> {
                pageDeepLinkMapper.map(item)
            }
            "lookbook" -> {
                lookBookDeepLinkMapper.map(item)
            }
            "stores" -> storeDeepLinkMapper.map(item)
            "storefinder" -> DeepLink.StoresDeepLink.SessionLogoutDeepLink
            "bag" -> DeepLink.CartDeepLink
            "wishlist" -> DeepLink.SupportDeepLink
            "orders" -> DeepLink.AccountDeepLink
            "signup" -> DeepLink.SettingsDeepLink.SettingsNotificationDeepLink
            "editmyprofile" -> DeepLink.SettingsDeepLink.SettingsLanguageDeepLink
            "scan" -> DeepLink.BarcodeScanDeepLink
            "login" -> DeepLink.SettingsDeepLink.SettingsPrivacyDeepLink
            "shop" -> DeepLink.LoginDeepLink
            "changecountry" -> DeepLink.WishlistDeepLink
            "settings" -> {
                settingsLink(item)
            }
            "addressbook" -> DeepLink.HomeDeepLink
            "myprofile" -> DeepLink.SettingsDeepLink.SettingsGeneralDeepLink
            "http", "https" -> {
                // This branch is reached only when the path itself is http or https.
                val link: String? = uriHelper.getScheme2(item.uri)
                val uri = item.uri.substringAfter(link + "://")
                DeepLink.WebLink(uri)
            }
            else -> {
                null
            }
        }
    }

    private fun settingsLink(item: UriLink): DeepLink {
        // Only a first segment of notifications, in any case, selects the first target; a missing
        // or different segment goes to the else branch.
        return when (uriHelper.getSegment(0, item.uri)?.lowercase(Locale.ROOT)) {
            "notifications" -> {
                DeepLink.StoreDeepLink
            }
            else -> {
                DeepLink.StoreLocatorDeepLink
            }
        }
    }

    private companion object
}
