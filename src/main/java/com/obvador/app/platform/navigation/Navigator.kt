/*
 * Declares every navigation action that the app's screens and adapters can request, from tabs and
 * home to product, category, checkout, account and store screens. Some methods receive a Context
 * from the caller. The others take none, so whatever they act on must come from the instance
 * itself, which NavigatorProvider creates from an Activity. The adapters in this package wrap a
 * Navigator to meet each feature module's own navigator interface.
 */
package com.obvador.app.platform.navigation

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.category.models.Category
import com.obvador.app.platform.domain.order.models.Order
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.domain.product.models.Refinement
import com.obvador.platform.component.stories.domain.model.Story

interface Navigator {

    fun openWishlist()

    fun openAddAddress()

    fun restartFromSplash()

    /**
     * showRateApp defaults to false, so callers must opt in to the rate-app prompt (the platform
     * navigator also clears the task when it is true).
     */
    fun goBackToHome(context: Context?, showRateApp: Boolean = false)

    fun goToLoginGate(context: Context?)

    fun goToCart(context: Context?)

    fun finishActivity(context: Context?)

    fun openHome(context: Context?, error: String?, pushMessage: String?)

    fun goToRecentlyViewed(context: Context?)

    fun goToRegister(context: Context?)

    fun goToProductListForUrl(context: Context?, url: String?)

    fun goToWebCheckout(context: Context?, price: Float)

    fun goToAppSettings(context: Context?)

    fun goToSearch()

    fun openOnboarding()

    fun openSelectCountry()

    fun openFavouriteStore()

    fun openFindStore(findStoreMode: Boolean)

    fun goBackFromLogin(signUpRequested: Boolean)

    fun openSearchByZipCode(openStoreDetail: Boolean)

    fun openProductDetail(product: Product, source: String, view: View?)

    fun openSearchResults(title: String?, listingId: String?, listingName: String?)

    fun openUrl(title: String?, urlToOpen: String)

    fun goToReviewDetail(context: Context, productId: String, listingId: String, variantId: String?)

    fun openCategoryList(categoryId: Int, categoryName: String?)

    fun openProductListForCategory(category: Category?, parentFacetName: String?)

    fun openStoreDetailsById(storeId: Int)

    fun openProductListForProducts(title: String?, products: List<Product>?)

    fun openPageDetail(pageId: Int, sourceName: String?)

    fun goToAppNotificationSettings(context: Context?)

    /**
     * All five arguments are nullable strings, so passing them in the wrong order still compiles
     * and nothing here catches it.
     */
    fun goToCategory(context: Context?, categoryId: String?, parentCategoryId: String?, title: String?, categoryTree: String?)

    fun openProductList(title: String?, categoryId: String?, parentFacetName: String?)

    fun openLoginForResult()

    fun goToLogin(context: Context?)

    fun openEditAccount()

    fun goToShopTab(context: Context?)

    fun goBackWithResult(resultCode: Int)

    fun openAccountTab()

    fun openChangeCountry()

    fun openForceUpdate()

    fun openFilters(filter: Filter?)

    fun openAddressBook()

    fun openSearch()

    fun goBack()

    fun openRegisterForResult()

    /**
     * title defaults to null, so callers such as the account adapter can pass only the url.
     */
    fun goToWeb(context: Context?, url: String, title: String? = null)

    fun openMyOrders()

    fun openEditAddress(address: Address?)

    fun openAddressForm(address: Address?)

    fun openStories(stories: List<Story>?, position: Int)

    fun openOrderDetail(order: Order)

    fun openLookbook(lookbookId: Int, title: String?)

    /**
     * sharedElements is the last parameter and a vararg, so callers may pass none; each name
     * paired with a view must be a non-null string.
     */
    fun goToProductDetail(productId: Int, externalId: String, colorGroupId: String?, source: String, url: String?, vararg sharedElements: Pair<View, String>)

    fun openRelatedProducts(product: Product?)

    fun openModularPageList(pageId: Int, title: String?)

    fun openStaticFilters(filter: Filter?)

    /**
     * Parameters with defaults come before source, which has no default, so callers skip them by
     * naming source. For example, the barcode adapter passes context, product id and listing id by
     * position, then source = scan. That leaves variantId and selectedFormIds null, url null,
     * isModal false and no shared elements.
     */
    fun goToNewProductDetail(context: Context?, productId: String, listingId: String?, variantId: String? = null, selectedFormIds: List<String>? = null, source: String, url: String? = null, isModal: Boolean = false, vararg sharedElements: Pair<View, String>)

    fun openDatePreview(datePreviewMode: String?)

    fun openFiltersSelection(refinement: Refinement?, selected: Refinement?)
}
