package com.obvador.app.platform.data.network.apiservice

import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Interface to map Network responses to [PoqResult]
 */
interface ResultTransformer<E> {

    /**
     * Transforms a [Single] to a [Single]
     * of [PoqResult]
     *
     * @param origin original [Single]
     * @param <T> content type
     * @return [Single] of [PoqResult]
     */
    fun <T> mapToResult(origin: Single<T>): Single<PoqResult<T, E>>

    /**
     * Transforms a [Completable] to a [Single]
     * of [PoqResult] with a dummy [Unit] as success value
     *
     * @param origin original [Completable]
     * @return [Single] of [PoqResult]
     */
    fun mapCompletableToResult(origin: Completable): Single<PoqResult<Unit, E>>
}
