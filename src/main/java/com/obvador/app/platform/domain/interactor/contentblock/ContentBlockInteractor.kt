package com.obvador.app.platform.domain.interactor.contentblock

import com.obvador.app.platform.domain.models.ContentBlock
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.repository.ContentBlockRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Pass-through to the repository: the page id is forwarded unchanged and results, including
 * failures, come back as the repository produced them.
 */
class ContentBlockInteractor @Inject constructor(
    private val contentBlocksRepository: ContentBlockRepository
) {

    /**
     * Get content blocks only
     *
     * @param pageId page id
     * @return list of content blocks
     */
    fun getContentBlocks(pageId: Int): Observable<Result<List<ContentBlock>>> =
        contentBlocksRepository.getContentBlocks(pageId)
}
