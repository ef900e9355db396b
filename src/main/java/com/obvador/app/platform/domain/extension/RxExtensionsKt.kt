package com.obvador.app.platform.domain.extension

import com.obvador.app.platform.domain.models.Result
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

/** Executes parameterized completable after single emits with a failure result. */
fun <T> Single<PoqResult<T, Notice>>.flatMapCompletableSupplier(
    completableFunction: () -> Completable
): Single<PoqResult<T, Notice>> {

    return flatMap { poqResult ->
        if (poqResult is PoqResult.Failure) {
            // The completable runs only for a failure, and its completion re-emits that same
            // failure; if the completable errors, the whole single errors instead.
            completableFunction()
                .toSingleDefault(poqResult)
        } else {
            Single.just(poqResult)
        }
    }
}

/** Executes parameterized completable after single emits with a success result. */
fun <T> Single<PoqResult<T, Notice>>.flatMapCompletableOnSuccess(
    completableFunction: (t: T) -> Completable
): Single<PoqResult<T, Notice>> {

    return flatMap { poqResult ->
        if (poqResult is PoqResult.Success) {
            // The original success is re-emitted only after the completable completes, so callers
            // see the value after the side effect has finished.
            completableFunction(poqResult.value)
                .toSingleDefault(poqResult)
        } else {
            Single.just(poqResult)
        }
    }
}

/** Executes parameterized single after single emits with a success result. */
fun <T, R> Single<PoqResult<T, Notice>>.flatMapSingleResult(
    singleFunction: (t: T) -> Single<PoqResult<R, Notice>>
): Single<PoqResult<R, Notice>> {

    return flatMap { poqResult ->
        if (poqResult is PoqResult.Success) {
            singleFunction(poqResult.value)
        } else {
            // The cast is sound because anything not a success is a failure, and the failure's
            // value type is unused, so it can pass through under the new type R.
            Single.just(poqResult as PoqResult.Failure)
        }
    }
}

/** Executes parameterized mapping to a nullable value. */
fun <U, D> Observable<U>.mapNotNull(mapFunc: (u: U) -> D?): Observable<D> {

    // A null result from the mapper becomes an empty observable, so nulls are dropped and never
    // reach downstream.
    return flatMap { value ->
        val newValue = mapFunc.invoke(value)
        if (newValue != null) {
            return@flatMap Observable.just(newValue)
        } else {
            return@flatMap Observable.empty<D>()
        }
    }
}

/**
 * Executes parameterized mapping using the value of the success result.
 * In case of error, the mapper is not executed.
 */
inline fun <T, R> Single<Result<T>>.mapRepositoryModel(crossinline data: (from: Result<T>) -> R): Single<Result<R>> {
    return map { result ->
        if (result.isSuccess) {
            Result.success(data.invoke(result))
        } else {
            // Only the message and status code carry over; the mapper is never called for a
            // non-success result.
            Result(result.message, result.status)
        }
    }
}

/**
 * Sets a value in a subject only if the new value is different from the previous and isn't null.
 */
fun <T> BehaviorSubject<T>.setIfChanged(value: T?) {
    // Null never reaches the subject, so observers never see it, and an equal value is skipped to
    // avoid duplicate emissions.
    if (value != this.value && value != null) {
        onNext(value)
    }
}
