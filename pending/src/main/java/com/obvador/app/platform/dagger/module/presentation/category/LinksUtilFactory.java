/*
 * Supplies the UriSchemeFixer returned by CategoryModule.provideLinksUtil, taking no input besides
 * the module.
 */
package com.obvador.app.platform.dagger.module.presentation.category;

import com.obvador.platform.component.links.domain.util.UriSchemeFixer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinksUtilFactory implements Factory<UriSchemeFixer> {
    private final CategoryModule module;

    public LinksUtilFactory(CategoryModule module) {

        this.module = module;
    }

    public static LinksUtilFactory create(CategoryModule module) {
        return new LinksUtilFactory(module);
    }

    /**
     * A null result from provideLinksUtil raises NullPointerException.
     */
    public static UriSchemeFixer proxyProvideLinksUtil(CategoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLinksUtil());
    }

    @Override
    public UriSchemeFixer get() {
        return proxyProvideLinksUtil(module);
    }
}
