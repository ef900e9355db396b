/*
 * Declares loading one page by id, with a flag that asks for a refresh instead of a cached load.
 */
package com.obvador.app.platform.domain.interactor.page

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.page.models.Page
import io.reactivex.Observable

interface PageInteractor {

    fun loadPage(pageId: Int, refresh: Boolean): Observable<RepositoryModel<Page>>

}
