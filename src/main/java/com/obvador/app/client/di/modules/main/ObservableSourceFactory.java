/*
 * Dagger factory that supplies an Observer of Integer from
 * MainScreenModule.provideStorySelectSubject, the counterpart of the Observable from
 * IntegerObservableFactory. Each get() calls the module again, and a null throws a
 * NullPointerException.
 */
package com.obvador.app.client.di.modules.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObservableSourceFactory implements Factory<io.reactivex.Observer<Integer>> {
    private final MainScreenModule module;

    public ObservableSourceFactory(MainScreenModule module) {
        this.module = module;
    }

    public static ObservableSourceFactory create(MainScreenModule module) {
        return new ObservableSourceFactory(module);
    }

    public static io.reactivex.Observer<Integer> proxyProvideIntegerSource(MainScreenModule mainScreenModule) {
        // The declared type is Observer, so injected code can push values through onNext but
        // cannot subscribe through this reference.
        return Preconditions.checkNotNullFromProvides(mainScreenModule.provideStorySelectSubject());
    }

    @Override
    public io.reactivex.Observer<Integer> get() {
        return proxyProvideIntegerSource(this.module);
    }
}
