/*
 * Loads one page by id, using the remote call when refresh is true and the cached call otherwise,
 * then maps each emitted list to a single-page result.
 */
package com.obvador.app.platform.domain.interactor.page

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.domain.repository.PageRepository
import io.reactivex.Observable
import javax.inject.Inject

class PageInteractorImpl @Inject constructor(
    private val pageRepository: PageRepository
) : PageInteractor {

    override fun loadPage(pageId: Int, refresh: Boolean): Observable<RepositoryModel<Page>> = if (refresh) {
        pageRepository.getPageRemote(pageId)
    } else {
        pageRepository.getPageCached(pageId)
    }.mapToFirstPage()

    /**
     * A success carrying [A, B] becomes success(A), a success with [] becomes STATUS_EMPTY with
     * the original message, and failures keep their message and status.
     */
    private fun RepositoryModel<List<Page>>.getFirst(): RepositoryModel<Page> = if (isSuccess && data.isNotEmpty()) {
        RepositoryModel.success(data[0])
    } else if (isSuccess && data.isEmpty()) {
        RepositoryModel(message, RepositoryModel.STATUS_EMPTY)
    } else {
        RepositoryModel(message, status)
    }

    private fun Observable<RepositoryModel<List<Page>>>.mapToFirstPage() = map { it.getFirst() }
}
