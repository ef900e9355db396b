/*
 * Fetches page content by id through the page API service. Each Single is turned into an
 * Observable of Result by RepositoryNetwork.sendSingle, and the two methods differ only in which
 * service call they use.
 */
package com.obvador.app.platform.data.repository

import com.obvador.app.platform.data.network.apiservice.PageRepository as PageApiService
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.repository.PageRepository
import io.reactivex.Observable
import javax.inject.Inject

class PoqPageRepositoryImpl @Inject constructor(
    private val poqPageApiService: PageApiService,
    private val repositoryNetwork: RepositoryNetwork
) : PageRepository {

    /**
     * Uses getRefreshedPageContent, while getPageCached uses getPageContent, for the same page id.
     */
    override fun getPageRemote(pageId: Int): Observable<Result<List<Page>>> {
        return repositoryNetwork.sendSingle(poqPageApiService.getRefreshedPageContent(pageId))
    }

    override fun getPageCached(pageId: Int): Observable<Result<List<Page>>> {
        return repositoryNetwork.sendSingle(poqPageApiService.getPageContent(pageId))
    }

}
