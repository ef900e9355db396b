/*
 * Supplies a ContentBlockTypeViewFactory to a Dagger graph: each get() takes a
 * ContentBlockViewFactoryImpl from the injected provider and passes it, with the stored module, to
 * the static helper, which returns the module's provideContentBlockFactory result.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockTypeViewFactory;
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockViewFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds a static helper and the instance get() of Factory.
 */
public final class ContentBlockTypeViewFactoryProvider
    implements Factory<ContentBlockTypeViewFactory> {
  private final ContentBlockModule module;

  /**
   * Resolved lazily, only when get() runs, so no implementation is built while this provider is
   * constructed.
   */
  private final Provider<ContentBlockViewFactoryImpl> contentBlockViewFactoryImplProvider;

  public ContentBlockTypeViewFactoryProvider(ContentBlockModule module,
      Provider<ContentBlockViewFactoryImpl> contentBlockViewFactoryImplProvider) {
    this.module = module;
    this.contentBlockViewFactoryImplProvider = contentBlockViewFactoryImplProvider;
  }

  @Override
  public ContentBlockTypeViewFactory get() {
    // The provider is asked again on every call, so whether the same implementation is reused
    // depends on how that provider is bound.
    return provideContentFactory(module, contentBlockViewFactoryImplProvider.get());
  }

  /**
   * Throws if the module's provideContentBlockFactory returns null for the given implementation.
   */
  public static ContentBlockTypeViewFactory provideContentFactory(ContentBlockModule contentBlockModule,
      ContentBlockViewFactoryImpl contentBlockViewFactoryImpl) {
    return Preconditions.checkNotNullFromProvides(
        contentBlockModule.provideContentBlockFactory(contentBlockViewFactoryImpl));
  }
}
