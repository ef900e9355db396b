/*
 * Builds the product list view model from four collaborators resolved from the Koin scope,
 * ignoring the definition parameters.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.component.product.list.domain.interactor.GetProductListInteractor
import com.obvador.platform.view.product.list.mapper.PagedListingMapper
import com.obvador.platform.view.product.list.mapper.ProductListRequestFactory
import com.obvador.platform.view.product.list.viewmodel.ProductListViewModel
import com.obvador.platform.view.product.list.viewmodel.SelectedFormStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductListViewModelFactory :
    Function2<Scope, ParametersHolder, ProductListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProductListViewModel {
        // Positional order is interactor, paged listing mapper, request factory, selected form
        // store; each type needs a definition in this scope or Koin throws here.
        return ProductListViewModel(
            scope.get<GetProductListInteractor>(),
            scope.get<PagedListingMapper>(),
            scope.get<ProductListRequestFactory>(),
            scope.get<SelectedFormStore>(),
        )
    }
}
