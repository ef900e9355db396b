/*
 * Builds the filters screen view model from three parts: the FiltersViewModel held by the filters
 * navigation graph, a FilterItemStore from the Koin scope, and that graph view model's filters
 * store. FiltersViewModel is looked up twice in the same way, first for itself and then for its
 * filters store; each lookup tries the graph's ViewModelStore and falls back to the global Koin
 * container on any exception.
 */
package com.obvador.platform.view.product.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.view.product.filters.store.FilterGroupStore
import com.obvador.platform.view.product.filters.store.FilterItemStore
import com.obvador.platform.view.product.filters.viewmodel.FiltersScreenViewModel
import com.obvador.platform.view.product.filters.viewmodel.FiltersScreenViewModelImpl
import com.obvador.platform.view.product.filters.viewmodel.FiltersViewModel
import com.obvador.platform.view.product.list.ProductListIds
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

internal object FiltersViewModelFactory :
    Function2<Scope, ParametersHolder, FiltersScreenViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FiltersScreenViewModel {
        // A Context must be the first parameter; it drives the fragment lookups and the Koin
        // parameters.
        val context: Context = params.elementAt(0, Context::class)
        val filtersGraphId = ProductListIds.FILTERS_GRAPH

        // Keyed by class name in the graph's store, so the instance already held there is returned
        // if present and the factory only builds one when nothing is stored under that key.
        val viewModel: FiltersViewModel = try {
            val fragment: Fragment = context.findNavHostChildFragment()!!
            fragment.findNavController().getViewModelStoreOwner(filtersGraphId)
                .viewModelStore.let { storeOwner ->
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
            // Reached when there is no nav host child fragment, the graph is not on the back
            // stack, or the stored object fails the cast; an exception here propagates.
            KoinJavaComponent.getKoin().get<FiltersViewModel>(
                parameters = context.toKoinParameters(null)
            )
        }

        // Resolved from the scope rather than the parameters, so its definition must be registered
        // there.
        val itemStore = scope.get<FilterItemStore>()
        // Same key and same store as the first lookup, so when the graph path succeeds both calls
        // return one instance; on the fallback path each call resolves from Koin separately.
        val fragmentViewModel: FiltersViewModel = try {
            val fragment: Fragment = context.findNavHostChildFragment()!!
            fragment.findNavController().getViewModelStoreOwner(filtersGraphId)
                .viewModelStore.let { storeOwner ->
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
            KoinJavaComponent.getKoin().get<FiltersViewModel>(
                parameters = context.toKoinParameters(null)
            )
        }
        val filtersStore: FilterGroupStore = fragmentViewModel.filtersStore

        // Arguments are positional: graph view model, item store, then group store.
        return FiltersScreenViewModelImpl(
            viewModel,
            itemStore,
            filtersStore
        )
    }
}
