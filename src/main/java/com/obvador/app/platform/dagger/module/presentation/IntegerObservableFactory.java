/*
 * Exposes MainModule.provideStoryItemSelectObservable as an injectable Observable of Integer, with
 * no other inputs.
 */
package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegerObservableFactory implements Factory<io.reactivex.Observable<Integer>> {
    private final MainModule module;

    public IntegerObservableFactory(MainModule module) {
        this.module = module;
    }

    public static IntegerObservableFactory create(MainModule module) {
        return new IntegerObservableFactory(module);
    }

    /**
     * A null Observable from the module throws NullPointerException here. Each get calls the
     * module anew, so whether callers share one stream is up to MainModule.
     */
    public static io.reactivex.Observable<Integer> provideIntegerObservable(MainModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideStoryItemSelectObservable());
    }

    @Override
    public io.reactivex.Observable<Integer> get() {
        return provideIntegerObservable(this.module);
    }
}
