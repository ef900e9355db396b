/*
 * Declares one lookup keyed by an integer page id, which emits the page's content blocks wrapped
 * in a Result.
 */
package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.models.ContentBlock
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable

/**
 * The content blocks of a page.
 */
interface ContentBlockRepository {

    fun getContentBlocks(pageId: Int): Observable<Result<List<ContentBlock>>>
}
