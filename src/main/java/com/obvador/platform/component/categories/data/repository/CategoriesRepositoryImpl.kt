/*
 * Fetches the category tree from the categories service for a given country configuration and
 * converts the network result into the domain result. The request carries headers built from the
 * configuration's app id and app identifier, and the mapper is applied to the value the Single
 * emits.
 */
package com.obvador.platform.component.categories.data.repository

import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.categories.data.datasource.network.apiservice.CategoriesService
import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategoryTree
import com.obvador.platform.component.categories.domain.model.CategoryTree
import com.obvador.platform.component.categories.domain.repository.CategoriesRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

class CategoriesRepositoryImpl(
    private val categoriesApiService: CategoriesService,
    private val networkToDomainCategoryTreePoqResultMapper: Mapper<PoqResult<CategoryTree, Notice>, PoqResult<NetworkCategoryTree, Notice>>,
    private val authenticationHeadersFactory: HeaderProvider
) : CategoriesRepository {

    override fun getCategoryTree(countryConfig: CountryConfig): Single<PoqResult<CategoryTree, Notice>> {
        // Single.map only runs on a successful emission, so the mapper receives the whole
        // PoqResult, whether Success or Failure, while an error signalled by the Single itself
        // passes through unmapped.
        return categoriesApiService.getCategoryTree(buildHeaders(countryConfig))
            .map(networkToDomainCategoryTreePoqResultMapper::map)
    }

    private fun buildHeaders(countryConfig: CountryConfig): Map<String, String> {
        // Headers are rebuilt on every call from the config passed in, with appId converted to a
        // string first.
        return authenticationHeadersFactory.createHeaders(countryConfig.appId.toString(), countryConfig.appIdentifier)
    }
}
