/*
 * Turns navigation requests into Android intents and starts the matching screens, keeping in one
 * place which activity class serves each destination. Each method builds an intent through the
 * target activity's factory. It starts that intent from either the wrapped activity or a context
 * the caller supplies, and a null context falls back to the activity. Several methods read feature
 * switches from SettingProvider on every call to choose between an older and a newer screen for
 * the same destination. Tab destinations reuse the bottom navigation host when it is the current
 * activity, and otherwise relaunch it with task flags.
 */
package com.obvador.app.platform.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.obvador.app.platform.AppFeatureKeys
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.category.models.Category
import com.obvador.app.platform.domain.order.models.Order
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.domain.product.models.Refinement
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import com.obvador.app.platform.util.SettingProvider
import com.obvador.app.platform.view.account.register.RegisterAccountActivity
import com.obvador.app.platform.view.account.update.EditAccountActivity
import com.obvador.app.platform.view.base.BaseActivity
import com.obvador.app.platform.view.category.CategoryListActivity
import com.obvador.app.platform.view.login.LoginGateActivity
import com.obvador.app.platform.view.lookbook.LookbookActivity
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity
import com.obvador.app.platform.view.page.ModularPageListActivity
import com.obvador.app.platform.view.page.PageDetailActivity
import com.obvador.app.platform.view.page.PoqWebViewActivity
import com.obvador.app.platform.view.page.PoqWebViewAuthActivity
import com.obvador.app.platform.view.product.filters.FiltersActivity
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity
import com.obvador.app.platform.view.search.SearchActivity
import com.obvador.app.platform.view.store.FavouriteStoreActivity
import com.obvador.app.platform.view.store.FindStoreActivity
import com.obvador.app.platform.view.store.SearchByZipCodeActivity
import com.obvador.app.platform.view.store.StoreDetailsActivity
import com.obvador.app.platform.view.stories.StoriesActivity
import com.obvador.platform.component.stories.domain.model.Story
import com.obvador.platform.core.ui.BaseActivity as CoreActivity
import com.obvador.platform.core.ui.getFragmentActivity as asFragmentActivity
import com.obvador.platform.view.account.editprofile.ui.EditProfileActivity
import com.obvador.platform.view.account.login.ui.LoginActivity
import com.obvador.platform.view.account.register.ui.RegisterActivity
import com.obvador.platform.view.checkout.cart.ui.CartActivity
import com.obvador.platform.view.checkout.webcheckout.ui.WebCheckoutActivity
import com.obvador.platform.view.content.onboarding.view.OnboardingActivity
import com.obvador.platform.view.product.detail.model.ProductDetailArgs
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import com.obvador.platform.view.product.list.ui.ProductListActivity
import com.obvador.platform.view.recentlyviewedv2.ui.detail.RecentlyViewedDetailActivity
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailArgs
import com.obvador.platform.view.reviews.reviewdetail.ui.ReviewDetailActivity
import com.obvador.platform.view.webview.screen.ui.WebScreenActivity

/**
 * Wraps one activity, which is the default context and also the launcher for methods that take no
 * context; sanityzeContext swaps any null context for it. The class is open, so subclasses can
 * override the open start-for-result methods.
 */
open class ActivityNavigator(protected val activity: Activity) : Navigator {


    // PRIVATE FUNCTIONS

    private fun sanityzeContext(context: Context?): Context = context ?: activity

    /**
     * Picks the bottom navigation tab: continueShopping true opens the second tab and false opens
     * the first, while showRateApp is only forwarded to the intent.
     */
    private fun createIntent(context: Context, showRateApp: Boolean, continueShopping: Boolean): Intent =
        if (continueShopping) BottomNavigationActivity.newIntent(context, PoqBottomNavigationView.secondItemId, showRateApp)
        else BottomNavigationActivity.newIntent(context, PoqBottomNavigationView.firstItemId, showRateApp)

    private fun addFlags(intent: Intent) {
        // This assigns the flags instead of adding them, so any flags already on the intent are
        // replaced. With CLEAR_TOP and SINGLE_TOP, an existing home instance in the task is
        // brought forward and the activities above it are removed, and it receives the intent in
        // onNewIntent instead of being created again. NEW_TASK allows the start from a
        // non-activity context.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    }


    // PUBLIC FUNCTIONS

    override fun openForceUpdate() {
        activity.startActivity(ForceUpdateActivity.createIntent(activity))
    }

    override fun openAddressForm(address: Address?) {
        activity.startActivity(USEditAddressActivity.newIntent(activity, address))
    }

    override fun openStories(stories: List<Story>?, currentId: Int) {
        // The result from the stories screen comes back to the wrapped activity under request code
        // 1000, and its onActivityResult must check for that code.
        activity.startActivityForResult(StoriesActivity.createIntent(activity, stories, currentId), 1000)
    }

    override fun openStaticFilters(filter: Filter?) {
        // The filter must not be null here, because a null filter throws NullPointerException
        // before any screen starts; openFilters accepts null.
        val intent = StaticFilterActivity.createIntent(activity, filter!!)
        // Request code 1002 is shared with openFilters, so results from both arrive under
        // the same code.
        activity.startActivityForResult(intent, 1002)
    }

    /**
     * Passing context as null makes the wrapped activity launch the screen. For example,
     * colorGroupId null and externalId "A1" give both productId and listingId the value "A1".
     */
    override fun goToProductDetail(
        productId: Int,
        externalId: String,
        colorGroupId: String?,
        source: String,
        url: String?,
        vararg sharedElements: Pair<View, String>,
    ) {
        // Without a colour group the external id doubles as the product id
        goToNewProductDetail(
            context = null,
            productId = colorGroupId ?: externalId,
            listingId = externalId,
            source = source,
            url = url,
            isModal = false,
            sharedElements = *sharedElements
        )
    }

    override fun openHome(context: Context?, error: String?, pushMessage: String?) {
        // The error and push message travel on the home intent, and the same resolved context
        // builds it and starts it.
        val intent = BottomNavigationActivity.newErrorIntent(sanityzeContext(context), error, pushMessage)

        sanityzeContext(context).startActivity(intent)
    }

    override fun goToWebCheckout(context: Context?, price: Float) {
        val intent = WebCheckoutActivity.createIntent(sanityzeContext(context))

        sanityzeContext(context).startActivity(intent)
    }

    override fun goBackToHome(context: Context?, showRateApp: Boolean) {
        // continueShopping is false, so this always targets the first tab.
        val intent = createIntent(sanityzeContext(context), showRateApp, false)

        // addFlags assigns the flags, so it has to run before CLEAR_TASK is added below; in the
        // other order the CLEAR_TASK flag would be overwritten.
        addFlags(intent)

        if (showRateApp) {
            // When the rate-app prompt is requested, the whole task is cleared so home is left as
            // its only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        activity.startActivity(intent)
    }

    override fun openDatePreview(datePreviewMode: String?) {
        val intent = BottomNavigationActivity.newDatePreviewIntent(activity, datePreviewMode)
        // Assigning both flags clears the current task, so the date-preview home starts as the
        // only activity in it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    override fun openProductList(title: String?, categoryId: String?, parentFacetName: String?) {
        // With the Algolia switch on, the newer listing is used, and title, categoryId and
        // parentFacetName must each be non-null or NullPointerException is thrown; the parent
        // category id is sent as an empty string. With the switch off, the legacy listing gets the
        // id as an Int, so "42" becomes 42.
        val intent =
            if (SettingProvider.getInstance().getBoolean(activity, AppFeatureKeys.ALGOLIA_ENABLED)) ProductListActivity.newIntentForCategory(
                activity,
                categoryId!!,
                "",
                title!!,
                parentFacetName!!
            )
            else try {
                // The legacy listing only accepts a numeric category id
                com.obvador.app.platform.view.product.plp.ProductListActivity.newCategoryIntentById(
                    activity,
                    title,
                    categoryId!!.toInt(),
                    parentFacetName
                )
            } catch (e: NumberFormatException) {
                // A non-numeric categoryId such as "abc" ends the call here without opening any
                // screen.
                return
            }
        activity.startActivity(intent)
    }

    override fun goToCategory(
        context: Context?,
        categoryId: String?,
        parentCategoryId: String?,
        title: String?,
        categoryTree: String?
    ) {
        // Any of the four arguments being null throws NullPointerException. No feature switch is
        // read here, so this method always opens the newer listing.
        val intent = ProductListActivity.newIntentForCategory(
            sanityzeContext(context),
            categoryId!!,
            parentCategoryId!!,
            title!!,
            categoryTree!!
        )

        sanityzeContext(context).startActivity(intent)
    }

    override fun openSearchResults(title: String?, listingId: String?, listingName: String?) {
        // The Algolia listing needs a non-null listingId and listingName and does not receive the
        // title. The legacy listing receives all three values, nulls included.
        val intent =
            if (SettingProvider.getInstance().getBoolean(activity, AppFeatureKeys.ALGOLIA_ENABLED)) ProductListActivity.newIntentForSearch(
                activity,
                listingId!!,
                listingName!!
            )
            else com.obvador.app.platform.view.product.plp.ProductListActivity.newListingIntent(
                activity,
                title,
                listingId,
                listingName
            )
        activity.startActivity(intent)
    }

    override fun goToProductListForUrl(context: Context?, url: String?) {
        // url must be non-null, or NullPointerException is thrown before anything starts.
        val intent = ProductListActivity.newIntentForUrl(sanityzeContext(context), url!!)

        sanityzeContext(context).startActivity(intent)
    }

    override fun openProductListForCategory(category: Category?, parentFacetName: String?) {
        // In the Algolia branch the category must be non-null and its ids are turned into strings,
        // so categoryId 12 becomes "12". In both branches a null parentFacetName becomes an empty
        // string.
        val intent =
            if (SettingProvider.getInstance().getBoolean(activity, AppFeatureKeys.ALGOLIA_ENABLED)) ProductListActivity.newIntentForCategory(
                activity,
                category!!.categoryId.toString(),
                category.parentCategoryId.toString(),
                category.title,
                parentFacetName ?: ""
            )
            else com.obvador.app.platform.view.product.plp.ProductListActivity.newCategoryIntent(
                activity,
                category,
                parentFacetName ?: ""
            )
        activity.startActivity(intent)
    }

    override fun openCategoryList(categoryId: Int, categoryName: String?) {
        val intent =
            CategoryListActivity.createIntent(activity, categoryId, categoryName)
        activity.startActivity(intent)
    }

    override fun openPageDetail(pageId: Int, sourceName: String?) {
        val intent =
            PageDetailActivity.createIntent(activity, pageId, sourceName)
        activity.startActivity(intent)
    }

    override fun openModularPageList(pageId: Int, title: String?) {
        // title must be non-null here, whereas openPageDetail and openLookbook pass their title
        // through even when it is null.
        val intent = ModularPageListActivity.createIntent(activity, pageId, title!!)
        activity.startActivity(intent)
    }

    override fun openLookbook(lookbookId: Int, title: String?) {
        val intent = LookbookActivity.createIntent(activity, lookbookId, title)
        activity.startActivity(intent)
    }

    override fun openProductListForProducts(title: String?, products: List<Product>?) {
        // No feature switch is read, so lists built from a given set of products always open in
        // the legacy listing.
        val intent =
            com.obvador.app.platform.view.product.plp.ProductListActivity.newFilteredIntent(
                activity,
                title,
                products
            )
        activity.startActivity(intent)
    }

    override fun openRelatedProducts(product: Product?) {
        // Related products always open in the legacy listing, and the product is passed on as
        // given, null included.
        val intent =
            com.obvador.app.platform.view.product.plp.ProductListActivity.newProductIntent(activity, product)
        activity.startActivity(intent)
    }

    override fun goToAppSettings(context: Context?) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The URI has the form package:<packageName>, which makes the system settings show this
        // app's details page; NEW_TASK starts that screen in its own task.
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    override fun goToAppNotificationSettings(context: Context?) {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package is given under the app_package and app_uid keys and also under
        // Settings.EXTRA_APP_PACKAGE, so a settings screen that reads either set of keys finds
        // this app.
        intent.putExtra("app_package", activity.packageName)
        intent.putExtra("app_uid", activity.applicationInfo.uid)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }

    override fun goToSearch() {
        // Inside the bottom navigation host only the selected tab changes and no new activity
        // starts. Anywhere else the host is relaunched on the fourth tab with the home task flags.
        if (activity is BottomNavigationActivity) {
            activity.selectNavigationItem(PoqBottomNavigationView.fourthItemId)
        } else {
            val intent =
                BottomNavigationActivity.newIntent(activity, PoqBottomNavigationView.fourthItemId, false)
            addFlags(intent)
            activity.startActivity(intent)
        }
    }

    override fun openFavouriteStore() {
        val intent = FavouriteStoreActivity.createIntent(activity)

        activity.startActivity(intent)
    }

    override fun goToNewProductDetail(
        context: Context?,
        productId: String,
        listingId: String?,
        variantId: String?,
        selectedFormIds: List<String>?,
        source: String,
        url: String?,
        isModal: Boolean,
        vararg sharedElements: Pair<View, String>,
    ) {
        // ProductDetailArgs carries every argument, so listingId, variantId and selectedFormIds
        // may be null.
        val intent = ProductDetailActivity.createIntent(
            sanityzeContext(context),
            ProductDetailArgs.create(productId, listingId, variantId, selectedFormIds, source, url, isModal)
        )

        // A shared-element transition runs only when url is non-null. Without a url the
        // sharedElements are not used and the screen opens with the default animation.
        if (url != null) {
            // The transition needs the activity behind the resolved context, which
            // getFragmentActivity returns.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                sanityzeContext(context).asFragmentActivity(),
                *sharedElements
            )
            sanityzeContext(context).startActivity(intent, options.toBundle())
        } else {
            sanityzeContext(context).startActivity(intent)
        }
    }

    override fun openAccountTab() {
        // Same tab-switch-or-launch pattern as goToSearch, using the fourth tab.
        if (activity is BottomNavigationActivity) {
            activity.selectNavigationItem(PoqBottomNavigationView.fourthItemId)
        } else {
            val intent =
                BottomNavigationActivity.newIntent(activity, PoqBottomNavigationView.fourthItemId, false)
            addFlags(intent)
            activity.startActivity(intent)
        }
    }

    /**
     * The wrapped activity must be a core BaseActivity; any other type throws ClassCastException.
     */
    override fun goBack() {
        (activity as CoreActivity).handleBack()
    }

    override fun restartFromSplash() {
        val intent = SplashActivity.createIntent(activity)
        // Clearing the task leaves the splash screen as the only activity, so the app starts over
        // from it.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    override fun openUrl(title: String?, urlToOpen: String) {
        // The switch is read on every call. The newer screen takes the url before the title, while
        // the older authenticated web view takes the title first.
        if (SettingProvider.getInstance().getBoolean(activity, AppFeatureKeys.NEW_PLATFORM_SCREENS_ENABLED)) {
            val intent = WebScreenActivity.createIntent(activity, urlToOpen, title)
            activity.startActivity(intent)
        } else {
            val intent = PoqWebViewAuthActivity.createIntent(activity, title, urlToOpen)
            activity.startActivity(intent)
        }
    }

    override fun goToWeb(context: Context?, urlToOpen: String, title: String?) {
        // Makes the same choice as openUrl, but the older branch uses the plain web view, and
        // every step uses the resolved context.
        if (SettingProvider.getInstance().getBoolean(sanityzeContext(context), AppFeatureKeys.NEW_PLATFORM_SCREENS_ENABLED)) {
            val intent = WebScreenActivity.createIntent(sanityzeContext(context), urlToOpen, title)
            sanityzeContext(context).startActivity(intent)
        } else {
            val intent = PoqWebViewActivity.createIntent(sanityzeContext(context), title, urlToOpen)
            sanityzeContext(context).startActivity(intent)
        }
    }

    override fun openMyOrders() {
        val intent = OrderHistoryActivity.createIntent(activity)
        activity.startActivity(intent)
    }

    override fun goToCart(context: Context?) {
        val intent = CartActivity.createIntent(sanityzeContext(context))
        sanityzeContext(context).startActivity(intent)
    }

    override fun goToLoginGate(context: Context?) {
        // When new screens are enabled, the gate is replaced by the newer login screen, which is
        // the same target goToLogin uses.
        if (SettingProvider.getInstance().getBoolean(sanityzeContext(context), AppFeatureKeys.NEW_PLATFORM_SCREENS_ENABLED)) {
            val intent = LoginActivity.createIntent(sanityzeContext(context))
            sanityzeContext(context).startActivity(intent)
        } else {
            val intent = LoginGateActivity.createIntent(sanityzeContext(context))
            sanityzeContext(context).startActivity(intent)
        }
    }

    override fun openEditAddress(address: Address?) {
        val intent = EditAddressActivity.newIntent(activity, address)
        activity.startActivity(intent)
    }

    override fun openAddressBook() {
        val intent = PoqAddressBookActivity.newIntent(activity)
        activity.startActivity(intent)
    }

    override fun openEditAccount() {
        // The switch chooses between the newer profile editor and the older account editor.
        if (SettingProvider.getInstance().getBoolean(activity, AppFeatureKeys.NEW_PLATFORM_SCREENS_ENABLED)) {
            val intent = EditProfileActivity.createIntent(activity)
            activity.startActivity(intent)
        } else {
            val intent = EditAccountActivity.createIntent(activity)
            activity.startActivity(intent)
        }
    }

    override fun openOnboarding() {
        val intent = OnboardingActivity.newIntent(activity)
        activity.startActivity(intent)
    }

    override fun goToRegister(context: Context?) {
        // The same switch chooses between the newer and older registration screens, both started
        // on the resolved context.
        if (SettingProvider.getInstance().getBoolean(sanityzeContext(context), AppFeatureKeys.NEW_PLATFORM_SCREENS_ENABLED)) {
            val intent = RegisterActivity.createIntent(sanityzeContext(context))
            sanityzeContext(context).startActivity(intent)
        } else {
            val intent = RegisterAccountActivity.createIntent(sanityzeContext(context))
            sanityzeContext(context).startActivity(intent)
        }
    }

    override fun finishActivity(context: Context?) {
        // Finishes the activity behind the resolved context, so a null context finishes the
        // wrapped activity.
        sanityzeContext(context).asFragmentActivity().finish()
    }

    override fun openFindStore(findStoreMode: Boolean) {
        val intent = FindStoreActivity.createIntent(activity, findStoreMode)
        activity.startActivity(intent)
    }

    override fun goToLogin(context: Context?) {
        if (SettingProvider.getInstance().getBoolean(sanityzeContext(context), AppFeatureKeys.NEW_PLATFORM_SCREENS_ENABLED)) {
            val intent = LoginActivity.createIntent(sanityzeContext(context))
            sanityzeContext(context).startActivity(intent)
        } else {
            // The full package name selects the app's own older login screen instead of the
            // imported newer one.
            val intent = com.obvador.app.platform.view.account.login.LoginActivity.createIntent(
                sanityzeContext(
                    context
                )
            )
            sanityzeContext(context).startActivity(intent)
        }
    }

    override fun openLoginForResult() {
        // Always opens the older login screen under request code 0, whatever the new-screens
        // switch says.
        startLoginForResult(0)
    }

    /**
     * This is open, so a subclass can start the login with a different request code or target.
     */
    open fun startLoginForResult(requestCode: Int) {
        val intent = com.obvador.app.platform.view.account.login.LoginActivity.createIntent(activity)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun openRegisterForResult() {
        // Uses request code 0 and always opens the older registration screen, whatever the switch
        // says.
        startRegisterForResult(0)
    }

    open fun startRegisterForResult(requestCode: Int) {
        val intent = RegisterAccountActivity.createIntent(activity)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun openWishlist() {
        // Follows the same pattern of switching tab or launching the host, here on the third tab.
        if (activity is BottomNavigationActivity) {
            activity.selectNavigationItem(PoqBottomNavigationView.thirdItemId)
        } else {
            val intent =
                BottomNavigationActivity.newIntent(activity, PoqBottomNavigationView.thirdItemId, false)
            addFlags(intent)
            activity.startActivity(intent)
        }
    }

    override fun goToShopTab(context: Context?) {
        // This local activity is the one behind the resolved context, not the wrapped field, so
        // the tab check applies to the screen the caller passed.
        val activity = sanityzeContext(context).asFragmentActivity()
        if (activity is BottomNavigationActivity) {
            activity.selectNavigationItem(PoqBottomNavigationView.secondItemId)
        } else {
            // continueShopping true selects the second tab, which is the same tab chosen in the
            // branch above.
            val intent = createIntent(sanityzeContext(context), false, true)
            addFlags(intent)
            sanityzeContext(context).startActivity(intent)
        }
    }

    override fun openChangeCountry() {
        val intent = CountrySwitcherChangeCountryActivity.createIntent(activity)
        activity.startActivity(intent)
    }

    override fun openSelectCountry() {
        val intent = CountrySwitcherSelectCountryActivity.createIntent(activity)
        activity.startActivity(intent)
    }

    override fun openAddAddress() {
        val intent = AddAddressActivity.newIntent(activity)
        activity.startActivity(intent)
    }

    override fun goToRecentlyViewed(context: Context?) {
        val intent = RecentlyViewedDetailActivity.createIntent(sanityzeContext(context))
        sanityzeContext(context).startActivity(intent)
    }

    override fun openSearch() {
        val intent = SearchActivity.createIntent(activity)
        activity.startActivity(intent)
    }

    override fun goBackWithResult(resultCode: Int) {
        // The result code is delivered with an empty data intent.
        activity.setResult(resultCode, Intent())

        // goBack runs after setResult, so the result is already set when the back handling starts.
        goBack()
    }

    override fun goToReviewDetail(context: Context, productId: String, listingId: String, variantId: String?) {
        // The intent is built with the given context but started from the wrapped activity.
        val intent = ReviewDetailActivity.createIntent(context, ReviewDetailArgs(productId, listingId, variantId))
        activity.startActivity(intent)
    }

    override fun openProductDetail(product: Product, source: String, view: View?) {
        // The product's compatibilityId is the product id and its externalID the listing id.
        // Because url is null, no shared-element transition runs and the view is not used.
        goToNewProductDetail(
            context = null,
            productId = product.compatibilityId,
            listingId = product.externalID,
            source = source,
            url = null,
            isModal = false
        )
    }

    override fun openFilters(filter: Filter?) {
        val intent =
            FiltersActivity.createIntent(activity, filter)
        activity.startActivityForResult(intent, 1002)
    }

    override fun openStoreDetailsById(storeId: Int) {
        val intent = StoreDetailsActivity.createIntent(activity, storeId)
        activity.startActivity(intent)
    }

    override fun openFiltersSelection(refinement: Refinement?, selected: Refinement?) {
        val intent =
            FiltersSelectionActivity.createIntent(activity, refinement, selected)
        // Request code 1 is shared with openSearchByZipCode.
        activity.startActivityForResult(intent, 1)
    }

    override fun openSearchByZipCode(openStoreDetail: Boolean) {
        val intent: Intent =
            SearchByZipCodeActivity.createIntent(activity, openStoreDetail)
        activity.startActivityForResult(intent, 1)
    }

    override fun goBackFromLogin(signUpRequested: Boolean) {
        val returnIntent = Intent()
        // The boolean under "resultCodeLogin" tells the caller whether sign-up was requested, and
        // it is sent with RESULT_OK whatever its value. The wrapped activity must be the app's
        // BaseActivity, or the cast below throws ClassCastException.
        returnIntent.putExtra("resultCodeLogin", signUpRequested)
        activity.setResult(Activity.RESULT_OK, returnIntent)
        (activity as BaseActivity).handleBack()
    }

    override fun openOrderDetail(order: Order) {
        val intent = OrderDetailsActivity.createIntent(activity, order)
        activity.startActivity(intent)
    }
}
