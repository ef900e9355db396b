/*
 * Turns a ContentBlockViewFactory into the ContentBlockLogoutButtonFactory returned by
 * ContentBlockProvider.provideLogoutButtonFactory.
 */
package com.obvador.app.client.di.modules.contentblock;

import com.obvador.app.client.view.contentBlocks.ContentBlockViewFactory;
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLogoutButtonFactory;

import dagger.internal.Preconditions;

/**
 * Static-only holder for the ContentBlockLogoutButtonFactory binding.
 */
public final class ContentBlockFactoryRegistryProvider {
    /**
     * The result type is the input of ContentBlockFactoryProvider.provideContentBlockFactory, so
     * this runs first when a ContentBlockTypeViewFactory is built; a null result throws a
     * NullPointerException.
     */
    public static ContentBlockLogoutButtonFactory provideContentBlockFactoryRegistry(ContentBlockProvider module,
            ContentBlockViewFactory contentBlockViewFactory) {
        return Preconditions.checkNotNullFromProvides(module.provideLogoutButtonFactory(contentBlockViewFactory));
    }
}
