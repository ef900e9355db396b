/*
 * Contract for fetching the category tree with caller-given headers, with the outcome wrapped in a
 * PoqResult typed by NetworkCategoryTree and Notice.
 */
package com.obvador.platform.component.categories.data.datasource.network.apiservice

import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategoryTree
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface CategoriesService {

    fun getCategoryTree(headersMap: Map<String, String>): Single<PoqResult<NetworkCategoryTree, Notice>>
}
