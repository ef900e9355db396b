/*
 * Builds a new BasePagingSource for each call from request headers and query parameters, so
 * callers can supply any implementation.
 */
package com.obvador.platform.pagination.pagingsource

import com.obvador.platform.pagination.model.PaginatedResponse

interface PagingSourceFactory<PaginatedData : Any, OutPut : PaginatedResponse<out PaginatedData>, Parameters> {
    fun createPagingSource(
        headers: Map<String, String>,
        parameters: Parameters
    ): BasePagingSource<PaginatedData, OutPut>
}
