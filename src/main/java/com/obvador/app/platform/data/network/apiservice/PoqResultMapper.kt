package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Implementation of [ResultTransformer] using [Single] and [PoqResult]
 *
 * @param poqErrorMapper error mapper
 * @param E error type
 */
class PoqResultMapper<E>(private val poqErrorMapper: Mapper<E, Throwable>) : ResultTransformer<E> {

    /**
     * Map the [Single] origin to a [Single] of [PoqResult]
     *
     * @param origin [Single] of [T]
     * @param <T> content type
     * @return [Single] of [PoqResult]*/
    override fun <T> mapToResult(origin: Single<T>): Single<PoqResult<T, E>> {
        // Errors are mapped into a failed result instead of being propagated
        return origin.map<PoqResult<T, E>> { PoqResult.Success(it) }
            .onErrorResumeNext { Single.just(PoqResult.Failure(poqErrorMapper.map(it))) }
    }

    /**
     * Success is emitted only after the Completable finishes, with Unit as the value; an error
     * anywhere goes through the same error mapper as mapToResult and arrives as a Failure, never
     * as an onError.
     */
    override fun mapCompletableToResult(origin: Completable): Single<PoqResult<Unit, E>> =
        origin.andThen(Single.just<PoqResult<Unit, E>>(PoqResult.Success(Unit)))
            .onErrorResumeNext { Single.just(PoqResult.Failure(poqErrorMapper.map(it))) }
}
