/*
 * Supplies a DeepLinkFromUriLink from CategoryModule.provideLinksInteractor; that method needs no
 * other input, so the factory stores only the module.
 */
package com.obvador.app.platform.dagger.module.presentation.category;

import com.obvador.platform.component.links.domain.interactor.DeepLinkFromUriLink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinksInteractorFactory implements Factory<DeepLinkFromUriLink> {
    private final CategoryModule module;

    public LinksInteractorFactory(CategoryModule module) {

        this.module = module;
    }

    public static LinksInteractorFactory create(CategoryModule module) {
        return new LinksInteractorFactory(module);
    }

    /**
     * A null interactor from the module throws NullPointerException.
     */
    public static DeepLinkFromUriLink proxyProvideLinksInteractor(CategoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLinksInteractor());
    }

    @Override
    public DeepLinkFromUriLink get() {
        return proxyProvideLinksInteractor(module);
    }
}
