/*
 * Turns each category query into a call on CategoryApiService and hands the resulting Single to
 * RepositoryNetwork, which supplies the threading and wraps the outcome in a Result.
 */
package com.obvador.app.platform.data.repository

import com.obvador.app.platform.data.network.apiservice.CategoryApiService
import com.obvador.app.platform.domain.category.models.Category
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Implementation of [CategoryRepository] for POQ Category.
 *
 * @property poqCategoryApiService   [CategoryApiService] implementation used to call categories service
 * @property repositoryNetwork      [RepositoryNetwork] implementation responsible of managing
 * the network calls
 */
public class CategoryRepository @Inject constructor(private val poqCategoryApiService: CategoryApiService,
                                                    private val repositoryNetwork: RepositoryNetwork)
    : com.obvador.app.platform.domain.repository.CategoryRepository {

    override fun getTopCategories(): Observable<Result<List<Category>>> {
        // Uses the fixed id 0, so it sends the same request as getCategoriesById(0).
        return repositoryNetwork.sendSingle(poqCategoryApiService.getCategoryChildren(0))
    }

    override fun getCategoriesById(categoryId: Int): Observable<Result<List<Category>>> {
        return repositoryNetwork.sendSingle(poqCategoryApiService.getCategoryChildren(categoryId))
    }

    override fun getRootCategories(): Observable<Result<List<Category>>> {
        // Unlike the other two methods, this asks for category details rather than children, again
        // with id 0.
        return repositoryNetwork.sendSingle(poqCategoryApiService.getCategoryDetails(0))
    }
}
