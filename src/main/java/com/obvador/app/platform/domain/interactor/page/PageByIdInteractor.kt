/*
 * Declares a lookup by page id that emits repository results carrying a list of pages.
 */
package com.obvador.app.platform.domain.interactor.page

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.page.models.Page
import io.reactivex.Observable

interface PageByIdInteractor {

    fun execute(pageId: Int): Observable<RepositoryModel<List<Page>>>

}
