/*
 * Yields a ContentBlockViewFactoryH by resolving a LogoutButtonContentBlockFactoryImpl and passing
 * it to ContentBlockModule.provideLogoutButtonFactory, with a non-null check on the result. The
 * class has no static create method, so it is built only through its public constructor.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.contentBlocks.concreteFactory.LogoutButtonContentBlockFactoryImpl;
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockViewFactoryH;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentBlockFactoryProvider implements Factory<ContentBlockViewFactoryH> {
    private final ContentBlockModule module;
    private final Provider<LogoutButtonContentBlockFactoryImpl> factoryProvider;

    public ContentBlockFactoryProvider(ContentBlockModule module,
                                       Provider<LogoutButtonContentBlockFactoryImpl> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public ContentBlockViewFactoryH get() {
        return provideContentBlockFactory(module, factoryProvider.get());
    }

    /**
     * Static so a caller with a resolved LogoutButtonContentBlockFactoryImpl can use it directly;
     * a null from the module raises NullPointerException.
     */
    public static ContentBlockViewFactoryH provideContentBlockFactory(ContentBlockModule instance, LogoutButtonContentBlockFactoryImpl factoryImpl) {
        return Preconditions.checkNotNullFromProvides(instance.provideLogoutButtonFactory(factoryImpl));
    }

}
