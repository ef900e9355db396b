/*
 * Loads pages of a paginated API for the Paging library, keyed by URL strings: a null or blank key
 * fetches the first page using the fixed parameters, and any other key fetches that URL directly.
 * Each successful response is pushed to an Rx subject and a state flow before it becomes a page,
 * so observers see the latest raw response beside the paged items. Failures become load errors
 * whose message comes from the notice mapper. Next and previous keys come from the response's
 * pagination links.
 */
package com.obvador.app.client.domain.pagination

import androidx.paging.PagingState
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.pagination.apiservice.BasePaginationApiService
import com.obvador.platform.pagination.model.PaginatedResponse
import com.obvador.platform.pagination.pagingsource.BasePagingSource
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class HotTopicPagingSource<PaginatedData : Any, OutPut : PaginatedResponse<PaginatedData>, Parameters>(
    private val apiService: BasePaginationApiService<PaginatedData, OutPut, Parameters>,
    private val headers: Map<String, String>,
    private val parameter: Parameters,
    private val errorToErrorStringMapperFactory: Mapper<String, Notice>,
) : BasePagingSource<PaginatedData, OutPut>() {

    /**
     * A publish subject only reaches current subscribers, so anyone subscribing after a load
     * misses that response; hide() below stops callers from casting back and emitting into it.
     */
    private val multicastResult: PublishSubject<OutPut> = PublishSubject.create<OutPut>()
    private val resultsObservable: Observable<OutPut> = multicastResult.hide()

    public override fun getResultsObservable(): Observable<OutPut> = resultsObservable

    /**
     * Holds only the latest successful response and stays null until the first one arrives, so
     * late collectors still get the newest value, unlike the subject.
     */
    private val multicastFlow: MutableStateFlow<OutPut?> = MutableStateFlow<OutPut?>(null)
    public override fun getResultsFlow(): Flow<OutPut?> = multicastFlow

    override suspend fun load(params: LoadParams<String>): LoadResult<String, PaginatedData> {
        return if (params.key.isNullOrBlank()) {
            queryInitialPage()
        } else {
            // The key cannot be null here because the blank check above returned false.
            queryAdditionalPages(params.key!!)
        }
    }

    private suspend fun queryAdditionalPages(url: String): LoadResult<String, PaginatedData> {
        // Passes the loaded URL as the current key, so the same-key checks below drop a next or
        // previous link that points back at this page.
        return apiService.getPageByUrlCoroutines(headers, url).toLoadResult(url)
    }

    private suspend fun queryInitialPage(): LoadResult<String, PaginatedData> {
        return apiService.getFirstPageCoroutines(headers, parameter).toLoadResult(null)
    }

    private fun PoqResult<OutPut, Notice>.toLoadResult(
        currentKey: String?,
    ): LoadResult<String, PaginatedData> {
        return when (this) {
            is PoqResult.Success -> {
                val outPutValue = value
                multicastResult.onNext(outPutValue)
                multicastFlow.value = outPutValue
                LoadResult.Page(
                    data = outPutValue.data.orEmpty(),
                    prevKey = getPrevKey(outPutValue, currentKey),
                    nextKey = getNextKey(outPutValue, currentKey),
                )
            }
            is PoqResult.Failure -> LoadResult.Error(
                Throwable(
                    errorToErrorStringMapperFactory.map((this).error)
                )
            )
        }
    }

    private fun getNextKey(value: OutPut, currentKey: String?): String? {
        val isNotSameNextKey = value.pagination?.next != currentKey
        // An empty page ends appending even when a next link is present. Example: the first page
        // has currentKey null, so next "p2" with three items returns "p2".
        return if (value.data.orEmpty().isNotEmpty() && isNotSameNextKey)
            value.pagination?.next
        else
            null
    }

    private fun getPrevKey(value: OutPut, currentKey: String?): String? {
        // Unlike the next key, there is no empty-data condition, so an empty page can still lead
        // backwards.
        val isNotSamePrevKey = value.pagination?.previous != currentKey

        return if (isNotSamePrevKey)
            value.pagination?.previous
        else
            null
    }

    override fun getRefreshKey(state: PagingState<String, PaginatedData>): String? {
        // The anchor page's key is the previous key of the page after it, or the next key of the page before it
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPageIndex = state.pages.indexOf(state.closestPageToPosition(anchorPosition))
            // Returns null when there is no anchor or the anchor page has no neighbours, so
            // refresh restarts from the first page.
            state.pages.getOrNull(anchorPageIndex + 1)?.prevKey
                ?: state.pages.getOrNull(anchorPageIndex - 1)?.nextKey
        }
    }
}
