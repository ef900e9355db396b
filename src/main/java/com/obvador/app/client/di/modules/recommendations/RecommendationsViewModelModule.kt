/*
 * Registers a factory that builds RecommendationsViewModel, exposed as
 * RecommendationsViewModelContract, from the recommendations interactor and a named list mapper.
 * Each get yields a new view model.
 */
package com.obvador.app.client.di.modules.recommendations

import com.obvador.app.client.domain.interactor.recommendations.RecommendationsInteractor
import com.obvador.app.client.view.recommendations.viewmodel.RecommendationsViewModel
import com.obvador.app.client.view.recommendations.viewmodel.RecommendationsViewModelContract
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

object RecommendationsViewModelModule {

    private val module = module(createdAtStart = false) {
        RecommendationsViewModelModuleInit.defineModule(this)
    }

    fun getModule() = module

    object RecommendationsViewModelModuleInit : (Module) -> Unit {
        override fun invoke(module: Module) = defineModule(module = module)

        fun defineModule(module: Module) {
            // This is the only definition here, and its dependencies come from whatever else the
            // Koin container holds.
            module.factory(definition = RecommendationsViewModelDefinition)
        }

        object RecommendationsViewModelDefinition : Function2<Scope, ParametersHolder, RecommendationsViewModelContract> {
            override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RecommendationsViewModelContract {
                return RecommendationsViewModel(
                    getRecommendations = scope.get<RecommendationsInteractor>(),
                    productDetailToProductCardListMapper = scope.get<Mapper<List<ProductCard>, List<ProductDetail>>>(named("productDetailToProductCardListMapper")),
                )
            }
        }
    }
}
