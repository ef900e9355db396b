/*
 * Stores a search item by mapping it through ProductSearchMapper and adding the result to
 * SearchRepository, then runs the history trim.
 */
package com.obvador.app.platform.domain.interactor.search

import com.obvador.app.platform.domain.mapper.ProductSearchMapper
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.domain.repository.SearchRepository
import io.reactivex.Completable
import javax.inject.Inject

class SaveSearchItemUseCase @Inject constructor(
        private val removeOldestHistoryPredictionUseCase: RemoveOldestHistoryPredictionUseCase,
        private val searchRepository: SearchRepository,
        private val historyPredictionMapper: ProductSearchMapper) {

    fun saveSearchItem(searchItem: ProductSearchItem): Completable {
        // concatArray subscribes in order, so the trim starts only after the add completes, and an
        // error from the add skips the trim.
        return Completable.concatArray(
                searchRepository.addSearchItem(historyPredictionMapper.map(searchItem)),
                removeOldestHistoryPredictionUseCase.execute()
        )
    }
}
