/*
 * Dagger factory that exposes the story-selection stream from MainScreenModule as an Observable of
 * Integer. Each get() asks the module again, and a null return throws a NullPointerException.
 */
package com.obvador.app.client.di.modules.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegerObservableFactory implements Factory<io.reactivex.Observable<Integer>> {
    private final MainScreenModule module;

    public IntegerObservableFactory(MainScreenModule module) {
        this.module = module;
    }

    public static IntegerObservableFactory create(MainScreenModule module) {
        return new IntegerObservableFactory(module);
    }

    public static io.reactivex.Observable<Integer> proxyProvideIntegerObservable(MainScreenModule mainScreenModule) {
        // The Observer side of an Integer stream comes from ObservableSourceFactory through a
        // separate module method, provideStorySelectSubject.
        return Preconditions.checkNotNullFromProvides(mainScreenModule.provideStorySelectObservable());
    }

    @Override
    public io.reactivex.Observable<Integer> get() {
        return proxyProvideIntegerObservable(this.module);
    }
}
