package com.obvador.platform.pagination.apiservice

import com.obvador.platform.pagination.model.PaginatedResponse
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

/**
 * An abstraction of the service that will execute pagination network requests.
 */
interface BasePaginationApiService<PaginatedData, Output : PaginatedResponse<out PaginatedData>, Parameters> {

    /**
     * Loads the first page for the pagination.
     *
     * @param headers the map of headers that should be added for this request.
     * @param parameters optional parameters that may be required by this paginated
     * network request.
     * @return a [PoqResult] instance
     */
    suspend fun getFirstPageCoroutines(
        headers: Map<String, String>,
        parameters: Parameters
    ): PoqResult<Output, Notice>

    /**
     * Loads the following pages for the pagination, given a page URL.
     *
     * @param headers the map of headers that should be added for this request.
     * @param pageUrl the page URL for the next page that should be loaded.
     * @return a [PoqResult] instance
     */
    suspend fun getPageByUrlCoroutines(
        headers: Map<String, String>,
        pageUrl: String
    ): PoqResult<Output, Notice>
}
