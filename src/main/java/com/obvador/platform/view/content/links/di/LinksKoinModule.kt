/*
 * Registers the deep-link view model, router, client navigator and intent provider as Koin
 * factories, so each lookup builds a new instance. A router must be resolved with an Activity
 * parameter, and the module hands that Activity on to two of the router's own dependencies. Extra
 * link types come in through a registration function that pairs a mapper with a navigator.
 */
package com.obvador.platform.view.content.links.di

import android.app.Activity
import com.obvador.platform.component.links.data.di.deepLinkMappers
import com.obvador.platform.component.links.data.mapper.UriLinkMapper
import com.obvador.platform.view.content.links.navigator.AdditionalDeepLinkNavigator
import com.obvador.platform.view.content.links.navigator.ClientLinksNavigator
import com.obvador.platform.view.content.links.navigator.DefaultClientLinksNavigator
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator
import com.obvador.platform.view.content.links.navigator.DeepLinkRouter
import com.obvador.platform.view.content.links.provider.DeepLinkProvider
import com.obvador.platform.view.content.links.provider.IntentDeepLinkProvider
import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel
import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModelImpl
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Filled by registerAdditionalDeepLink; each router built below receives this same list instance.
 */
val additionalDeepLinkNavigators = arrayListOf<AdditionalDeepLinkNavigator>()

// Each definition is registered twice: unqualified and under a "Platform"-prefixed qualifier.
val linksViewModelModule = module {
    factory<DeepLinkViewModel> { DeepLinkViewModelImpl(get(), get(), get()) }
    // The qualifier is the prefix joined to the interface's fully qualified JVM name, and it
    // resolves to the same implementation as the unqualified entry.
    factory<DeepLinkViewModel>(named("Platform" + DeepLinkViewModel::class.java.name)) {
        DeepLinkViewModelImpl(
            get(),
            get(),
            get()
        )
    }

    // Resolve with parametersOf(activity); the first and third gets pass that Activity to their
    // dependencies, while the middle one is resolved without it.
    factory<DeepLinkNavigator> { (activity: Activity) ->
        DeepLinkRouter(
            activity, get { parametersOf(activity) },
            get(),
            get { parametersOf(activity) },
            additionalDeepLinkNavigators
        )
    }
    factory<DeepLinkNavigator>(named("Platform" + DeepLinkNavigator::class.java.name)) { (activity: Activity) ->
        DeepLinkRouter(
            activity, get { parametersOf(activity) },
            get(),
            get { parametersOf(activity) },
            additionalDeepLinkNavigators
        )
    }

    factory<ClientLinksNavigator> { DefaultClientLinksNavigator() }
    factory<ClientLinksNavigator>(named("Platform" + ClientLinksNavigator::class.java.name)) { DefaultClientLinksNavigator() }

    factory<DeepLinkProvider> { IntentDeepLinkProvider() }
    factory<DeepLinkProvider>(named("Platform" + DeepLinkProvider::class.java.name)) { IntentDeepLinkProvider() }
}

fun registerAdditionalDeepLink(
    uriLinkToAdditionalDeeplinkMapper: UriLinkMapper,
    additionalDeepLinkNavigator: AdditionalDeepLinkNavigator
) {
    // There is no duplicate check, so registering the same pair twice adds both entries again.
    deepLinkMappers.add(uriLinkToAdditionalDeeplinkMapper)
    additionalDeepLinkNavigators.add(additionalDeepLinkNavigator)
}
