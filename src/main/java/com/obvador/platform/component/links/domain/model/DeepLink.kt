/*
 * Models every destination a link can resolve to as one sealed hierarchy, so a when over DeepLink
 * can be checked for exhaustiveness; simple screens are singleton objects, parameterised ones are
 * data classes compared by value.
 */
package com.obvador.platform.component.links.domain.model

sealed class DeepLink {
    /**
     * Open so that other deep link types can extend it.
     */
    open class ExternalDeepLink : DeepLink()

    // Root -----------------------------------------------------------------------------------
    object HomeDeepLink : DeepLink()

    /**
     * Detail screens here identify items by String ids, while ListingDeepLink uses Int ids.
     */
    sealed class CatalogDeepLink : DeepLink() {
        data class Category(
            val id: String,
            val title: String
        ) : CatalogDeepLink()

        /**
         * Here List still means the Kotlin collection; only inside ListingDeepLink does the nested
         * List class shadow it.
         */
        data class Group(
            val idList: List<Int>,
            val title: String
        ) : CatalogDeepLink()

        /**
         * listingId and variantId may both be null, so a Details link can be built from the item
         * id alone.
         */
        data class Details(
            val id: String,
            val listingId: String?,
            val variantId: String?
        ) : CatalogDeepLink()

        data class SearchResult(
            val query: String
        ) : CatalogDeepLink()

        object ContentHelpDeepLink : CatalogDeepLink()
        object ContentSupportDeepLink : CatalogDeepLink()
    }

    object CartDeepLink : DeepLink()
    data class CategoryList(
        val id: Int,
        val title: String
    ) : DeepLink()

    data class LookBook(
        val id: Int,
        val title: String
    ) : DeepLink()

    sealed class ListingDeepLink : DeepLink() {
        /**
         * Shares the simple name Details with CatalogDeepLink.Details, so references need the
         * enclosing class name to pick one.
         */
        data class Details(
            val id: Int,
            val title: String
        ) : ListingDeepLink()

        /**
         * Shadows kotlin.collections.List inside ListingDeepLink, so code added there that needs a
         * collection must use the qualified name.
         */
        data class List(
            val id: Int,
            val title: String
        ) : ListingDeepLink()
    }

    sealed class DatedDeepLink : DeepLink() {

        object CategoryRootDeepLink : DatedDeepLink()

        /**
         * The date is kept as a raw String; no format is enforced here.
         */
        data class Preview(val date: String) : DatedDeepLink()
    }

    // Support ------------------------------------------------------------------------------

    object SupportDeepLink : DeepLink()

    // Login --------------------------------------------------------------------------------
    object LoginDeepLink : DeepLink()
    object AccountDeepLink : DeepLink()
    object StoreDeepLink : DeepLink()
    object StoreLocatorDeepLink : DeepLink()
    object WishlistDeepLink : DeepLink()

    // Search ------------------------------------------------------------------------------
    object SearchDeepLink : DeepLink()

    // Barcode scan ------------------------------------------------------------------------
    object BarcodeScanDeepLink : DeepLink()

    /**
     * It is a placeholder deep link for all links that are from
     * the web itself and they are not recognized from the client.
     */
    data class WebLink(
        val url: String,
        val title: String? = null
    ) : DeepLink()

    /**
     * Equality and hashing depend on customDeepLink's own equals, since it is typed as Any.
     */
    data class ClientDeepLink(
        val customDeepLink: Any
    ) : DeepLink()

    /**
     * Grouped under one sealed parent so a single branch can match all four settings screens.
     */
    sealed class SettingsDeepLink : DeepLink() {
        object SettingsGeneralDeepLink : SettingsDeepLink()
        object SettingsNotificationDeepLink : SettingsDeepLink()
        object SettingsLanguageDeepLink : SettingsDeepLink()
        object SettingsPrivacyDeepLink : SettingsDeepLink()
    }

    sealed class StoresDeepLink : DeepLink() {
        data class StoreDetails(val id: Int) : StoresDeepLink()
        object SessionLogoutDeepLink : StoresDeepLink()
    }
}
