package com.obvador.app.platform.data.repository

import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable
import io.reactivex.b
import io.reactivex.s

/**
 * Turns a single or completable request into an Observable of Result, so callers handle failures
 * through Result.
 */
interface RepositoryNetwork {
    fun <M, T : s<M>> sendSingle(single: T): Observable<Result<M>>
    fun sendCompletable(completable: b): Observable<Result<Void>>
}
