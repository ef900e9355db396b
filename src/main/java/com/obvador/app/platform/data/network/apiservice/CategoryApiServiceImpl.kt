package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.data.network.api.category.apis.CategoryApi
import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import com.obvador.app.platform.data.network.HeadersProvider
import com.obvador.app.platform.domain.category.models.Category
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.model.AppConfig
import io.reactivex.Single
import javax.inject.Inject

internal class CategoryApiServiceImpl @Inject constructor(
    private val categoryApi: CategoryApi,
    private val appConfig: AppConfig,
    private val categoryNetworkMapper: @JvmSuppressWildcards SafeListMapper<List<Category>, List<NetworkCategory>>,
    private val networkOptionFactory: HeadersProvider
) : CategoryApiService {
    // Sends the refresh parameters along so the category is fetched fresh
    override fun getCategoryChildren(categoryId: Int): Single<List<Category>> {
        // Unlike getCategoryDetails, this passes the query options from HeadersProvider; both
        // read the same category through the same mapper.
        return categoryApi.getCategory(
            appConfig.appId,
            categoryId,
            networkOptionFactory.getQueryOptions()
        ).map {
            categoryNetworkMapper.map(it)
        }
    }

    /**
     * Calls getCategory without extra query options, so it relies on that overload's defaults.
     */
    override fun getCategoryDetails(categoryId: Int): Single<List<Category>> {
        return categoryApi.getCategory(
            appConfig.appId,
            categoryId,
        ).map {
            categoryNetworkMapper.map(it)
        }
    }
}
