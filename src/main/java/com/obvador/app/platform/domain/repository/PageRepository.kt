package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.page.models.Page
import io.reactivex.Observable

/**
 * Pages by parent page id: as last served (cached) or fetched again (remote).
 */
interface PageRepository {

    fun getPageRemote(pageId: Int): Observable<Result<List<Page>>>

    fun getPageCached(pageId: Int): Observable<Result<List<Page>>>
}
