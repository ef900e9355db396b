/*
 * Declares fetching the list of pages as an Observable of repository results.
 */
package com.obvador.app.platform.domain.interactor.page

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.page.models.Page
import io.reactivex.Observable

interface PagesInteractor {

    fun getPages(): Observable<RepositoryModel<List<Page>>>

}
