/*
 * Returns the cached page list for page id 0 in full, unlike the single-page interactors, which
 * narrow it to the first page or to its sub-pages.
 */
package com.obvador.app.platform.domain.interactor.page

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.domain.repository.PageRepository
import io.reactivex.Observable
import javax.inject.Inject

class PagesInteractorImpl @Inject constructor(
    private val pageRepository: PageRepository
) : PagesInteractor {

    override fun getPages(): Observable<RepositoryModel<List<Page>>> = pageRepository.getPageCached(0)

}
