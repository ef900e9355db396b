package com.obvador.app.client.domain.model

import androidx.paging.PagingData
import io.reactivex.Observable

/**
 * The paged stores of one availability search.
 */
data class StoresList(
    val pager: Observable<PagingData<BopisStore>>
)
