/*
 * Exposes, as one static method with no Factory wrapper, the ContentBlockAdapterFactory that
 * ContentBlockProvider.toContentBlockAdapter builds from a ContentBlockAdapterFactoryImpl.
 */
package com.obvador.app.client.di.modules.contentblock;

import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterFactory;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterFactoryImpl;

import dagger.internal.Preconditions;

public final class ContentBlockBaseProvider {
    public static ContentBlockAdapterFactory provideContentBlockBase(ContentBlockProvider module,
            ContentBlockAdapterFactoryImpl contentBlockAdapterFactoryImpl) {
        // Throws a NullPointerException if toContentBlockAdapter returns null.
        return Preconditions.checkNotNullFromProvides(module.toContentBlockAdapter(contentBlockAdapterFactoryImpl));
    }
}
