/*
 * Declares how a country's category tree is fetched, as one asynchronous result.
 */
package com.obvador.platform.component.categories.domain.repository

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.categories.domain.model.CategoryTree
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Source of the category tree for a country.
 */
interface CategoriesRepository {

    /**
     * The Single gives one PoqResult, which holds either the tree or a Notice.
     */
    fun getCategoryTree(countryConfig: CountryConfig): Single<PoqResult<CategoryTree, Notice>>
}
