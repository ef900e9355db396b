package com.obvador.platform.pagination.pagingsource

import androidx.paging.PagingState
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.pagination.apiservice.BasePaginationApiService
import com.obvador.platform.pagination.model.PaginatedResponse
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * A generic reusable paging source.
 *
 * @param PaginatedData The type of the list contained in [PaginatedResponse].
 * @param OutPut The type of the wrapper that contains the paged list.
 * @param apiService An instance of [BasePaginationApiService] to perform the queries.
 * @param headers A map of the relevant headers for the REST service being queried.
 * @param parameter An instance of the custom parameters required by the query.
 * @param errorToErrorStringMapperFactory to map the error
 */
open class PoqPagingSource<PaginatedData : Any, OutPut : PaginatedResponse<out PaginatedData>, Parameters>(
    private val apiService: BasePaginationApiService<PaginatedData, OutPut, Parameters>,
    private val headers: Map<String, String>,
    private val parameter: Parameters,
    private val errorToErrorStringMapperFactory: Mapper<String, Notice>
) : BasePagingSource<PaginatedData, OutPut>() {

    /**
     * Hot subject: subscribers only receive responses loaded after they subscribe, with no replay.
     */
    private val resultPs: PublishSubject<OutPut> = PublishSubject.create<OutPut>()
    private val resultsObservable: Observable<OutPut> = resultPs.hide()

    /**
     * Starts at null until the first successful load, then always holds the latest response.
     */
    private val stateFlow = MutableStateFlow<OutPut?>(null)
    private val resultsFlow: Flow<OutPut?> = stateFlow

    // Only offers a next key while the current page still returned data.
    private fun getNextPageKey(value: OutPut): String? {
        // An empty or null page ends appending even if the response still carries a next link.
        return if (value.data.isNullOrEmpty()) null else value.pagination?.next
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, PaginatedData> {
        val url = params.key
        // A null or blank key means initial load or refresh, so the first page is queried with the
        // parameters instead of a URL.
        return if (url.isNullOrBlank()) {
            queryInitialPage()
        } else {
            queryAdditionalPages(url)
        }
    }

    private suspend fun queryAdditionalPages(url: String) =
        apiService.getPageByUrlCoroutines(headers, url).toLoadResult()

    private suspend fun queryInitialPage() =
        apiService.getFirstPageCoroutines(headers, parameter).toLoadResult()

    private fun PoqResult<OutPut, Notice>.toLoadResult(): LoadResult<String, PaginatedData> =
        when(this) {
            is PoqResult.Success -> {
                // Responses are published before the page is returned, so observers see them
                // whether or not the page is later displayed.
                resultPs.onNext(value)
                stateFlow.update { value }
                // Null data becomes an empty page rather than an error.
                LoadResult.Page(
                    data = value.data.orEmpty(),
                    prevKey = value.pagination?.previous,
                    nextKey = getNextPageKey(value)
                )
            }

            is PoqResult.Failure -> LoadResult.Error(throwable = Throwable(errorToErrorStringMapperFactory.map(error)))
        }

    override fun getResultsObservable(): Observable<OutPut> = resultsObservable

    override fun getResultsFlow(): Flow<OutPut?> = resultsFlow

    /**
     * Refresh restarts from the page at the anchor: the following page's prevKey or the preceding
     * page's nextKey points to it; with no anchor, null triggers an initial load.
     */
    override fun getRefreshKey(state: PagingState<String, PaginatedData>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPageIndex = state.pages.indexOf(state.closestPageToPosition(anchorPosition))
            state.pages.getOrNull(anchorPageIndex + 1)?.prevKey
                ?: state.pages.getOrNull(anchorPageIndex - 1)?.nextKey
        }
    }
}
