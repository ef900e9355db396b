/*
 * Exposes MainModule.provideStoryItemSelectSubject as an injectable Observer of Integer. Injected
 * code can push integers through it, and the module alone decides where they go.
 */
package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegerSingleFactory implements Factory<io.reactivex.Observer<Integer>> {
    private final MainModule module;

    public IntegerSingleFactory(MainModule module) {
        this.module = module;
    }

    public static IntegerSingleFactory create(MainModule module) {
        return new IntegerSingleFactory(module);
    }

    /**
     * Callers get only the Observer interface of whatever the module returns. A null result raises
     * NullPointerException.
     */
    public static io.reactivex.Observer<Integer> provideIntegerSingle(MainModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideStoryItemSelectSubject());
    }

    @Override
    public io.reactivex.Observer<Integer> get() {
        return provideIntegerSingle(this.module);
    }
}
