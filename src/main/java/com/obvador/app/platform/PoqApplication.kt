/*
 * Starts the app's dependency graph and its process-wide services when Android creates the
 * application. onCreate runs a fixed sequence: it starts Koin with every module returned by
 * getKoinModules, switches Crashlytics collection on, calls an empty init hook, and finally, if
 * the wishlist v3 setting is on, resolves WishlistLoginSync from Koin and subscribes to it. That
 * last step needs Koin to be started already, so it has to stay after startKoin. Subclasses can
 * change startup only through the open enableCrashlytics method and by adding modules to
 * KoinModuleRegistry before onCreate runs, since the other methods are private or final.
 */
package com.obvador.app.platform

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obvador.app.platform.data.di.appDataModule
import com.obvador.app.platform.data.di.appDataRepositoryModule
import com.obvador.app.platform.data.di.appDataSourceModule
//import com.obvador.app.platform.data.di.backendErrorMapperModule
import com.obvador.app.platform.di.KoinModuleRegistry
import com.obvador.app.platform.di.getSizeModule
//import com.obvador.app.platform.di.accountNavModule
import com.obvador.app.platform.di.appModule
import com.obvador.app.platform.di.appTrackingModule
import com.obvador.app.platform.di.appUiModule
//import com.obvador.app.platform.di.fcmModule
import com.obvador.app.platform.di.navModule
//import com.obvador.app.platform.di.pushNotificationManagerModule
//import com.obvador.app.platform.di.textParserModule
//import com.obvador.app.platform.di.viewModelModule
import com.obvador.app.platform.domain.analytics.v1.di.analyticsModule
import com.obvador.app.platform.domain.di.appDomainModule
import com.obvador.app.platform.domain.di.appUseCaseModule
//import com.obvador.app.platform.domain.di.countryConfigDomainRepositoryModule
import com.obvador.app.platform.domain.interactor.di.countryConfigCompositeInteractorModule
import com.obvador.app.platform.presentation.main.banners.di.bannerPlatformModule
import com.obvador.app.platform.presentation.product.price.di.productPriceModule
import com.obvador.app.platform.presentation.validation.di.validationModule
import com.obvador.app.platform.view.contentBlocks.di.contentBlocksModule
import com.obvador.app.platform.view.search.di.searchModule
import com.obvador.core.presentation.di.compatibilityModule
import com.obvador.core.presentation.di.coreUiModule
import com.obvador.navigation.menu.di.menuModule
import com.obvador.platform.addtobag.di.addToBagModule
import com.obvador.platform.appstyle.data.di.appStyleComponentDataModule
import com.obvador.platform.appstyle.domain.di.appStyleComponentDomainModule
import com.obvador.platform.component.account.data.di.accountDataModule
import com.obvador.platform.component.account.domain.di.accountDomainModule
import com.obvador.platform.component.banner.data.di.bannerDataRepositoryModule
import com.obvador.platform.component.banner.domain.di.bannerDomainRepositoryModule
import com.obvador.platform.component.catalogue.data.di.catalogueDataRepositoryModule
import com.obvador.platform.component.categories.data.di.categoriesDataRepositoryModule
import com.obvador.platform.component.categories.domain.di.categoriesDomainRepositoryModule
import com.obvador.platform.component.checkout.data.di.cartComponentDataModule
import com.obvador.platform.component.checkout.data.di.checkoutDataRepositoryModule
import com.obvador.platform.component.checkout.domain.di.cartComponentDomainModule
//import com.obvador.platform.component.checkout.domain.di.compositeCheckoutInteractorsModule
import com.obvador.platform.component.links.data.di.deepLinkResolverModule
import com.obvador.platform.component.links.domain.di.deepLinkDomainRepositoryModule
import com.obvador.platform.component.onboarding.data.di.onboardingDataRepositoryModule
import com.obvador.platform.component.onboarding.domain.di.onboardingDomainRepositoryModule
import com.obvador.platform.component.product.detail.data.di.productDetailDataModule
//import com.obvador.platform.component.product.detail.data.di.productDetailWeChatModule
import com.obvador.platform.component.product.detail.domain.di.productDetailDomainModule
import com.obvador.platform.component.product.list.data.di.productListDataModule
import com.obvador.platform.component.product.list.domain.di.productListDomainModule
import com.obvador.platform.component.product.reviewdetail.data.di.reviewDetailDataRepositoryModule
import com.obvador.platform.component.product.reviewdetail.domain.di.reviewDetailDomainRepositoryModule
import com.obvador.platform.component.product.selection.data.di.productSelectionDataModule
import com.obvador.platform.component.product.selection.domain.di.productSelectionDomainModule
import com.obvador.platform.component.sort.data.di.sortDataModule
import com.obvador.platform.component.stories.data.di.storiesDataModule
import com.obvador.platform.component.stories.domain.di.storiesDomainModule
import com.obvador.platform.component.usergeneratedcontent.data.di.ugcDataRepositoryModule
import com.obvador.platform.component.usergeneratedcontent.domain.di.ugcDomainRepositoryModule
import com.obvador.platform.component.webcheckout.data.di.webCheckoutDataRepositoryModule
import com.obvador.platform.component.webcheckout.domain.di.webCheckoutDomainRepositoryModule
import com.obvador.platform.component.wishlist.data.di.wishlistComponentDataModule
import com.obvador.platform.component.wishlist.domain.di.wishlistComponentDomainModule
import com.obvador.platform.component.wishlistv3.data.di.wishlistComponentSyncDataModule
import com.obvador.platform.component.wishlistv3.domain.di.wishlistV3DomainRepositoryModule
import com.obvador.platform.component.wishlistv3.domain.interactor.WishlistLoginSync
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistComponentSettings
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistSettingsHolder
import com.obvador.platform.core.ui.compose.di.appStylePlatformModule
import com.obvador.platform.favouriteview.di.wishlistComponentViewModelModule
import com.obvador.platform.notifications.data.di.notificationsDataRepositoryModule
import com.obvador.platform.notifications.domain.di.notificationsDomainRepositoryModule
import com.obvador.platform.notifications.view.di.notificationsPlatformModule
import com.obvador.platform.pagination.di.paginationModule
import com.obvador.platform.uicomponents.di.multichoiceModule
import com.obvador.platform.view.account.account.di.accountViewModelModule
//import com.obvador.platform.view.account.editprofile.di.editProfileViewModelModule
import com.obvador.platform.view.account.inputform.di.inputFormViewModelModule
import com.obvador.platform.view.account.login.di.loginViewModelModule
import com.obvador.platform.view.account.register.di.registerViewModelModule
import com.obvador.platform.view.addtowishlistv3.di.addToWishlistV3Module
import com.obvador.platform.view.catalogue.categoriesv2.di.categoryNavContainerModule
import com.obvador.platform.view.checkout.cart.di.cartComponentViewModelModule
import com.obvador.platform.view.checkout.nativecheckout.confirmation.di.orderConfirmationModule
import com.obvador.platform.view.checkout.webcheckout.di.checkoutModule
import com.obvador.platform.view.content.banner.di.bannerCarouselViewModelModule
import com.obvador.platform.view.content.links.di.linksViewModelModule
import com.obvador.platform.view.content.onboarding.di.onboardingViewModelModule
import com.obvador.platform.view.content.stories.di.storiesPlatformModule
import com.obvador.platform.view.content.usergeneratedcontent.di.ugcViewModelModule
import com.obvador.platform.view.formselection.di.formSelectionViewModelModule
import com.obvador.platform.view.product.addtocart.di.addToCartModule
import com.obvador.platform.view.product.di.productDetailViewModelModule
import com.obvador.platform.view.product.di.productListViewModelModule
import com.obvador.platform.view.productcommon.di.productCommonModule
import com.obvador.platform.view.productdetailcarousel.di.productDetailCarouselViewModelModule
import com.obvador.platform.view.recentlyviewedv2.di.recentlyViewedComponentViewModelModule
import com.obvador.platform.view.reviews.di.reviewDetailViewModelModule
import com.obvador.platform.view.sort.di.sortPlatformModule
import com.obvador.platform.view.urlproductcarousel.di.urlProductCarouselModule
import com.obvador.platform.view.video.di.validateCurrentVideoModule
import com.obvador.platform.view.webview.layout.di.webLayoutViewModelModule
import com.obvador.platform.view.webview.screen.di.webScreenViewModelModule
import com.obvador.platform.view.wishlistv3.di.wishlistV3PresentationViewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin

/**
 * Android instantiates Application subclasses itself, so no code calls this constructor and the
 * unused warning is suppressed. KoinComponent supplies the get() extension used below to pull
 * WishlistLoginSync out of the global Koin container.
 */
@Suppress("unused")
open class PoqApplication : Application(), KoinComponent {

    /**
     * Runs once per process before any activity, service or receiver is created (content providers
     * are created earlier), so the Koin graph built here exists before those components ask for
     * dependencies.
     */
    override fun onCreate() {
        super.onCreate()
        // startKoin installs one global Koin container for the process, and Koin rejects a second
        // start while one is running, so this must remain the only place it is called.
        startKoin {
            // Registers this application as the Android Context in the graph, so any definition
            // that asks for a Context can be satisfied without it being passed in explicitly.
            androidContext(this@PoqApplication)
            // The list is built at this moment, so only modules already placed in
            // KoinModuleRegistry by now are loaded.
            modules(getKoinModules())
        }
        // Collection is switched on only after the graph has been built, so this call has no
        // effect on how failures thrown by startKoin are reported.
        enableCrashlytics()
        // init has an empty body, so this call changes nothing. It sits between the Crashlytics
        // setup and the wishlist sync.
        init()
        // Kept last because it depends on the graph started above and on nothing that follows.
        syncWishlistIfEnabled()
    }

    /**
     * Private and empty, so subclasses cannot hook into startup through it. Their only override
     * point is enableCrashlytics.
     */
    private fun init() {
    }

    /**
     * The enabled flag is read through WishlistSettingsHolder.defaultSettingsFactory() rather than
     * resolved with get(). When the flag is false, this method never resolves WishlistLoginSync,
     * so it does not instantiate that definition at startup.
     */
    private fun syncWishlistIfEnabled() {
        // Sync starts only when wishlist v3 is enabled.
        if (WishlistSettingsHolder.defaultSettingsFactory().isWishlistV3Enabled) {
            // Resolving throws if no loaded module defines WishlistLoginSync, which would fail the
            // whole onCreate. The instance is then invoked as a function, and subscribe() is
            // called on its result without keeping the returned value, so nothing in this class
            // can cancel the sync later.
            val wishlistLoginSync = get<WishlistLoginSync>()
            // Subscribing starts the sync at every process start, whatever the login state.
            wishlistLoginSync().subscribe()
        }
    }

    /**
     * Returns a new list on each call: the fixed modules in the order written, with
     * getSizeModule() evaluated afresh, followed by everything in KoinModuleRegistry.modules at
     * that moment. plus already builds a new list, and toList copies it once more. The function is
     * public but not open, because Kotlin members are final by default, so subclasses add modules
     * through KoinModuleRegistry rather than by overriding it.
     */
    fun getKoinModules() = listOf(
        navModule,
        appUiModule,
//        viewModelModule,
        compatibilityModule,
        coreUiModule,
        menuModule,
//        fcmModule,
        appModule,
        multichoiceModule,
        appDataModule,
        appDomainModule,
        appTrackingModule,
        productSelectionDataModule,
        productSelectionDomainModule,
        productDetailDataModule,
//        productDetailWeChatModule,
        productDetailDomainModule,
        productDetailViewModelModule,
        productCommonModule,
        cartComponentDataModule,
        cartComponentDomainModule,
        cartComponentViewModelModule,
        wishlistComponentDataModule,
        wishlistComponentDomainModule,
        wishlistComponentViewModelModule,
        recentlyViewedComponentViewModelModule,
        productListDataModule,
        productListDomainModule,
        productListViewModelModule,
        addToCartModule,
        onboardingDataRepositoryModule,
        onboardingDomainRepositoryModule,
        onboardingViewModelModule,
//        compositeCheckoutInteractorsModule,
        orderConfirmationModule,
        webCheckoutDataRepositoryModule,
        webCheckoutDomainRepositoryModule,
        checkoutModule,
        deepLinkResolverModule,
        deepLinkDomainRepositoryModule,
        linksViewModelModule,
        categoriesDataRepositoryModule,
        categoriesDomainRepositoryModule,
        categoryNavContainerModule,
        productDetailCarouselViewModelModule,
//        accountNavModule,
        catalogueDataRepositoryModule,
        appUseCaseModule,
        addToBagModule,
        appDataRepositoryModule,
        appDataSourceModule,
//        countryConfigDomainRepositoryModule,
        checkoutDataRepositoryModule,
        analyticsModule,
        productPriceModule,
        getSizeModule(),
//        textParserModule,
        contentBlocksModule,
        validationModule,
//        backendErrorMapperModule,
        accountDomainModule,
        accountDataModule,
        accountViewModelModule,
        countryConfigCompositeInteractorModule,
//        pushNotificationManagerModule,
        inputFormViewModelModule,
        loginViewModelModule,
        registerViewModelModule,
//        editProfileViewModelModule,
        webLayoutViewModelModule,
        webScreenViewModelModule,
        reviewDetailDomainRepositoryModule,
        reviewDetailDataRepositoryModule,
        reviewDetailViewModelModule,
        wishlistComponentSyncDataModule,
        wishlistV3DomainRepositoryModule,
        paginationModule,
        addToWishlistV3Module,
        wishlistV3PresentationViewModelModule,
        bannerDomainRepositoryModule,
        bannerDataRepositoryModule,
        bannerPlatformModule,
        bannerCarouselViewModelModule,
        formSelectionViewModelModule,
        urlProductCarouselModule,
        validateCurrentVideoModule,
        appStyleComponentDataModule,
        appStyleComponentDomainModule,
        appStylePlatformModule,
        storiesDataModule,
        storiesDomainModule,
        storiesPlatformModule,
        searchModule,
        notificationsDataRepositoryModule,
        notificationsDomainRepositoryModule,
        notificationsPlatformModule,
        sortDataModule,
        sortPlatformModule,
        ugcDomainRepositoryModule,
        ugcDataRepositoryModule,
        ugcViewModelModule
    ).plus(KoinModuleRegistry.modules).toList()

    /**
     * Enables crashlytics
     */
    protected open fun enableCrashlytics() {
        // Passing true turns on Crashlytics' automatic crash report collection for the app.
        // Because it is protected and open, this is the one startup step a subclass can override,
        // for example to leave collection off in a test application class.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }
}
