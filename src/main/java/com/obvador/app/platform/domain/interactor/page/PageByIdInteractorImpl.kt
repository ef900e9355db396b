/*
 * Loads a page by id from cached data and, on success, replaces the loaded list with the first
 * page's sub-pages.
 */
package com.obvador.app.platform.domain.interactor.page

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.domain.repository.PageRepository
import io.reactivex.Observable
import javax.inject.Inject

class PageByIdInteractorImpl @Inject constructor(
    private val pageRepository: PageRepository
) : PageByIdInteractor {

    override fun execute(
        pageId: Int
    ): Observable<RepositoryModel<List<Page>>> = pageRepository.getPageCached(pageId)
        .flatMap { it.toSinglePageResult() }

    /**
     * An empty list is returned as it is, so an empty success stays an empty success.
     */
    private fun RepositoryModel<List<Page>>.firstPageItems() = if (data.isNotEmpty()) {
        data[0].subPages
    } else {
        data
    }

    /**
     * Failures pass through unchanged and keep their status and message.
     */
    private fun RepositoryModel<List<Page>>.toSinglePageResult() = this
        .let { if (it.isSuccess) RepositoryModel.success(it.firstPageItems()) else it }
        .let { Observable.just(it) }
}
