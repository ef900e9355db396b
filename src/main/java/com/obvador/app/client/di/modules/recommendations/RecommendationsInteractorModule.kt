/*
 * Registers the recommendations interactor and the ProductDetailMapper it uses as factories, so
 * each get builds new instances. When the interactor is resolved, it takes the current country
 * configuration, the mapper, the recommended products repository and the product detail repository
 * from the scope. If any of these has no definition, Koin throws at that point rather than at
 * startup.
 */
package com.obvador.app.client.di.modules.recommendations

import com.obvador.app.client.domain.interactor.recommendations.RecommendationsInteractor
import com.obvador.app.client.domain.interactor.recommendations.RecommendationsInteractorImpl
import com.obvador.app.client.domain.mapper.ProductDetailMapper
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.client.domain.repository.RecommendedProductsRepository
import com.obvador.platform.component.product.detail.domain.repository.ProductDetailRepository
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

object RecommendationsInteractorModule {

    private val module = module(createdAtStart = false) {
        RecommendationsInteractorModuleInit.defineModule(this)
    }

    fun getModule() = module

    object RecommendationsInteractorModuleInit : (Module) -> Unit {
        override fun invoke(module: Module) = defineModule(module = module)

        fun defineModule(module: Module) {
            module.factory(definition = RecommendationsInteractorDefinition)
            // The mapper is registered here so the interactor definition above can resolve it.
            // Order does not matter because lookup happens only at get time.
            module.factory(definition = RecommendedProductMapperDefinition)
        }

        object RecommendationsInteractorDefinition : Function2<Scope, ParametersHolder, RecommendationsInteractor> {
            override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RecommendationsInteractor {
                return RecommendationsInteractorImpl(
                    getCurrentCountryConfig = scope.get<CurrentCountryConfigProvider>(),
                    productIdToProductDetailIdsMapper = scope.get<ProductDetailMapper>(),
                    recommendationsRepository = scope.get<RecommendedProductsRepository>(),
                    productDetailRepository = scope.get<ProductDetailRepository>(),
                )
            }
        }

        object RecommendedProductMapperDefinition : Function2<Scope, ParametersHolder, ProductDetailMapper> {
            override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProductDetailMapper {
                // The mapper is built without dependencies, and the parameters holder is ignored.
                return ProductDetailMapper()
            }
        }
    }
}
