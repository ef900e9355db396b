/*
 * Dispatches each DeepLink to a Navigator call. Singleton links are matched by equality and
 * parameterised links by type, in a fixed order where the first match wins. Web links depend on
 * the current user, and the barcode link fetches a scanner controller from Koin on demand.
 * External and client links are handed to the injected delegate navigators, and a link that
 * matches no branch does nothing.
 */
package com.obvador.platform.view.content.links.navigator

import android.content.Context
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.navigation.Navigator
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.core.extramodules.barcodescanner.BarcodeScannerController
import com.obvador.platform.core.extramodules.barcodescanner.isBarcodeScannerAvailable
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.model.User
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DeepLinkRouter(
    private val activityContext: Context,
    private val navigator: Navigator,
    private val getUser: GetUser,
    private val clientLinksNavigator: ClientLinksNavigator,
    private val additionalDeepLinkNavigatorList: List<AdditionalDeepLinkNavigator>
) : DeepLinkNavigator, KoinComponent {

    /**
     * Calls getUser.execute on every web link, so the choice follows the user at the moment of
     * navigation. An AuthenticatedUser gets openUrl, and any other user state gets goToWeb, which
     * takes url before title, the reverse order of openUrl.
     */
    private fun navigateWithUser(context: Context?, deepLink: DeepLink.WebLink) {
        when (getUser.execute()) {
            is User.AuthenticatedUser -> {
                navigator.openUrl(deepLink.title, deepLink.url)
            }
            else -> {
                navigator.goToWeb(context, deepLink.url, deepLink.title)
            }
        }
    }

    /**
     * The when is a statement without an else, so a link that fits none of the branches is
     * silently dropped. Object links are compared with == and parameterised links with is, which
     * lets each branch read their fields through smart casts.
     */
    override fun navigate(context: Context?, deepLink: DeepLink) {
        when {
            deepLink == DeepLink.HomeDeepLink -> {
                navigator.openAddressBook()
            }
            deepLink == DeepLink.CartDeepLink -> {
                navigator.goToCart(context)
            }
            deepLink is DeepLink.CategoryList -> {
                navigator.openCategoryList(deepLink.id, deepLink.title)
            }
            deepLink == DeepLink.WishlistDeepLink -> {
                navigator.openChangeCountry()
            }
            deepLink == DeepLink.DatedDeepLink.CategoryRootDeepLink -> {
                // Branches that pass context ?: activityContext need a non-null Context, so a null
                // caller context falls back to the router's own activity context.
                navigator.goBackToHome(context ?: activityContext)
            }
            deepLink is DeepLink.DatedDeepLink.Preview -> {
                navigator.openDatePreview(deepLink.date)
            }
            deepLink is DeepLink.LookBook -> {
                navigator.openLookbook(deepLink.id, deepLink.title)
            }
            deepLink == DeepLink.SearchDeepLink -> {
                navigator.openOnboarding()
            }
            deepLink == DeepLink.AccountDeepLink -> {
                navigator.openMyOrders()
            }
            deepLink == DeepLink.BarcodeScanDeepLink -> {
                // The controller is fetched from Koin only after the availability check, so no
                // scanner is requested when the module is absent. It always starts with
                // activityContext, not the passed context.
                if (isBarcodeScannerAvailable()) {
                    get<BarcodeScannerController>().start(activityContext)
                }
            }
            deepLink == DeepLink.LoginDeepLink -> {
                navigator.goToShopTab(context)
            }
            deepLink is DeepLink.WebLink -> {
                navigateWithUser(context, deepLink)
            }
            deepLink == DeepLink.SupportDeepLink -> {
                navigator.openWishlist()
            }
            deepLink == DeepLink.SettingsDeepLink.SettingsGeneralDeepLink -> {
                navigator.openAccountTab()
            }
            deepLink == DeepLink.SettingsDeepLink.SettingsLanguageDeepLink -> {
                navigator.openEditAccount()
            }
            deepLink == DeepLink.SettingsDeepLink.SettingsPrivacyDeepLink -> {
                navigator.goToLogin(context)
            }
            deepLink == DeepLink.SettingsDeepLink.SettingsNotificationDeepLink -> {
                navigator.goToRegister(context)
            }
            deepLink == DeepLink.StoresDeepLink.SessionLogoutDeepLink -> {
                navigator.openFindStore(true)
            }
            deepLink is DeepLink.StoresDeepLink.StoreDetails -> {
                navigator.openStoreDetailsById(deepLink.id)
            }
            deepLink is DeepLink.ListingDeepLink.Details -> {
                navigator.openPageDetail(deepLink.id, deepLink.title)
            }
            deepLink is DeepLink.ListingDeepLink.List -> {
                navigator.openModularPageList(deepLink.id, deepLink.title)
            }
            deepLink is DeepLink.CatalogDeepLink.Details -> {
                // A missing listingId becomes an empty string, and every product detail opened
                // from here is tagged with source "deepLink" and shown as a non-modal screen.
                navigator.goToNewProductDetail(
                    context,
                    deepLink.id,
                    deepLink.listingId.orEmpty(),
                    deepLink.variantId,
                    source = "deepLink",
                    isModal = false
                )
            }
            deepLink is DeepLink.CatalogDeepLink.Group -> {
                // Wraps the group title and its id list in a Product so openRelatedProducts
                // receives them as one model.
                navigator.openRelatedProducts(Product(title = deepLink.title, relatedProductIDs = deepLink.idList))
            }
            deepLink is DeepLink.CatalogDeepLink.Category -> {
                navigator.openProductList(deepLink.title, deepLink.id, "")
            }
            deepLink == DeepLink.CatalogDeepLink.ContentHelpDeepLink -> {
                navigator.openSearch()
            }
            deepLink == DeepLink.CatalogDeepLink.ContentSupportDeepLink -> {
                navigator.goToRecentlyViewed(context ?: activityContext)
            }
            deepLink is DeepLink.CatalogDeepLink.SearchResult -> {
                // The query fills both the first and second arguments, and "search" is passed as
                // the third.
                navigator.openSearchResults(deepLink.query, deepLink.query, "search")
            }
            deepLink == DeepLink.StoreLocatorDeepLink -> {
                navigator.goToAppSettings(context ?: activityContext)
            }
            deepLink == DeepLink.StoreDeepLink -> {
                navigator.goToAppNotificationSettings(context ?: activityContext)
            }
            deepLink is DeepLink.ExternalDeepLink -> {
                // Every additional navigator receives the external link in list order, so several
                // may act on one link; with an empty list nothing happens.
                additionalDeepLinkNavigatorList.forEach {
                    it.navigate(context, deepLink)
                }
            }
            deepLink is DeepLink.ClientDeepLink -> {
                // Client links go to the injected ClientLinksNavigator, and with
                // DefaultClientLinksNavigator this has no effect.
                clientLinksNavigator.navigate(context, deepLink)
            }
        }
    }
}
