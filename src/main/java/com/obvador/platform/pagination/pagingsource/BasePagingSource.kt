/*
 * Declares a Paging source keyed by String whose subclasses also expose loaded responses as an
 * RxJava Observable and a coroutine Flow.
 */
package com.obvador.platform.pagination.pagingsource

import androidx.paging.PagingSource
import com.obvador.platform.pagination.model.PaginatedResponse
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

abstract class BasePagingSource<PaginatedData : Any, OutPut : PaginatedResponse<out PaginatedData>> : PagingSource<String, PaginatedData>() {
    abstract fun getResultsObservable(): Observable<OutPut>
    /**
     * Nullable so a state-backed flow can hold null before any page loads.
     */
    abstract fun getResultsFlow(): Flow<OutPut?>
}
