package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterFactory;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only a static helper; the instance get() of Factory is not declared in this class.
 */
public final class ContentBlockAdapterFactoryProvider
    implements Factory<ContentBlockAdapterFactory> {

  /**
   * Wraps the module call so that a null ContentBlockAdapterFactory throws instead of being
   * returned.
   */
  public static ContentBlockAdapterFactory provideContentBlock(ContentBlockModule contentBlockModule,
      ContentBlockAdapterFactoryImpl contentBlockAdapterFactoryImpl) {
    return Preconditions.checkNotNullFromProvides(
        contentBlockModule.provideContentBlockAdapterFactory(contentBlockAdapterFactoryImpl));
  }
}
