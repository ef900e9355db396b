/*
 * Contract for a response exposing optional pagination metadata and an optional item list.
 */
package com.obvador.platform.pagination.model

interface PaginatedResponse<T> {
    val pagination: NetworkPagination?
    val data: List<T>?
}
