/*
 * Koin factory function that wraps the screen's CategoriesViewModel in a
 * CategoryItemViewModelImpl. It first asks the hosting activity's ViewModelStore for the view
 * model under its class name. As a result, items built within one activity share a single instance
 * that lives as long as that store. If anything on that path throws, it instead gets the view
 * model from the global Koin container, where the factory binding gives each item its own
 * instance.
 */
package com.obvador.platform.view.catalogue.categoriesv2.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoriesViewModel
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoryItemViewModel
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoryItemViewModelImpl
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

object CategoriesViewModelProviderDefinition : (Scope, ParametersHolder) -> CategoryItemViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryItemViewModel {
        // Parameter 0 must be a Context. A missing or mistyped element throws here, outside the
        // try, so no fallback covers it.
        val context = parameters.elementAt<Context>(0, Context::class)

        return CategoryItemViewModelImpl(
            try {
                val activity = context.getFragmentActivity()
                // The fixed key keeps lookups stable across calls. The Koin factory runs only when
                // the store has no entry for that key.
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(
                        kClass = CategoriesViewModel::class,
                        scope = activity.getKoinScope(),
                        qualifier = null,
                        params = toKoinParameters(activity, null),
                    ),
                    activity.defaultViewModelCreationExtras,
                ).get(CategoriesViewModel::class.java.name, ViewModel::class.java) as CategoriesViewModel
            } catch (e: Exception) {
                // Falls back to the root Koin scope when no activity can host the view model
                KoinJavaComponent.getKoin().get<CategoriesViewModel>(parameters = toKoinParameters(context, null))
            },
        )
    }
}
