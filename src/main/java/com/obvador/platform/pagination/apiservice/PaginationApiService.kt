/*
 * Lets an RxJava-based service meet the coroutine contract of BasePaginationApiService.
 * Implementers write getFirstPage and getPageByUrl returning Single, and the default coroutine
 * methods subscribe to them on the IO scheduler and suspend until the single result arrives.
 */
package com.obvador.platform.pagination.apiservice

import com.obvador.platform.pagination.model.PaginatedResponse
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await

interface PaginationApiService<PaginatedData, Output : PaginatedResponse<out PaginatedData>, Parameters> : BasePaginationApiService<PaginatedData, Output, Parameters> {

    fun getFirstPage(headers: Map<String, String>, parameters: Parameters): Single<PoqResult<Output, Notice>>

    fun getPageByUrl(headers: Map<String, String>, pageUrl: String): Single<PoqResult<Output, Notice>>

    override suspend fun getFirstPageCoroutines(headers: Map<String, String>, parameters: Parameters): PoqResult<Output, Notice> {
        // await resumes with the Single's success value or rethrows its error, and cancelling the
        // coroutine disposes the subscription.
        return getFirstPage(headers, parameters)
            .subscribeOn(Schedulers.io())
            .await()
    }

    override suspend fun getPageByUrlCoroutines(headers: Map<String, String>, pageUrl: String): PoqResult<Output, Notice> {
        return getPageByUrl(headers, pageUrl)
            .subscribeOn(Schedulers.io())
            .await()
    }
}
