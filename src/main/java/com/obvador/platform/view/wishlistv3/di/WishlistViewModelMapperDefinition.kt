/*
 * Koin definition that supplies a UiToDomainWishlistSummaryMapper as the
 * Mapper<GetWishlistRequest, WishlistViewModelContract> binding; it needs no dependencies.
 */
package com.obvador.platform.view.wishlistv3.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.domain.model.GetWishlistRequest
import com.obvador.platform.view.wishlistv3.mapper.UiToDomainWishlistSummaryMapper
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistViewModelContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WishlistViewModelMapperDefinition :
    Function2<Scope, ParametersHolder, Mapper<GetWishlistRequest, WishlistViewModelContract>> {

    /**
     * This is registered under wishlistViewModelToGetWishlistRequestMapperName, which
     * WishlistViewModelDefinition uses to pick this mapper rather than the delete-request one.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = UiToDomainWishlistSummaryMapper()
}
