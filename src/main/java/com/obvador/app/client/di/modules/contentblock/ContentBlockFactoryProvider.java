/*
 * Exposes, as one static method with no Factory wrapper, the ContentBlockTypeViewFactory that
 * ContentBlockProvider.createContentBlockFactory builds from a ContentBlockLogoutButtonFactory.
 */
package com.obvador.app.client.di.modules.contentblock;

import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLogoutButtonFactory;
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockTypeViewFactory;

import dagger.internal.Preconditions;

public final class ContentBlockFactoryProvider {
    public static ContentBlockTypeViewFactory provideContentBlockFactory(ContentBlockProvider module,
            ContentBlockLogoutButtonFactory contentBlockFactoryRegistry) {
        // A null return from the module throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createContentBlockFactory(contentBlockFactoryRegistry));
    }
}
