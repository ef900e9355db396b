/*
 * Finds the FiltersScreenViewModel that holds the multi-selection item store and wraps that store
 * in a new MultiSelectionItemViewModelImpl, so the item view model and the screen share one store.
 * It tries three sources in order: the nav host child fragment's ViewModelStore, then the host
 * activity's, then the global Koin container; an exception in one step moves on to the next.
 */
package com.obvador.platform.view.product.di

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.product.filters.store.FilterItemStore
import com.obvador.platform.view.product.filters.viewmodel.FiltersScreenViewModel
import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionItemViewModel
import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionItemViewModelImpl
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

/**
 * Builds the item view model around the item store held by FiltersScreenViewModel.
 */
internal object FilterMultiSelectionDetailViewModelFactory :
    Function2<Scope, ParametersHolder, MultiSelectionItemViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MultiSelectionItemViewModel {
        // The first definition parameter must be a Context; every lookup below starts from it, and
        // a missing or mistyped value makes Koin throw before any fallback runs.
        val context: Context = params.elementAt(0, Context::class)
        val viewModel: FiltersScreenViewModel = try {
            // A null fragment throws here through the !! and drops into the activity fallback.
            val fragment: Fragment = context.findNavHostChildFragment()!!
            // Keyed by class name, so an instance already stored under that key is returned and
            // the factory only runs when none exists; a stored object of another type fails the
            // cast and also falls through.
            fragment.viewModelStore.let { storeOwner ->
                ViewModelProvider(
                    storeOwner,
                    KoinViewModelFactory(
                        FiltersScreenViewModel::class,
                        fragment.getKoinScope(),
                        null,
                        context.toKoinParameters(null)
                    ),
                    fragment.defaultViewModelCreationExtras
                ).get(FiltersScreenViewModel::class.java.name, androidx.lifecycle.ViewModel::class.java) as FiltersScreenViewModel
            }
        } catch (ex: Exception) {
            try {
                // Second source: the activity's store, keyed the same way as the fragment lookup.
                val activity: ComponentActivity = context.getFragmentActivity()
                activity.viewModelStore.let { storeOwner ->
                    ViewModelProvider(
                        storeOwner,
                        KoinViewModelFactory(
                            FiltersScreenViewModel::class,
                            activity.getKoinScope(),
                            null,
                            activity.toKoinParameters(null)
                        ),
                        activity.defaultViewModelCreationExtras
                    ).get(FiltersScreenViewModel::class.java.name, androidx.lifecycle.ViewModel::class.java) as FiltersScreenViewModel
                }
            } catch (ex: Exception) {
                // Last resort resolves from the global Koin container outside any ViewModelStore;
                // an exception here is not caught and reaches the caller.
                KoinJavaComponent.getKoin().get<FiltersScreenViewModel>(
                    parameters = context.toKoinParameters(null)
                )
            }
        }
        val store: FilterItemStore = viewModel.multiSelectionStore
        return MultiSelectionItemViewModelImpl(store)
    }
}
