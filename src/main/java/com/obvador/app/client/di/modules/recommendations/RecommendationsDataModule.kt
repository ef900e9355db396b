/*
 * Registers the recommendations data layer in Koin: a Retrofit-created RecommendationsApi feeds
 * RecommendationsApiService, exposed as RecommendationsRepository, which in turn backs
 * RecommendedProductsRepositoryImpl, exposed as the domain RecommendedProductsRepository. Each
 * definition pulls its dependencies from the resolving scope when it is requested, so registration
 * order does not matter. Retrofit and ResultTransformer<Notice> must be resolvable by the time a
 * repository is first requested.
 */
package com.obvador.app.client.di.modules.recommendations

import com.obvador.platform.poqresult.Notice
import com.obvador.app.client.data.datasource.network.api.RecommendationsApi
import com.obvador.app.client.data.datasource.network.apiservice.RecommendationsApiService
import com.obvador.app.client.data.datasource.network.apiservice.RecommendationsRepository
import com.obvador.app.client.data.repository.recommendedproducts.RecommendedProductsRepositoryImpl
import com.obvador.app.client.domain.repository.RecommendedProductsRepository
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

object RecommendationsDataModule {

    /**
     * createdAtStart = false keeps every definition here lazy, so nothing is built until something
     * first asks for it.
     */
    private val module = module(createdAtStart = false) {
        RecommendationsDataModuleInit.defineModule(this)
    }

    fun getModule() = module

    /**
     * Because this object is a (Module) -> Unit, it can also apply the same definitions to another
     * module passed to it.
     */
    object RecommendationsDataModuleInit : (Module) -> Unit {
        override fun invoke(module: Module) = defineModule(module = module)

        fun defineModule(module: Module) {
            // single keeps one API proxy per Koin container, while the two factories build a fresh
            // service and repository on each get.
            module.single(definition = RecommendationsApiDefinition)
            module.factory(definition = RecommendationsRepositoryDefinition)
            module.factory(definition = RecommendationsApiServiceDefinition)
        }

        object RecommendationsApiDefinition : Function2<Scope, ParametersHolder, RecommendationsApi> {
            override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RecommendationsApi {
                val retrofit = scope.get<Retrofit>()
                return retrofit.create(RecommendationsApi::class.java)
            }
        }

        object RecommendationsRepositoryDefinition : Function2<Scope, ParametersHolder, RecommendedProductsRepository> {
            override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RecommendedProductsRepository {
                return RecommendedProductsRepositoryImpl(apiService = scope.get<RecommendationsRepository>())
            }
        }

        object RecommendationsApiServiceDefinition : Function2<Scope, ParametersHolder, RecommendationsRepository> {
            override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RecommendationsRepository {
                return RecommendationsApiService(api = scope.get<RecommendationsApi>(), poqResultMapper = scope.get<ResultTransformer<Notice>>())
            }
        }
    }
}
