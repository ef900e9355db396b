/*
 * Trims the saved search history: execute checks the history that SearchRepository emits and calls
 * removeSearchItems only when it holds more than five items; otherwise it completes immediately.
 * Both save use cases run it after each write.
 */
package com.obvador.app.platform.domain.interactor.search

import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.domain.repository.SearchRepository
import io.reactivex.Completable
import javax.inject.Inject

class RemoveOldestHistoryPredictionUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) {

    fun execute(): Completable {
        return searchRepository.getSearchHistory().flatMapCompletable { searchItems ->
            if (exceedsHistoryLimit(searchItems)) {
                searchRepository.removeSearchItems()
            } else {
                Completable.complete()
            }
        }
    }

    /**
     * Checks if the received search history exceeds the limit
     */
    private fun exceedsHistoryLimit(
        searchItems: List<ProductSearchItem>
    ): Boolean {
        // The comparison is strict, so five items are left as they are and six or more trigger
        // removal.
        return searchItems.size > MAX_HISTORY_PREDICTIONS_SIZE
    }

    private companion object {

        /**
         * Maximum number of history prediction before removing the oldest one
         */
        private const val MAX_HISTORY_PREDICTIONS_SIZE = 5
    }
}
