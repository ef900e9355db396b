/*
 * Saves a raw keyword to SearchRepository and then runs the history trim; concatArray starts the
 * trim only once the save completes, and a save error skips it.
 */
package com.obvador.app.platform.domain.interactor.search

import com.obvador.app.platform.domain.repository.SearchRepository
import io.reactivex.Completable
import javax.inject.Inject

class SaveSearchKeywordUseCase @Inject constructor(
    private val removeOldestHistoryPredictionUseCase: RemoveOldestHistoryPredictionUseCase,
    private val searchRepository: SearchRepository
) {

    fun saveKeyword(keyword: String): Completable {
        return Completable.concatArray(
            searchRepository.saveKeyword(keyword),
            removeOldestHistoryPredictionUseCase.execute()
        )
    }
}
