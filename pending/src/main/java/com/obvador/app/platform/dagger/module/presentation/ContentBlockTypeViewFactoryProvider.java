package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockTypeViewFactory;
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockViewFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only a static helper; the instance get() of Factory is not declared in this class.
 */
public final class ContentBlockTypeViewFactoryProvider
    implements Factory<ContentBlockTypeViewFactory> {

  /**
   * Throws if the module's provideContentBlockFactory returns null for the given implementation.
   */
  public static ContentBlockTypeViewFactory provideContentFactory(ContentBlockModule contentBlockModule,
      ContentBlockViewFactoryImpl contentBlockViewFactoryImpl) {
    return Preconditions.checkNotNullFromProvides(
        contentBlockModule.provideContentBlockFactory(contentBlockViewFactoryImpl));
  }
}
