/*
 * Creates a new HotTopicPagingSource on every call. The API service and error mapper are shared
 * across calls, and headers and parameters are supplied per call. A fresh instance is needed
 * because a Paging library source cannot be reused once invalidated.
 */
package com.obvador.app.client.domain.pagination

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.pagination.apiservice.BasePaginationApiService
import com.obvador.platform.pagination.model.PaginatedResponse
import com.obvador.platform.pagination.pagingsource.BasePagingSource
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import com.obvador.platform.poqresult.Notice

class HotTopicPagingSourceFactory<PaginatedData : Any, OutPut : PaginatedResponse<PaginatedData>, Parameters>(
    private val apiService: BasePaginationApiService<PaginatedData, OutPut, Parameters>,
    private val errorToErrorStringMapperFactory: Mapper<String, Notice>,
) : PagingSourceFactory<PaginatedData, OutPut, Parameters> {

    override fun createPagingSource(
        headers: Map<String, String>,
        parameters: Parameters,
    ): BasePagingSource<PaginatedData, OutPut> = HotTopicPagingSource(
        apiService,
        headers,
        parameters,
        errorToErrorStringMapperFactory,
    )
}
