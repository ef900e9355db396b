/*
 * Turns a banner's action type string into a DeepLink. The type is matched against the constants
 * in the companion object. A "link" type goes through scheme fixing and the general URI mapper.
 * Category, subcategory, page and lookbook types build links from actionParameter and title. The
 * other known types return fixed objects, and an unknown or null type gives null.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.DeepLink.BarcodeScanDeepLink
import com.obvador.platform.component.links.domain.model.DeepLink.CatalogDeepLink
import com.obvador.platform.component.links.domain.model.DeepLink.CategoryList
import com.obvador.platform.component.links.domain.model.DeepLink.ListingDeepLink
import com.obvador.platform.component.links.domain.model.DeepLink.LoginDeepLink
import com.obvador.platform.component.links.domain.model.DeepLink.LookBook
import com.obvador.platform.component.links.domain.model.DeepLink.StoresDeepLink
import com.obvador.platform.component.links.domain.model.DeepLink.SettingsDeepLink
import com.obvador.platform.component.links.domain.model.DeepLink.SupportDeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriSchemeFixer

class BannerDeeplinkMapperImpl(
    private val uriValidator: UriSchemeFixer,
    private val deeplinkMapper: Mapper<DeepLink, UriLink>
) : BannerDeeplinkMapper {

    override fun mapDeeplink(actionType: String?, actionParameter: String, title: String): DeepLink? {
        // The match uses string equality, so it is case-sensitive: "Link" matches nothing and,
        // like a null actionType, falls to else and returns null.
        return when (actionType) {
            // The parameter's scheme is fixed before it is wrapped in a UriLink with no custom
            // data. The DeepLink returned then comes wholly from deeplinkMapper.
            Link -> deeplinkMapper.map(
                UriLink(uri = uriValidator.fixScheme(actionParameter), customData = null)
            )
            // The id stays a string, so here any actionParameter is accepted.
            Category -> CatalogDeepLink.Category(
                id = actionParameter,
                title = title
            )
            // From here on, the fixed-object branches ignore both actionParameter and title.
            Shop -> LoginDeepLink
            // toInt() parses a decimal integer: "42" gives 42, but "abc" or "" throws
            // NumberFormatException, which is not caught here. The page and lookbook branches
            // behave the same way.
            Subcategories -> CategoryList(
                id = actionParameter.toInt(),
                title = title
            )
            Page -> ListingDeepLink.Details(
                id = actionParameter.toInt(),
                title = title
            )
            Wishlist -> SupportDeepLink
            MyProfile -> SettingsDeepLink.SettingsGeneralDeepLink
            Storefinder -> StoresDeepLink.SessionLogoutDeepLink
            Lookbook -> LookBook(
                id = actionParameter.toInt(),
                title = title
            )
            Scan -> BarcodeScanDeepLink
            else -> null
        }
    }

    /**
     * These lower-case strings are the only action types recognised. Changing one changes which
     * incoming value maps to which link.
     */
    companion object {
        private const val Shop = "shop"
        private const val Subcategories = "subcategories"
        private const val Page = "page"
        private const val Scan = "scan"
        private const val Category = "category"
        private const val Lookbook = "lookbook"
        private const val Storefinder = "storefinder"
        private const val Link = "link"
        private const val Wishlist = "wishlist"
        private const val MyProfile = "myprofile"
    }
}
