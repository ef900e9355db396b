/*
 * Registers in Koin the client's deep-link view model, a mapper for client deep links and a link
 * navigator, each created anew on every lookup. The view model wraps the platform view model
 * registered under a prefixed name and takes three more dependencies resolved by type.
 */
package com.obvador.app.client.di.modules.links

import android.app.Activity
import com.obvador.app.client.data.network.utils.LoadedFlag
import com.obvador.app.client.links.DeepLinkMapper
import com.obvador.app.client.links.DeepLinkNavigator
import com.obvador.app.client.links.viewmodel.HotTopicLinksViewModel
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.links.data.di.poqClientDeepLinkMapperName
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.view.content.links.navigator.ClientLinksNavigator
import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val linksViewModelModule: Module = module(createdAtStart = false) {
    factory<DeepLinkViewModel> {
        // The client view model wraps the platform one registered under "Platform<DeepLinkViewModel class name>"
        HotTopicLinksViewModel(
            get<DeepLinkViewModel>(named("${named("").value}Platform${DeepLinkViewModel::class.java.name}")),
            get(),
            get(),
            get()
        )
    }
    factory<Mapper<DeepLink.ClientDeepLink?, UriLink>>(named(poqClientDeepLinkMapperName)) {
        DeepLinkMapper(get())
    }
    // Callers must pass the Activity as a parameter when resolving this, for example with
    // parametersOf; without it, resolution fails.
    factory<ClientLinksNavigator> { (activity: Activity) ->
        DeepLinkNavigator(
            activity = activity,
            wasAppOpenedByQualityAssuranceDeepLink = get<LoadedFlag>()
        )
    }
}

/**
 * The module under the name that the application's module list uses.
 */
object LinksViewModelModule {
    fun getModule(): Module = linksViewModelModule
}
