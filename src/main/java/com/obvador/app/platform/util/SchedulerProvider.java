/*
 * Static RxJava helpers that run a stream's work on the IO scheduler and deliver its results on
 * the Android main thread. The Observable and Single transformers are meant for compose, and
 * applyObservableSchedulers simply delegates to subscribeOnIOAndObserveOnMain. The two getters
 * return the same two schedulers, for callers that set subscribeOn and observeOn themselves.
 */
package com.obvador.app.platform.util;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stream transformers that do the work on the IO scheduler and deliver on the main thread.
 */
public final class SchedulerProvider {

    private SchedulerProvider() {
    }

    public static <T> ObservableTransformer<T, T> subscribeOnIOAndObserveOnMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applyObservableSchedulers() {
        return subscribeOnIOAndObserveOnMain();
    }

    public static <T> SingleTransformer<T, T> applySingleSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    public static Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
