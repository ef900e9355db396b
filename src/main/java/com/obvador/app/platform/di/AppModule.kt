/*
 * Declares a Koin module that binds the platform's feature navigator interfaces to app-side
 * adapter classes and registers a few app-wide services: cloud settings, a splash callback, the
 * app config and a page link mapper. Most definitions expect the caller to supply an Activity as
 * the first definition parameter, which is destructured from the parameters and passed on when
 * resolving the shared Navigator. The Navigator binding itself is resolved from the container, so
 * it must be registered elsewhere and must accept an Activity parameter.
 */
package com.obvador.app.platform.di

import android.app.Activity
import android.content.Context
import com.obvador.app.platform.BaseApplication
import com.obvador.app.platform.domain.interactor.splash.SplashCallback
import com.obvador.app.platform.model.AppCloudSettings
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.model.PoqAppCloudSettings
import com.obvador.app.platform.navigation.AccountNavigatorAdapter
import com.obvador.app.platform.navigation.BarcodeScannerNavigatorAdapter
import com.obvador.app.platform.navigation.CheckoutCartNavigatorAdapter
import com.obvador.app.platform.navigation.NativeCheckoutNavigatorAdapter
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.navigation.ProductNavigatorAdapter
import com.obvador.app.platform.navigation.RecentlyViewedNavigator as RecentlyViewedNavigatorAdapter
import com.obvador.app.platform.navigation.UrlProductCarouselNavigator as UrlProductCarouselNavigatorAdapter
import com.obvador.app.platform.navigation.UserGeneratedContentNavigator as UserGeneratedContentNavigatorAdapter
import com.obvador.app.platform.navigation.WebCheckoutNavigatorAdapter
import com.obvador.app.platform.navigation.WishlistV3Navigator as WishlistNavigatorAdapter
import com.obvador.app.platform.util.BaseConfigApplier
import com.obvador.app.platform.view.page.DefaultPageLinkMapper
import com.obvador.app.platform.view.page.PageLinkMapper
import com.obvador.platform.core.extramodules.barcodescanner.BarcodeScannerLauncher
import com.obvador.platform.view.account.navigator.AccountNavigator
import com.obvador.platform.view.checkout.cart.navigator.CartNavigator
import com.obvador.platform.view.checkout.nativecheckout.navigator.CheckoutNavigator
import com.obvador.platform.view.checkout.webcheckout.navigator.WebCheckoutNavigator
import com.obvador.platform.view.content.usergeneratedcontent.navigator.UserGeneratedContentNavigator
import com.obvador.platform.view.product.navigator.ProductNavigator
import com.obvador.platform.view.recentlyviewedv2.navigator.RecentlyViewedNavigator
import com.obvador.platform.view.urlproductcarousel.navigator.UrlProductCarouselNavigator
import com.obvador.platform.view.wishlistv3.navigator.WishlistNavigator
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

// Each navigator wraps the app Navigator, which is resolved for the same Activity.
val appModule = module {
    // Callers must resolve this with parametersOf(activity); the lambda destructures the first
    // parameter as an Activity, so resolving without one fails at that point.
    poqFactory<UserGeneratedContentNavigator> { (activity: Activity) ->
        val navigator = get<Navigator> { parametersOf(activity) }
        UserGeneratedContentNavigatorAdapter(navigator)
    }

    poqFactory<CheckoutNavigator> { (activity: Activity) ->
        val navigator = get<Navigator> { parametersOf(activity) }
        NativeCheckoutNavigatorAdapter(navigator)
    }

    poqFactory<WebCheckoutNavigator> { (activity: Activity) ->
        val navigator = get<Navigator> { parametersOf(activity) }
        WebCheckoutNavigatorAdapter(navigator)
    }

    poqFactory<AccountNavigator> { (activity: Activity) ->
        val navigator = get<Navigator> { parametersOf(activity) }
        AccountNavigatorAdapter(navigator)
    }

    // The adapter's simple name matches the platform interface, so it is imported under an Adapter
    // alias; without the alias both names would clash in this file.
    poqFactory<UrlProductCarouselNavigator> { (activity: Activity) ->
        val navigator = get<Navigator> { parametersOf(activity) }
        UrlProductCarouselNavigatorAdapter(navigator)
    }

    poqFactory<ProductNavigator> { (activity: Activity) ->
        val navigator = get<Navigator> { parametersOf(activity) }
        ProductNavigatorAdapter(navigator)
    }

    // The WishlistV3Navigator class is used here under its alias and is bound to the platform's
    // wishlistv3 navigator interface.
    poqFactory<WishlistNavigator> { (activity: Activity) ->
        val navigator = get<Navigator> { parametersOf(activity) }
        WishlistNavigatorAdapter(navigator)
    }

    // The barcode scanner launcher is served by a navigator adapter, so launching the scanner goes
    // through the same Activity-bound Navigator as the other screens.
    poqFactory<BarcodeScannerLauncher> { (activity: Activity) ->
        val navigator = get<Navigator> { parametersOf(activity) }
        BarcodeScannerNavigatorAdapter(navigator)
    }

    // This definition expects a Context rather than an Activity, so an Application context can be
    // passed here as well.
    poqFactory<AppCloudSettings> { (context: Context) ->
        PoqAppCloudSettings(context)
    }

    // Takes no parameters; BaseConfigApplier is created with no dependencies from the container.
    poqFactory<SplashCallback> {
        BaseConfigApplier()
    }

    // Resolved once and cached; the cast fails with ClassCastException if the running Application
    // is not a BaseApplication, and the config is read only on first request.
    poqSingle<AppConfig> {
        (androidApplication() as BaseApplication).getAppConfig()
    }

    // This definition sits apart from the other navigators but follows the same pattern: the
    // caller passes an Activity, and the aliased adapter wraps that Activity's Navigator.
    poqFactory<RecentlyViewedNavigator> { (activity: Activity) ->
        val navigator = get<Navigator> { parametersOf(activity) }
        RecentlyViewedNavigatorAdapter(navigator)
    }

    // No parameters are needed; DefaultPageLinkMapper takes no constructor arguments.
    poqFactory<PageLinkMapper> {
        DefaultPageLinkMapper()
    }

    // The cart navigator is backed by the checkout cart adapter and resolves the Navigator with
    // the caller's Activity, like the other checkout bindings above.
    poqFactory<CartNavigator> { (activity: Activity) ->
        val navigator = get<Navigator> { parametersOf(activity) }
        CheckoutCartNavigatorAdapter(navigator)
    }
}
