/*
 * Implements CategoriesService by calling CategoriesApi and passing the raw Single through a
 * ResultTransformer that turns it into a PoqResult, then moves subscription onto the IO scheduler.
 */
package com.obvador.platform.component.categories.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.component.categories.data.datasource.network.api.CategoriesApi
import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategoryTree
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CategoriesServiceImpl(
    private val categoriesApi: CategoriesApi,
    private val networkResultToPoqResultMapper: ResultTransformer<Notice>
) : CategoriesService {

    override fun getCategoryTree(headersMap: Map<String, String>): Single<PoqResult<NetworkCategoryTree, Notice>> {
        // subscribeOn covers the whole chain above it, so both the HTTP call, which Retrofit
        // starts on subscription, and the result mapping run on Schedulers.io whichever thread
        // subscribes.
        return networkResultToPoqResultMapper
            .mapToResult(categoriesApi.getCategoryTree(headersMap))
            .subscribeOn(Schedulers.io())
    }
}
