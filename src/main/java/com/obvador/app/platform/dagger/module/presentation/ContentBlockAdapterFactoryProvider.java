/*
 * Wraps ContentBlockModule.provideContentBlockAdapterFactory, feeding it a
 * ContentBlockAdapterFactoryImpl from the provider. Unlike the sibling factories, this class has
 * no static create method, so callers use the constructor directly.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterFactory;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds a static helper and the instance get() of Factory, which delegates to it.
 */
public final class ContentBlockAdapterFactoryProvider
    implements Factory<ContentBlockAdapterFactory> {
  private final ContentBlockModule module;

  private final Provider<ContentBlockAdapterFactoryImpl> contentBlockAdapterFactoryImplProvider;

  public ContentBlockAdapterFactoryProvider(ContentBlockModule module,
      Provider<ContentBlockAdapterFactoryImpl> contentBlockAdapterFactoryImplProvider) {
    this.module = module;
    this.contentBlockAdapterFactoryImplProvider = contentBlockAdapterFactoryImplProvider;
  }

  /**
   * Fetches the implementation on every call, then routes it through the static helper so both
   * paths share one null check.
   */
  @Override
  public ContentBlockAdapterFactory get() {
    return provideContentBlock(module, contentBlockAdapterFactoryImplProvider.get());
  }

  /**
   * A null return from the module triggers a NullPointerException via checkNotNullFromProvides.
   */
  public static ContentBlockAdapterFactory provideContentBlock(ContentBlockModule contentBlockModule,
      ContentBlockAdapterFactoryImpl contentBlockAdapterFactoryImpl) {
    return Preconditions.checkNotNullFromProvides(
        contentBlockModule.provideContentBlockAdapterFactory(contentBlockAdapterFactoryImpl));
  }
}
