/*
 * Registers Koin factories for the URL product carousel: a view model built from its product-list
 * dependency and a listing-to-card list mapper, a state wrapper around that view model, and the
 * single and list card mappers. Each binding is registered twice, once under its base name and
 * once under a name with a "Platform" part, and both share one definition. The state definition
 * needs a Context parameter and prefers a view model held by the activity, so states on the same
 * screen share one instance.
 */
package com.obvador.platform.view.urlproductcarousel.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.app.platform.mapper.ListMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.urlproductcarousel.mapper.ProductCardMapper
import com.obvador.platform.view.urlproductcarousel.viewmodel.UrlProductCarouselViewModel
import com.obvador.platform.view.urlproductcarousel.viewmodel.UrlProductCarouselState
import com.obvador.platform.view.urlproductcarousel.viewmodel.UrlProductCarouselStateImpl
import com.obvador.platform.view.urlproductcarousel.viewmodel.UrlProductCarouselViewModelImpl
import org.koin.android.ext.android.getKoinScope
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

val urlProductCarouselModule = module {
    // Builds a new instance per request; the list mapper is looked up by its qualifier, which must
    // match the name registered below.
    factory<UrlProductCarouselViewModel> {
        UrlProductCarouselViewModelImpl(
            getProductListPage = get(),
            listingToProductCardListMapper = get(named("listingToProductCardListMapperName"))
        )
    }
    factory<UrlProductCarouselViewModel>(named("Platform" + UrlProductCarouselViewModel::class.java.name)) {
        UrlProductCarouselViewModelImpl(
            getProductListPage = get(),
            listingToProductCardListMapper = get(named("listingToProductCardListMapperName"))
        )
    }

    // Takes the Context from the first injected parameter, so this binding must be resolved with a
    // Context passed in.
    val stateDefinition: Definition<UrlProductCarouselState> = { (context: Context) ->
        with(context) {
            val viewModel = try {
                val activity = context.getFragmentActivity()

                val viewModelClass = UrlProductCarouselViewModel::class
                val store = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val parameters = activity.toKoinParameters(null)
                // The factory creates the view model through the activity's Koin scope when the
                // store holds none for this key yet.
                val factory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, parameters)
                // Using the activity's ViewModelStore with the class name as key returns the same
                // view model for every state built in that activity and keeps it across
                // configuration changes until the activity finishes.
                ViewModelProvider(store, factory, extras).get(viewModelClass.java.name, ViewModel::class.java) as UrlProductCarouselViewModel
            } catch (ex: Exception) {
                // No activity available for this context: resolve from the global Koin container
                KoinJavaComponent.getKoin().get<UrlProductCarouselViewModel>(
                    parameters = context.toKoinParameters(null)
                )
            }
            UrlProductCarouselStateImpl(viewModel)
        }
    }
    factory<UrlProductCarouselState>(definition = stateDefinition)
    factory<UrlProductCarouselState>(
        qualifier = named("Platform" + UrlProductCarouselState::class.java.name),
        definition = stateDefinition
    )

    val productCardMapperDefinition: Definition<Mapper<ProductCard, Listing>> = {
        ProductCardMapper()
    }
    factory<Mapper<ProductCard, Listing>>(
        qualifier = named("listingToProductCardMapperName"),
        definition = productCardMapperDefinition
    )
    factory<Mapper<ProductCard, Listing>>(
        qualifier = named("listingToProductCardMapperName" + "Platform" + Mapper::class.java.name),
        definition = productCardMapperDefinition
    )

    // The list mapper resolves the single mapper under its base name, not the name with the
    // "Platform" part.
    val listMapperDefinition: Definition<Mapper<List<ProductCard>, List<Listing>>> = {
        ListMapper(get(named("listingToProductCardMapperName")))
    }
    factory<Mapper<List<ProductCard>, List<Listing>>>(
        qualifier = named("listingToProductCardListMapperName"),
        definition = listMapperDefinition
    )
    factory<Mapper<List<ProductCard>, List<Listing>>>(
        qualifier = named("listingToProductCardListMapperName" + "Platform" + Mapper::class.java.name),
        definition = listMapperDefinition
    )
}
