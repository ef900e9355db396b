/*
 * Supplies a StoreViewFactory from ViewFactoryModule.provideViewFactory, a module method with no
 * arguments, so the factory keeps only the module and consults no provider. Each get() runs the
 * module method again; a null return throws NullPointerException instead of entering the graph.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.factory.StoreViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactoryProviderFactory implements Factory<StoreViewFactory> {

    private final ViewFactoryModule module;

    public ViewFactoryProviderFactory(ViewFactoryModule viewFactoryModule) {
        this.module = viewFactoryModule;
    }

    @Override
    public StoreViewFactory get() {
        return provideViewFactory(module);
    }

    public static ViewFactoryProviderFactory create(ViewFactoryModule viewFactoryModule) {
        return new ViewFactoryProviderFactory(viewFactoryModule);
    }

    public static StoreViewFactory provideViewFactory(ViewFactoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewFactory());
    }
}
