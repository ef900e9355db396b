/*
 * Registers the web checkout dependencies with Koin: the state view model, the view model that
 * fetches checkout data, and a link handler. To build the state view model, the two view models it
 * depends on are looked up first in the nav-host child fragment's ViewModelStore, then in the
 * activity's, then in the global Koin container. As a result it shares those instances with
 * whichever screen owns the store that resolves first. The link handler wraps a separately
 * registered UrlActionHandler. CheckoutModules returns this module.
 */
package com.obvador.app.client.di.modules.checkout

import org.koin.core.module.Module
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.app.client.view.checkout.webcheckout.ui.ExternalLinkHandler
import com.obvador.app.client.view.checkout.webcheckout.viewmodel.GetWebCheckoutViewModel
import com.obvador.app.client.view.checkout.webcheckout.viewmodel.WebCheckoutStateViewModel
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.app.platform.di.poqViewModel
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.webcheckout.domain.di.getWebCheckoutScope
import com.obvador.platform.component.webcheckout.domain.interactor.GetWebCheckout
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity2
import com.obvador.platform.view.checkout.webcheckout.viewmodel.WebCheckoutEventsViewModel
import com.obvador.platform.view.webview.layout.utils.UrlActionHandler
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

/**
 * Koin module definition of dependencies for checkout
 */
val checkoutModule = module {
    poqViewModel<WebCheckoutStateViewModel> { (context: Context) ->
        val webCheckoutScope = getWebCheckoutScope()

        // Resolve the view model from the hosting fragment, then the activity, then the global Koin instance
        val webCheckout = try {
            // The non-null assertion throws when there is no nav-host child fragment, so control
            // moves to the activity fallback.
            val fragment = context.findNavHostChildFragment()!!
            val kClass = GetWebCheckoutViewModel::class
            // ViewModelProvider returns the instance already stored in the fragment's store if
            // there is one, and uses the Koin factory only to create it the first time.
            ViewModelProvider(
                fragment.viewModelStore,
                KoinViewModelFactory(kClass, fragment.getKoinScope(), null, toKoinParameters(context, null)),
                fragment.defaultViewModelCreationExtras
            ).get(kClass.java)
        } catch (e: Exception) {
            try {
                val activity = context.getFragmentActivity2()
                val kClass = GetWebCheckoutViewModel::class
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(kClass, activity.getKoinScope(), null, toKoinParameters(activity, null)),
                    activity.defaultViewModelCreationExtras
                ).get(kClass.java)
            } catch (e: Exception) {
                // This last fallback gives an instance that is kept in no ViewModelStore, so it is
                // not shared with any screen's copy.
                KoinJavaComponent.getKoin().get<GetWebCheckoutViewModel>(null, toKoinParameters(context, null))
            }
        }

        val webCheckoutEvents = try {
            val fragment = context.findNavHostChildFragment()!!
            val kClass = WebCheckoutEventsViewModel::class
            // The lookup uses the class name as the store key; if the entry under that key is
            // another type, the cast throws and the activity fallback is tried.
            ViewModelProvider(
                fragment.viewModelStore,
                KoinViewModelFactory(kClass, fragment.getKoinScope(), null, toKoinParameters(context, null)),
                fragment.defaultViewModelCreationExtras
            ).get(kClass.java.name, ViewModel::class.java) as WebCheckoutEventsViewModel
        } catch (e: Exception) {
            try {
                val activity = context.getFragmentActivity2()
                val kClass = WebCheckoutEventsViewModel::class
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(kClass, activity.getKoinScope(), null, toKoinParameters(activity, null)),
                    activity.defaultViewModelCreationExtras
                ).get(kClass.java.name, ViewModel::class.java) as WebCheckoutEventsViewModel
            } catch (e: Exception) {
                KoinJavaComponent.getKoin().get<WebCheckoutEventsViewModel>(null, toKoinParameters(context, null))
            }
        }

        // Both dependencies are fully resolved before construction, so the state view model never
        // receives a partial set.
        WebCheckoutStateViewModel(webCheckout, webCheckoutEvents, webCheckoutScope)
    }

    poqViewModel<GetWebCheckoutViewModel> {
        // The interactor comes from the container on each creation; reuse is left to the store
        // that owns the view model.
        GetWebCheckoutViewModel(get<GetWebCheckout>())
    }

    factory<UrlActionHandler> {
        // The qualifier's value is used only as the prefix of the delegate's name.
        val qualifier = StringQualifier("")
        // The delegate is fetched under a named qualifier, so this unnamed definition does not
        // resolve itself.
        ExternalLinkHandler(
            delegate = get<UrlActionHandler>(
                named("${qualifier.value}Platform${UrlActionHandler::class.java.name}")
            )
        )
    }
}

/**
 * The checkout module under the name the application's module list calls.
 */
object CheckoutModules {
    /**
     * Each call returns the same module instance.
     */
    fun getCheckoutModule(): Module = checkoutModule
}
