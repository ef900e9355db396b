/*
 * Builds a ProductListViewState for Koin from a Context passed in by the caller and from
 * dependencies held in the scope. It fetches two list-item mappers by name and gets a
 * ProductListViewModel tied to the hosting activity. If that fails, it takes the view model from
 * the global Koin instance instead. It then fetches the detail mapper and passes all four to
 * ProductListViewStateImpl.
 */
package com.obvador.platform.view.product.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.product.list.mapper.UiListingToProductDetailMapper
import com.obvador.platform.view.product.list.viewmodel.ProductListViewModel
import com.obvador.platform.view.product.list.viewmodel.ProductListViewState
import com.obvador.platform.view.product.list.viewmodel.ProductListViewStateImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.android.getKoinScope
import com.obvador.platform.favouriteview.model.FavouriteItem
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.product.list.model.ProductListItem
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

internal object ProductListViewStateDefinition : (Scope, ParametersHolder) -> ProductListViewState {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProductListViewState {
        // The Context must be the first resolution parameter; it is used to find the activity and
        // also for the fallback parameters.
        val context = parametersHolder.component1<Context>()
        // Both mappers have the erased runtime type Mapper, so Koin can tell them apart only
        // through these named qualifiers.
        val favouriteItemMapper = scope.get<Mapper<FavouriteItem, ProductListItem.UiListing>>(
            qualifier = named(ProductModule.favouriteItemMapperName)
        )
        val productCardMapper = scope.get<Mapper<ProductCard, ProductListItem.UiListing>>(
            qualifier = named(ProductModule.productCardMapperName)
        )

        // Any exception thrown while finding the FragmentActivity or building the provider sends
        // resolution to the catch block below.
        val viewModel = try {
            val activity = context.getFragmentActivity()

            // The view model is keyed on the activity's ViewModelStore, so every view state built
            // for the same activity shares one ProductListViewModel, which survives configuration
            // changes.
            ViewModelProvider(
                activity.viewModelStore,
                KoinViewModelFactory(
                    ProductListViewModel::class,
                    activity.getKoinScope(),
                    null,
                    activity.toKoinParameters(null)
                ),
                activity.defaultViewModelCreationExtras
            )[ProductListViewModel::class.java]
        } catch (e: Exception) {
            // Fall back to resolving the view model from the global Koin instance
            KoinJavaComponent.getKoin().get<ProductListViewModel>(null, context.toKoinParameters(null))
        }

        val uiMapper = scope.get<UiListingToProductDetailMapper>()

        return ProductListViewStateImpl(
            favouriteItemMapper,
            productCardMapper,
            viewModel,
            uiMapper
        )
    }
}
