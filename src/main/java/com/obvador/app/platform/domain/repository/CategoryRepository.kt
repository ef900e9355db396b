package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.category.models.Category
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable

/**
 * Categories of the catalogue: the top level, the children of one category and the root.
 */
interface CategoryRepository {

    fun getTopCategories(): Observable<Result<List<Category>>>

    fun getCategoriesById(categoryId: Int): Observable<Result<List<Category>>>

    fun getRootCategories(): Observable<Result<List<Category>>>
}
