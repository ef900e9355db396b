/*
 * Bridges RxJava network calls into Observables of Result, so repositories can consume success and
 * failure uniformly.
 */
package com.obvador.app.platform.data.repository

import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Single

interface RepositoryNetwork {
    /**
     * The bound on T accepts any Single subtype while inferring M from what it emits.
     */
    fun <M, T : Single<M>> sendSingle(single: T): Observable<Result<M>>
    fun sendCompletable(completable: Completable): Observable<Result<Void>>
}
