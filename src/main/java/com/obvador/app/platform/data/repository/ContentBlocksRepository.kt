package com.obvador.app.platform.data.repository

import com.obvador.app.platform.data.network.apiservice.PageSectionApiService
import com.obvador.app.platform.domain.models.ContentBlock
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Implementation of [ContentBlockRepository] for POQ Content Blocks.
 *
 * @property poqContentBlocksApiService   [PageSectionApiService] implementation used to call contents service
 * @property repositoryNetwork      [RepositoryNetwork] implementation responsible of managing
 * the network calls
 */
public class ContentBlocksRepository @Inject constructor(private val poqContentBlocksApiService: PageSectionApiService,
                                                         private val repositoryNetwork: RepositoryNetwork)
    : com.obvador.app.platform.domain.repository.ContentBlockRepository {

    /**
     * Sections for the page id are fetched over the network and wrapped as Result, with failures
     * mapped by the network error handler.
     */
    override fun getContentBlocks(pageId: Int): Observable<Result<List<ContentBlock>>> {
        return repositoryNetwork.sendSingle(poqContentBlocksApiService.getPageSections(pageId))
    }

}
