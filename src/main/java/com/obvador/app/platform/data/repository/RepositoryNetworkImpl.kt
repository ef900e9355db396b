/*
 * Runs Rx network calls on the IO scheduler and returns them as Result values, replacing any error
 * with the observable from NetworkErrorMapper instead of an error signal.
 */
package com.obvador.app.platform.data.repository

import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.networkv2.NetworkErrorMapper
import com.obvador.app.platform.util.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * Common Implementation of [RepositoryNetwork].
 *
 * @property networkErrorHandler [NetworkErrorMapper] to handle network error.
 */
public class RepositoryNetworkImpl @Inject constructor(
        private val networkErrorHandler: NetworkErrorMapper
) : RepositoryNetwork {

    override fun sendCompletable(completable: Completable): Observable<Result<Void>> {

        // andThen emits one success with a null payload only after the completable finishes;
        // observeOn comes last, so a mapped error also arrives on the main scheduler.
        return completable.subscribeOn(SchedulerProvider.getIoScheduler())
                .andThen(Observable.just(Result.success<Void>(null)))
                .onErrorResumeNext(Function { networkErrorHandler.toErrorObservable(it) })
                .observeOn(SchedulerProvider.getMainScheduler())
    }

    /**
     * As with sendCompletable, results are delivered on the main scheduler, so subscribers can
     * touch the UI directly.
     */
    override fun <M: Any?, T : Single<M>> sendSingle(single: T): Observable<Result<M>> {
        // Here observeOn precedes map and onErrorResumeNext, so wrapping the value and converting
        // errors also run on the main scheduler.
        return single.toObservable()
                .subscribeOn(SchedulerProvider.getIoScheduler())
                .observeOn(SchedulerProvider.getMainScheduler())
                .map { Result.success(it) }
                .onErrorResumeNext(Function { networkErrorHandler.toErrorObservable(it)})
    }





}
