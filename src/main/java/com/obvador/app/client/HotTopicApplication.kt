/*
 * Sets up the application process. It registers a fixed list of Koin modules and installs settings
 * factories in global holders. It then lets BaseApplication finish start-up before it starts the
 * Tealium tracker, sets the security key and starts the consent SDK. A Dagger MainComponent is
 * also built and injected into the application through the injectDependencies hook, so two
 * dependency graphs exist side by side. Order inside onCreate matters: modules and settings
 * factories are in place before super.onCreate() runs, and every Koin lookup made here happens
 * after it.
 */
package com.obvador.app.client

import com.boxlunch.android.R
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
//import com.obvador.app.client.di.modules.AppModule
import com.obvador.app.client.di.modules.BopisStoresModule
//import com.obvador.app.client.di.modules.CommonModule
import com.obvador.app.client.di.modules.MapperModule
import com.obvador.app.client.di.modules.PresentationModule
import com.obvador.app.client.di.modules.PrivacyModule
import com.obvador.app.client.di.modules.ProductDetailModule
import com.obvador.app.client.di.modules.account.AccountDataModule
import com.obvador.app.client.di.modules.account.AccountDomainModule
import com.obvador.app.client.di.modules.addressbook.AddressBookModule
import com.obvador.app.client.di.modules.analytics.AirshipAnalyticsModule
import com.obvador.app.client.di.modules.analytics.FacebookAnalyticsModule
import com.obvador.app.client.di.modules.analytics.FirebaseAnalyticsModule
import com.obvador.app.client.di.modules.analytics.WebCheckoutAnalyticsModule
import com.obvador.app.client.di.modules.bigspin.BigSpinDiModule
//import com.obvador.app.client.di.modules.cart.CartModule
import com.obvador.app.client.di.modules.cartModule
import com.obvador.app.client.di.modules.catalogue.CatalogueModule
import com.obvador.app.client.di.modules.checkout.CheckoutModule
import com.obvador.app.client.di.modules.checkout.CheckoutModules
import com.obvador.app.client.di.modules.component.product.selection.data.ProductSelectionDataModule
import com.obvador.app.client.di.modules.contentblock.ContentBlockModule
import com.obvador.app.client.di.modules.editaccount.EditAccountModule
import com.obvador.app.client.di.modules.favoritestore.FavoriteStoreModule
import com.obvador.app.client.di.modules.forgotpassword.ForgotPasswordModule
import com.obvador.app.client.di.modules.formselection.FormPickerModule
import com.obvador.app.client.di.modules.links.LinksMapperModule
import com.obvador.app.client.di.modules.links.LinksViewModelModule
import com.obvador.app.client.di.modules.liveselling.LiveSellingInteractorModule
import com.obvador.app.client.di.modules.liveselling.LiveSellingModule
import com.obvador.app.client.di.modules.liveselling.LiveSellingModules
import com.obvador.app.client.di.modules.loyalty.LoyaltyModule
import com.obvador.app.client.di.modules.lookbook.LookBookModule
import com.obvador.app.client.di.modules.main.DaggerMainComponent
import com.obvador.app.client.di.modules.main.MainComponent
import com.obvador.app.client.di.modules.main.banners.BannersModule
import com.obvador.app.client.di.modules.myaccount.MyAccountModule
import com.obvador.app.client.di.modules.network.NetworkModule
import com.obvador.app.client.di.modules.navigation.NavigationModule
import com.obvador.app.client.di.modules.onboarding.OnboardingModule
import com.obvador.app.client.di.modules.pagination.PaginationModule
import com.obvador.app.client.di.modules.platform.MoshiModule
import com.obvador.app.client.di.modules.platform.PlatformModule
import com.obvador.app.client.di.modules.platform.PlatformStateModule
import com.obvador.app.client.di.modules.product.ProductModule
import com.obvador.app.client.di.modules.product.ProductSelectionModule
import com.obvador.app.client.di.modules.productlist.ProductListDataModule
import com.obvador.app.client.di.modules.productlist.ProductListViewModule
import com.obvador.app.client.di.modules.recommendations.RecommendationsDataModule
import com.obvador.app.client.di.modules.recommendations.RecommendationsInteractorModule
import com.obvador.app.client.di.modules.recommendations.RecommendationsViewModelModule
import com.obvador.app.client.di.modules.recommendedproducts.RecommendedProductsModule
import com.obvador.app.client.di.modules.register.RegisterModule
import com.obvador.app.client.di.modules.register.RegisterModules
import com.obvador.app.client.di.modules.reviewdetail.ReviewDetailInteractorModule
import com.obvador.app.client.di.modules.reviewdetail.ReviewDetailModule
import com.obvador.app.client.di.modules.search.SearchModule
import com.obvador.app.client.di.modules.store.StoreModules
import com.obvador.app.client.di.modules.store.StoreViewModules
import com.obvador.app.client.di.modules.stories.StoriesModule
import com.obvador.app.client.di.modules.tealium.TealiumModule
import com.obvador.app.client.di.modules.universallinks.UniversalLinksInteractorModule
import com.obvador.app.client.di.modules.universallinks.UniversalLinksModule
import com.obvador.app.client.di.modules.util.UtilModule
import com.obvador.app.client.di.modules.validation.ValidationModule
import com.obvador.app.client.di.modules.webcheckout.WebCheckoutModule
import com.obvador.app.client.di.modules.webview.WebViewModule
import com.obvador.app.client.di.modules.wishlist.WishlistAnalyticsModule
import com.obvador.app.client.di.modules.wishlist.WishlistModule
import com.obvador.app.client.di.modules.wishlistv3.WishlistV3Module
import com.obvador.app.client.di.modules.wishlistv3.data.WishlistV3DataModule
import com.obvador.app.client.di.modules.wishlistv3.domain.WishlistDomainModule
import com.obvador.app.client.di.modules.writereview.WriteReviewModule
import com.obvador.app.platform.BaseApplication
import com.obvador.app.platform.data.analytics.AnalyticsTracker
import com.obvador.app.platform.data.network.security.SecurityKeyHolder
import com.obvador.app.platform.di.KoinModuleRegistry
import com.obvador.app.platform.util.ResourceProvider
import com.obvador.app.platform.view.search.settings.SearchSettings
import com.obvador.app.platform.view.search.settings.searchSettingsFactory
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistComponentSettings
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistLevel
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistSettingsHolder
import com.obvador.platform.ixbenia.IxbeNiaSettings
import com.obvador.platform.ixbenia.IxbeNiaSettingsHolder
import com.obvador.platform.settings.CoreSettings
import com.obvador.platform.settings.CoreSettingsHolder
import com.obvador.platform.view.product.settings.ProductDetailSettings
import com.obvador.platform.view.product.settings.ProductDetailSettingsProvider
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.qualifier

/**
 * Application subclass that BaseApplication drives through the onCreate, injectDependencies and
 * createComponent overrides below.
 */
class HotTopicApplication : BaseApplication() {

    /**
     * Callback handed to OneTrust whose two methods have empty bodies, so neither outcome of
     * starting the SDK leads to any further work in the app.
     */
    private object NoOpOTCallback : OTCallback {
        override fun onSuccess(response: OTResponse) {}

        override fun onFailure(response: OTResponse) {}
    }

    /**
     * Assigned only in injectDependencies; because it is lateinit, reading it before that hook has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var hotTopicApplicationComponent: MainComponent

    /**
     * Koin's inject() returns a lazy delegate, so this field and oneTrustSdk are resolved on first
     * access, which is inside startOneTrustSdk after super.onCreate(). Touching them earlier would
     * ask Koin for them before start-up has finished.
     */
    private val utilityService: ResourceProvider by inject()
    private val oneTrustSdk: OTPublishersHeadlessSDK by inject()

    override fun onCreate() {
        // The registry is filled before super.onCreate(), so the whole list is in place when the
        // base class start-up runs. Because addAll appends, these modules join whatever the
        // registry already holds rather than replacing it.
        KoinModuleRegistry.modules.addAll(
            listOf(
                TealiumModule.getTealiumModule(),
                WebCheckoutAnalyticsModule.getModule(),
                NetworkModule.getModule(),
                NavigationModule.getModule(),
                ProductSelectionDataModule.getModule(),
                StoreModules.getHotTopicStoreModule(),
                StoreModules.getStoreDomainModule(),
                StoreModules.getStoreNavigationModule(),
                EditAccountModule.getEditAccountModule(),
                RegisterModule.getModule(),
                RegisterModules.getRegisterModule(),
                LinksViewModelModule.getModule(),
                UniversalLinksModule.getModule(),
                UniversalLinksInteractorModule.getModule(),
                LoyaltyModule.getLoyaltyModule(),
                ProductListViewModule.getModule(),
//                AppModule.getModule(),
                WriteReviewModule.getModule(),
                AddressBookModule.getModule(),
                StoreViewModules.getStoreViewModule(),
                ForgotPasswordModule.getForgotPasswordModule(),
                ProductDetailModule.getModule(),
                RecommendedProductsModule.getRecommendedProductsModule(),
                MapperModule.getModule(),
//                CartModule.getCartModule(),
                cartModule,
                PlatformStateModule.getModule(),
                BopisStoresModule.getModule(),
                ProductSelectionModule.getModule(),
                MyAccountModule.getMyAccountModule(),
                FavoriteStoreModule.getModule(),
                CatalogueModule.getModule(),
                LookBookModule.getModule(),
                ContentBlockModule.getModule(),
                AccountDataModule.getModule(),
//                CommonModule.getModule(),
                WishlistModule.getModule(),
                PresentationModule.getModule(),
                ValidationModule.getModule(),
                CheckoutModules.getCheckoutModule(),
                UtilModule.getModule(),
                PlatformModule.getModule(),
                CheckoutModule.getModule(),
                AirshipAnalyticsModule.getModule(),
                LiveSellingModules.getModule(),
                LiveSellingInteractorModule.getModule(),
                LiveSellingModule.getModule(),
                BannersModule.getBannersModule(),
                FormPickerModule.getFormPickerModule(),
                OnboardingModule.getModule(),
                BigSpinDiModule.getModule(),
                ReviewDetailModule.getModule(),
                ReviewDetailInteractorModule.getModule(),
                LinksMapperModule.getModule(),
                AccountDomainModule.getModule(),
                FirebaseAnalyticsModule.getModule(),
                MoshiModule.getModule(),
                PrivacyModule.getModule(),
                WebViewModule.getModule(),
                ProductListDataModule.getModule(),
                WishlistAnalyticsModule.getModule(),
                /**
                 * Wishlist v3
                 */
                WishlistV3DataModule.getModule(),
                WishlistV3Module.getModule(),
                ProductModule.getModule(),
                SearchModule.getSearchModule(),
                StoriesModule.getStoriesModule(),
                RecommendationsViewModelModule.getModule(),
                RecommendationsInteractorModule.getModule(),
                RecommendationsDataModule.getModule(),
                WishlistDomainModule.getModule(),
                PaginationModule.getModule(),
                FacebookAnalyticsModule.getModule(),
                WebCheckoutModule.getModule()
            )
        )
        // Settings factories are installed before super.onCreate(), so any holder read during base
        // start-up finds these factories already assigned.
        configureSettings()
        super.onCreate()
        // Looks up the AnalyticsTracker registered under the "tealiumTrackingProviderName"
        // qualifier and starts it. Koin's get throws if no definition matches that qualifier, so
        // one of the modules above must declare it. The star projection lets start() be called
        // without knowing the tracker's type argument.
        get<AnalyticsTracker<*>>(qualifier = qualifier("tealiumTrackingProviderName")).start()
        initSecurityKey()

        // Runs last in onCreate, after the tracker has started, so the consent SDK start and its
        // lazy Koin lookups happen only once the rest of start-up is done.
        startOneTrustSdk()
    }

    /**
     * Builds the Dagger graph and then injects this application's Dagger members into it. The
     * order is required because inject needs the component that createComponent returns.
     */
    override fun injectDependencies() {
        hotTopicApplicationComponent = createComponent()
        hotTopicApplicationComponent.inject(this)
    }

    /**
     * Each call builds a fresh component from the builder, given this application, so only the
     * instance kept by injectDependencies is used for injection.
     */
    override fun createComponent(): MainComponent {
        return DaggerMainComponent.builder()
            .application(this)
            .build()
    }

    // Synchronously configures features
    private fun configureSettings() {
        // Each holder receives a lambda rather than a settings object, so the settings are built
        // whenever the holder invokes its factory. Here CoreSettings switches Facebook analytics
        // on.
        CoreSettingsHolder.settingsFactory = {
            CoreSettings(
                isFacebookAnalyticsEnabled = true
            )
        }

        // The client key string is read from resources when the factory runs, not when it is
        // assigned here.
        IxbeNiaSettingsHolder.settingsFactory = {
            IxbeNiaSettings(
                clientKey = resources.getString(R.string.data_dome_client_key)
            )
        }

        // Arguments are positional: true as the first flag and WishlistLevel.PRODUCT as the level,
        // used as the default wishlist settings.
        WishlistSettingsHolder.defaultSettingsFactory = {
            WishlistComponentSettings(
                true,
                WishlistLevel.PRODUCT
            )
        }

        // Enables the wishlist on product detail, alongside the default wishlist settings assigned
        // just above.
        ProductDetailSettingsProvider.settingsFactory = {
            ProductDetailSettings(
                isWishlistEnabled = true
            )
        }

        // searchSettingsFactory is a top-level property, assigned the same way as the holders;
        // SearchSettings receives the literal 2 as its only argument.
        searchSettingsFactory = {
            SearchSettings(2)
        }
    }

    /**
     * Called once per onCreate, after super.onCreate() and the tracker start, so anything that
     * reads SecurityKeyHolder during base start-up runs before this key is set.
     */
    private fun initSecurityKey() {
        SecurityKeyHolder.setKey(
            byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        )
    }

    /**
     * Starts the OneTrust headless SDK with three string resources for domain location, app id and
     * language code. The fourth argument is passed as null, and the result is sent to
     * NoOpOTCallback.
     */
    private fun startOneTrustSdk() {
        // This is the first read of utilityService and oneTrustSdk, so both are resolved from Koin
        // at this point.
        oneTrustSdk.startSDK(
            utilityService.getString(R.string.onetrust_domain_location),
            utilityService.getString(R.string.onetrust_app_id),
            utilityService.getString(R.string.onetrust_language_code),
            null,
            NoOpOTCallback
        )
    }
}
