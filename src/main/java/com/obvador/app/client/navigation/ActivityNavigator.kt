/*
 * Turns navigation requests into Android activity launches for the app's screens, on top of the
 * platform navigator it extends and the ClientNavigator contract. Each method builds an intent
 * through the target activity's factory and starts it, usually from the activity the navigator was
 * created with. Several methods that take a nullable Context resolve it through contextOrActivity,
 * which falls back to that activity. Tab destinations reuse a running BottomNavigationActivity by
 * selecting a tab, and otherwise start a new one with clear-top, new-task and single-top flags.
 * Product detail calls go through one shared helper, and a few screens are started for a result.
 */
package com.obvador.app.client.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.obvador.app.client.presentation.accountdetails.HotTopicEditAccountActivity
import com.obvador.app.client.presentation.addressbook.HotTopicAddressBookActivity
import com.obvador.app.client.presentation.addressbook.HotTopicUSAddAddressActivity
import com.obvador.app.client.presentation.addressbook.HotTopicUSEditAddressActivity
import com.obvador.app.client.presentation.bigspin.BigSpinActivity
import com.obvador.app.client.presentation.forgotpassword.HotTopicForgotPasswordActivity
import com.obvador.app.client.presentation.fullscreenimage.FullscreenImageActivity
import com.obvador.app.client.presentation.login.HotTopicLoginActivity
import com.obvador.app.client.presentation.loyalty.LoyaltyDetailsActivity
import com.obvador.app.client.presentation.preferencescenter.PreferencesCenterActivity
import com.obvador.app.client.presentation.register.HotTopicRegisterAccountActivity
import com.obvador.app.client.presentation.search.HotTopicSearchActivity
import com.obvador.app.client.presentation.store.details.HotTopicStoreDetailsActivity
import com.obvador.app.client.presentation.webview.HotTopicWebViewActivity
import com.obvador.app.client.presentation.webview.HotTopicWebViewAuthActivity
import com.obvador.app.client.view.checkout.webcheckout.ui.HotTopicWebCheckoutActivity
import com.obvador.app.client.view.favoritestore.HotTopicFavoriteStoreActivity
import com.obvador.app.client.view.liveselling.ui.LiveSellingActivity
import com.obvador.app.client.view.lookbook.HotTopicLookBookActivity
import com.obvador.app.client.view.main.HotTopicForceUpdateActivity
import com.obvador.app.client.view.onboarding.HotTopicOnboardingActivity
import com.obvador.app.client.view.product.bopis.BopisStoresActivity
import com.obvador.app.client.view.product.detail.ui.HotTopicProductDetailActivity
import com.obvador.app.client.view.product.writereview.ui.WriteReviewsActivity
import com.obvador.app.client.view.splash.HotTopicSplashActivity
import com.obvador.app.client.view.stories.HotTopicStoriesActivity
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.navigation.ActivityNavigator as PoqActivityNavigator
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import com.obvador.platform.component.stories.domain.model.Story
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.wishlistv3.ui.WishlistActivity

class ActivityNavigator(
        activity: Activity
) : PoqActivityNavigator(activity), ClientNavigator {

    /**
     * Resolves a nullable context for the methods below: it returns the given context when it is
     * non-null and otherwise the activity passed to the constructor, so an intent can always be
     * built and started.
     */
    private val Context?.contextOrActivity get() = this ?: activity

    /**
     * Builds the bottom navigation intent, opening the shopping tab when continuing shopping.
     */
    private fun Context.buildBottomNavigationIntent(showRateApp: Boolean, continueShopping: Boolean): Intent {
        // showRateApp is passed on unchanged, so goBackToHome(null, true) builds an intent for the
        // first tab with showRateApp true.
        return if (continueShopping) {
            BottomNavigationActivity.newIntent(this, PoqBottomNavigationView.secondItemId, showRateApp)
        } else {
            BottomNavigationActivity.newIntent(this, PoqBottomNavigationView.firstItemId, showRateApp)
        }
    }

    /**
     * Sets the clear top, new task and single top flags.
     */
    private fun Intent.applyClearTaskFlags() {
        // Assigning replaces any flags already on the intent. With clear-top and single-top
        // together, an existing BottomNavigationActivity in the task comes forward, the activities
        // above it are finished, and it receives the new intent instead of being recreated.
        flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    private fun showBottomNavigationView(id: Int) {
        // When the current screen is already the bottom navigation host, only the tab changes, so
        // no activity is started and the back stack is left as it is. Otherwise a new host starts
        // on that tab with showRateApp false.
        if (activity is BottomNavigationActivity) {
            activity.selectNavigationItem(id)
        } else {
            BottomNavigationActivity.newIntent(activity, id, false).apply {
                applyClearTaskFlags()
                activity.startActivity(this)
            }
        }
    }

    override fun openFavoriteStores() {
        activity.startActivity(HotTopicFavoriteStoreActivity.createIntent(activity))
    }

    override fun openStoreDetails(externalStoreId: String) {
        activity.startActivity(HotTopicStoreDetailsActivity
                .createIntent(activity, 0, externalStoreId))
    }

    override fun openAccountTab() {
        // The account screen is the third bottom navigation tab and is reached through the same
        // reuse-or-start logic as the other tabs.
        showBottomNavigationView(PoqBottomNavigationView.thirdItemId)
    }

    override fun goToLogin(context: Context?) {
        // The intent is built from the given context or the fallback activity, but it is always
        // started from the navigator's activity.
        activity.startActivity(HotTopicLoginActivity.newIntent(context.contextOrActivity))
    }

    override fun goToShopTab(context: Context?) {
        // getFragmentActivity is applied to the resolved context, so the tab switches in place
        // only when that result is a BottomNavigationActivity. Otherwise a new host opens on the
        // second tab, because continueShopping is true and showRateApp is false.
        val ctx = context.contextOrActivity.getFragmentActivity()
        if (ctx is BottomNavigationActivity) {
            ctx.selectNavigationItem(PoqBottomNavigationView.secondItemId)
        } else {
            context.contextOrActivity.buildBottomNavigationIntent(false, true).apply {
                this.applyClearTaskFlags()
                context.contextOrActivity.startActivity(this)
            }
        }
    }

    /**
     * Unlike the other home routes, no flags are set here, so the current task is not cleared. The
     * error and pushMessage values may both be null and are passed straight to the intent factory.
     */
    override fun openHome(context: Context?, error: String?, pushMessage: String?) {
        val intent = BottomNavigationActivity.newErrorIntent(context.contextOrActivity,
                error, pushMessage)
        context.contextOrActivity.startActivity(intent)
    }

    override fun goToSearch() {
        // The safe cast repeats the type check because activity is read again after the
        // check.
        if (activity is BottomNavigationActivity) {
            (activity as? BottomNavigationActivity)?.selectNavigationItem(PoqBottomNavigationView.fourthItemId)
        } else {
            // Search is the fourth tab, the same one that openFindStore selects.
            BottomNavigationActivity.newIntent(activity, PoqBottomNavigationView.fourthItemId, false).apply {
                applyClearTaskFlags()
                activity.startActivity(this)
            }
        }
    }

    override fun goToRegister(context: Context?) {
        // The nullable context is handed to the factory as it is, while the launch itself uses the
        // navigator's activity.
        activity.startActivity(HotTopicRegisterAccountActivity.createIntent(context))
    }

    override fun openOnboarding() {
        activity.startActivity(HotTopicOnboardingActivity.createIntent(activity))
    }

    override fun openWriteReview(productId: String) {
        val writeReviewIntent = WriteReviewsActivity.createIntent(activity, productId = productId)
        activity.startActivity(writeReviewIntent)
    }

    override fun goBackToHome(context: Context?, showRateApp: Boolean) {
        // continueShopping is false, so the intent targets the first tab, and the clear flags
        // bring an existing host forward with the screens above it removed.
        context.contextOrActivity.buildBottomNavigationIntent(showRateApp, false).apply {
            this.applyClearTaskFlags()
            // Started from activity even though the intent is built from the given context
            // or its fallback.
            activity.startActivity(this)
        }

    }

    override fun openWishlist() {
        activity.startActivity(WishlistActivity.createIntent(activity))
    }

    override fun openEditAccount() {
        activity.startActivity(HotTopicEditAccountActivity.createIntent(activity))
    }

    override fun openEditAddress(address: Address?) {
        activity.startActivity(HotTopicUSEditAddressActivity.createIntent(activity, address))
    }

    override fun openAddressForm(address: Address?) {
        // Adding and editing share one screen here, and the address, which may be null, goes to
        // the same factory that openEditAddress uses.
        activity.startActivity(HotTopicUSEditAddressActivity.createIntent(activity, address))
    }

    override fun restartFromSplash() {
        activity.startActivity(
                HotTopicSplashActivity.createIntent(activity).apply {
                    // Clear-task takes effect only together with new-task. Together they remove
                    // every activity in the current task, so the splash screen starts as its only
                    // activity.
                    flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK)
                })
    }

    override fun openAddressBook() {
        activity.startActivity(HotTopicAddressBookActivity.createIntent(activity))
    }

    override fun openSearch() {
        activity.startActivity(HotTopicSearchActivity.createIntent(activity))
    }

    override fun openAddAddress() {
        activity.startActivity(HotTopicUSAddAddressActivity.createIntent(activity))
    }

    override fun openForgotPassword(email: String?) {
        // startActivity returns Unit, which is non-null, so the elvis branch runs only when email
        // is null. Any non-null email goes to the variant that fills in the email.
        email?.let {
            activity.startActivity(HotTopicForgotPasswordActivity.createIntentWithEmail(activity, it))
        } ?: activity.startActivity(HotTopicForgotPasswordActivity.createIntent(activity))
    }

    override fun openPreferences() {
        activity.startActivity(PreferencesCenterActivity.createIntent(activity))
    }

    override fun openUrl(title: String?, urlToOpen: String) {
        // This uses HotTopicWebViewAuthActivity, while goToWeb below uses HotTopicWebViewActivity.
        // Both factories take the title before the URL, which is the reverse of goToWeb's own
        // parameter order.
        activity.startActivity(HotTopicWebViewAuthActivity.createIntent(
                activity, title, urlToOpen))
    }

    override fun goToWeb(context: Context?, urlToOpen: String, title: String?) {
        // The intent is built from the given context or the fallback activity, but it is started
        // from the navigator's activity.
        activity.startActivity(HotTopicWebViewActivity.createIntent(context.contextOrActivity,
                title, urlToOpen))
    }

    override fun openInChrome(url: String) {
        try {
            // No-history keeps the browser screen out of the back stack once the user leaves it.
            // Multiple-task together with new-document opens it as a separate document task
            // instead of inside the app's task.
            val chromeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }
            // Limiting the intent to the Chrome package makes startActivity throw
            // ActivityNotFoundException when no activity in that package can handle the URL, and
            // that sends control to the fallback below.
            chromeIntent.setPackage("com.android.chrome")
            activity.startActivity(chromeIntent)
        } catch (e: ActivityNotFoundException) {
            // The fallback calls the platform navigator's goToWeb, not this class's override, and
            // passes an empty title.
            super.goToWeb(activity, url, "")
        }
    }

    /**
     * The bag's checkout (the platform's web checkout step, carrying the bag total) opens the
     * app's web checkout.
     */
    override fun goToWebCheckout(context: Context?, price: Float) {
        // The context is not passed on. The bag price becomes the checkout total, and an empty
        // promo code string is sent.
        openWebCheckout(price, "")
    }

    override fun openWebCheckout(totalValue: Float, promoCodes: String) {
        activity.startActivity(HotTopicWebCheckoutActivity.createIntent(activity, totalValue, promoCodes))
    }

    override fun openBigSpin() {
        activity.startActivity(BigSpinActivity.createIntent(activity))
    }

    override fun openLoyaltyDetails(showLoyaltyRewardsFragment: Boolean) {
        activity.startActivity(LoyaltyDetailsActivity.createIntent(activity, showLoyaltyRewardsFragment))
    }

    override fun goToProductDetail(productId: Int, externalId: String, colorGroupId: String?,
                             source: String, url: String?, vararg sharedElements: Pair<View, String>) {
        // The product id passed on is colorGroupId when it is present and externalId otherwise,
        // and externalId also becomes the listing id. For example, with colorGroupId null and
        // externalId "A1", both become "A1". A null context makes the launch use the navigator's
        // activity, and the shared elements are spread back into the vararg.
        goToNewProductDetail(null, colorGroupId
                ?: externalId, externalId,
                source = source,
                url = url, isModal = false, sharedElements = *sharedElements)
    }

    override fun goToNewProductDetail(context: Context?, productId: String, listingId: String?, variantId: String?,
                                   selectedFormIds: List<String>?, source: String, url: String?,
                                   isModal: Boolean, vararg sharedElements: Pair<View, String>) {
        val intent = HotTopicProductDetailActivity.createIntent(context.contextOrActivity, productId,
                listingId, variantId, selectedFormIds, source, url, isModal)
        // The scene transition built from the shared elements is used only when url is non-null.
        // startActivity returns Unit, so the elvis branch opens the screen without options only
        // when url is null.
        url?.let {
            val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context.contextOrActivity.getFragmentActivity(), *sharedElements).toBundle()
            context.contextOrActivity.startActivity(intent, bundle)
        } ?: context.contextOrActivity.startActivity(intent)
    }

    override fun openProductDetail(product: Product, source: String, view: View?) {
        // compatibilityId becomes the product id and externalID the listing id. url is null, so no
        // shared-element transition is applied, and the variant and form arguments keep their
        // defaults.
        goToNewProductDetail(null, product.compatibilityId,
                product.externalID,
                source = source, url = null, isModal = false)
    }

    override fun openFullscreenImage(imageUrl: String) {
        activity.startActivity(FullscreenImageActivity.createIntent(activity, imageUrl))
    }

    override fun openStories(stories: List<Story>?, startAtIndex: Int) {
        // The stories screen is started for a result with the fixed request code 1000, which the
        // hosting activity receives in onActivityResult. stories may be null and is passed on as
        // it is.
        activity.startActivityForResult(HotTopicStoriesActivity.createIntent(
                activity, stories, startAtIndex), 1000)
    }

    override fun openLiveSelling() {
        activity.startActivity(LiveSellingActivity.createIntent(activity))
    }

    override fun openForceUpdate() {
        activity.startActivity(HotTopicForceUpdateActivity.createIntent(activity))
    }

    override fun openLookbook(lookbookId: Int, title: String?) {
        activity.startActivity(HotTopicLookBookActivity.newIntent(activity, lookbookId, title))
    }

    override fun openFindStore(findStoreMode: Boolean) {
        // The findStoreMode flag is ignored; the fourth tab (the store finder) is always displayed.
        showBottomNavigationView(PoqBottomNavigationView.fourthItemId)
    }

    override fun startLoginForResult(requestCode: Int) {
        // The caller's request code comes back to the navigator's activity with the login result.
        activity.startActivityForResult(HotTopicLoginActivity.newIntent(activity), requestCode)
    }

    override fun startRegisterForResult(requestCode: Int) {
        activity.startActivityForResult(HotTopicRegisterAccountActivity.createIntent(activity), requestCode)
    }

    override fun openDatePreview(datePreviewMode: String?) {
        // The date preview mode is carried in the intent, and the task is cleared so bottom
        // navigation restarts as the only activity.
        activity.startActivity(BottomNavigationActivity.newDatePreviewIntent(activity, datePreviewMode)
                .apply { flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) })
    }

    override fun openBopisStores(
            sku: String,
            notAvailableShipToStore: Boolean?,
            name: String,
            size: String?,
            color: String?,
            storeId: String?
    ) {
        // Every argument passes straight to the factory, and the nullable ones, such as
        // notAvailableShipToStore and storeId, may arrive as null.
        val intent =
                BopisStoresActivity.createIntent(this.activity, sku,
                        notAvailableShipToStore, name, size, color, storeId)
        activity.startActivity(intent)
    }

}
