package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.domain.category.models.Category
import io.reactivex.Single

/**
 * Category service definition.
 */
interface CategoryApiService {

    /**
     * Get children categories.
     *
     * @param categoryId Category identifier.
     * @return list of category.
     */
    fun getCategoryChildren(categoryId: Int): Single<List<Category>>

    /**
     * Get category details.
     *
     * @param categoryId category identifier.
     * @return Category list.
     */
    fun getCategoryDetails(categoryId: Int): Single<List<Category>>

}
