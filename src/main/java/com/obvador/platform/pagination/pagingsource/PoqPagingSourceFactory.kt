package com.obvador.platform.pagination.pagingsource

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.pagination.apiservice.BasePaginationApiService
import com.obvador.platform.pagination.model.PaginatedResponse
import com.obvador.platform.poqresult.Notice

/**
 * Provides the instances for the generic [PoqPagingSource].
 *
 * @param PaginatedData The type of the list contained in [PaginatedResponse].
 * @param OutPut The type of the wrapper that contains the paged list.
 * @param apiService An instance of [BasePaginationApiService] to perform the queries.
 * @param errorToErrorStringMapperFactory to map the error
 */
class PoqPagingSourceFactory<PaginatedData : Any, OutPut : PaginatedResponse<out PaginatedData>, Parameters>(
    private val apiService: BasePaginationApiService<PaginatedData, OutPut, Parameters>,
    private val errorToErrorStringMapperFactory: Mapper<String, Notice>
) : PagingSourceFactory<PaginatedData, OutPut, Parameters> {

    /**
     * Returns an instance of [PoqPagingSource].
     *
     * @param headers A map of the relevant headers for the REST service being queried.
     * @param parameters An instance of the custom parameters required by the query.
     * @return The creates [BasePagingSource].
     */
    override fun createPagingSource(
        headers: Map<String, String>,
        parameters: Parameters
    ): BasePagingSource<PaginatedData, OutPut> =
        PoqPagingSource(apiService, headers, parameters, errorToErrorStringMapperFactory)
}
