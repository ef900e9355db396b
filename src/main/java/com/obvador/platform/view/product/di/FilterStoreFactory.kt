/*
 * Returns a fresh FilterItemStoreImpl on each call; FiltersViewModelFactory resolves this type
 * from its scope as the item store handed to the screen view model.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.filters.store.FilterItemStore
import com.obvador.platform.view.product.filters.store.FilterItemStoreImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterStoreFactory : Function2<Scope, ParametersHolder, FilterItemStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): FilterItemStore {
        return FilterItemStoreImpl()
    }
}
