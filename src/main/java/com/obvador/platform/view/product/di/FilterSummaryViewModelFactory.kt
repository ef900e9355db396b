/*
 * Builds the price range view model on top of the filter group store held by FiltersViewModel. The
 * FiltersViewModel is looked up in the ViewModelStore of the filters navigation graph, so screens
 * inside that graph that use the same lookup get the same instance, and the global Koin container
 * is used when that lookup throws.
 */
package com.obvador.platform.view.product.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.view.product.filters.store.FilterGroupStore
import com.obvador.platform.view.product.filters.viewmodel.FiltersViewModel
import com.obvador.platform.view.product.filters.viewmodel.PriceRangeViewModel
import com.obvador.platform.view.product.filters.viewmodel.PriceRangeViewModelImpl
import com.obvador.platform.view.product.list.ProductListIds
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

internal object FilterSummaryViewModelFactory : Function2<Scope, ParametersHolder, PriceRangeViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PriceRangeViewModel {
        // Requires a Context as the first parameter; it is used both to find the fragment and to
        // build the Koin parameters.
        val context: Context = params.elementAt(0, Context::class)
        val filtersGraphId = ProductListIds.FILTERS_GRAPH
        val viewModel: FiltersViewModel = try {
            val fragment: Fragment = context.findNavHostChildFragment()!!
            // getViewModelStoreOwner throws when the filters graph is not on the back stack,
            // which, like a null fragment or a failed cast, sends control to the fallback.
            fragment.findNavController().getViewModelStoreOwner(filtersGraphId).viewModelStore.let { storeOwner ->
                ViewModelProvider(
                    storeOwner,
                    KoinViewModelFactory(
                        FiltersViewModel::class,
                        fragment.getKoinScope(),
                        null,
                        context.toKoinParameters(null)
                    ),
                    fragment.defaultViewModelCreationExtras
                ).get(FiltersViewModel::class.java.name, androidx.lifecycle.ViewModel::class.java) as FiltersViewModel
            }
        } catch (ex: Exception) {
            // Fallback resolved outside any ViewModelStore; an exception here propagates to the
            // caller.
            KoinJavaComponent.getKoin().get<FiltersViewModel>(
                parameters = context.toKoinParameters(null)
            )
        }
        val store: FilterGroupStore = viewModel.filtersStore
        // The country config provider comes from the Koin scope, not from the parameters, so it
        // must have a definition there.
        return PriceRangeViewModelImpl(store, scope.get<CurrentCountryConfigProvider>())
    }
}
